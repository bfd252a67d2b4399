/*
 * Holds composable lambdas that render fixed Chinese labels for the goods form, for slots that
 * take a no-argument composable. The first three read their color from the theme defaults' label
 * color each time they compose.
 */
package app.goods

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.imagepicker.ThemeDefaults

// ============================================================================
// GoodsForm 标签
// ============================================================================

object GoodsFormLabels {

    val SizeLabel: @Composable () -> Unit = {
        Text(
            text = "码数尺寸",
            color = ThemeDefaults.defaultColors().labelColor()
        )
    }

    val PurchasePriceLabel: @Composable () -> Unit = {
        Text(
            text = "进货价（元）",
            color = ThemeDefaults.defaultColors().labelColor()
        )
    }

    val StockLabel: @Composable () -> Unit = {
        Text(
            text = "库存（件）",
            color = ThemeDefaults.defaultColors().labelColor()
        )
    }

    /**
     * Sets no color, so Text uses its default color from the surrounding theme.
     */
    val SuggestedPriceLabel: @Composable () -> Unit = {
        Text("售价(默认建议售价)")
    }

}
