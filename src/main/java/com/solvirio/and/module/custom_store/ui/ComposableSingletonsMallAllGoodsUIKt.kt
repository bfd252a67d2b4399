/*
 * Holds one shared tab-indicator lambda that ignores its tab positions and draws nothing.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal object ComposableSingletonsMallAllGoodsUIKt {
    internal val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = {
        
    }
}
