/*
 * Keeps three shared composable lambdas for a store screen: a button label for viewing all goods,
 * an empty slot that draws nothing, and a number badge that shows a given string.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal object ComposableSingletonsSupplyStoreUIKt {
    internal val viewAllGoodsButtonContent: @Composable RowScope.() -> Unit = {
        Text("查看全部商品")
    }

    /**
     * Fills composable slot parameters that must be supplied but should show nothing.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * The badge fills whatever size its caller allows. Padding is applied before background, so
     * the red rounded fill is inset by 1dp on the left and right.
     */
    internal val numberBadge: @Composable (String) -> Unit = { number: String ->
        Box(
            modifier = Modifier
                .padding(horizontal = 1.dp)
                .fillMaxSize()
                .background(Color.Red, RoundedCornerShape(5.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The number is drawn in white at a fixed 11sp and centered by the Box's
            // contentAlignment.
            Text(
                number,
                color = Color.White,
                fontSize = 11.sp
            )
        }
    }
}
