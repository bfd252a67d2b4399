/*
 * A lazy-list item that only adds 20 dp of vertical empty space and has no content of its own.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val SpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
}
