/*
 * Groups the empty-tip and spacer item lambdas in one object, so every caller reuses the same
 * lambda instances.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object MallGoodsCartActivity2ComposableSingletons {
    val emptyCartTipItem: @Composable LazyItemScope.() -> Unit = EmptyCartTipLambda
    val spacerItem: @Composable LazyItemScope.() -> Unit = SpacerLambda
}
