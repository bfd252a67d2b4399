/*
 * Keeps four reusable BoxScope header lambdas. Each one draws a single fixed column title: size,
 * purchase price in yuan, stock in pieces, and selling price that defaults to the suggested price.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.solvirio.and.ui.common.SolvirioTheme

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal object ComposableSingletonsPutAwayCooperationPriceKt {
    internal val sizeHeader: @Composable BoxScope.() -> Unit = {
        Text("码数尺寸", color = SolvirioTheme.colors.tipsColor)
    }

    internal val purchasePriceHeader: @Composable BoxScope.() -> Unit = {
        Text("进货价（元）", color = SolvirioTheme.colors.tipsColor)
    }

    internal val stockHeader: @Composable BoxScope.() -> Unit = {
        Text("库存（件）", color = SolvirioTheme.colors.tipsColor)
    }

    /**
     * Unlike the other three headers, this one sets no color, so its text uses the default text
     * color instead of tipsColor.
     */
    internal val suggestedPriceHeader: @Composable BoxScope.() -> Unit = {
        Text("售价(默认建议售价)")
    }
}
