/*
 * Keeps two reusable label lambdas for a goods form. One is a goods-title label and the other is a
 * hint asking for a non-negative integer. Both read SolvirioTheme.colors.tipsColor each time they
 * are composed.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.solvirio.and.ui.common.SolvirioTheme

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal object ComposableSingletonsPutawayCooperationGoodsKt {
    internal val goodsTitleLabel: @Composable () -> Unit = {
        Text(
            "商品标题",
            color = SolvirioTheme.colors.tipsColor
        )
    }

    internal val nonNegativeIntegerHint: @Composable () -> Unit = {
        Text(
            "输入非负整数",
            color = SolvirioTheme.colors.tipsColor
        )
    }
}
