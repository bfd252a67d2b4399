/*
 * Holds layout spacing values; horizontal padding defaults to 16.dp.
 */
package com.solvirio.and.ui.common

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class UiPadding(
    /**
     * 横向的间距
     */
    val horizontal: Dp = 16.dp
)
