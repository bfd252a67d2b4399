/*
 * Holds composable lambdas for the goods title area: a title label and a message asking for a
 * non-negative integer. Both take the theme's label color each time they compose.
 */
package app.goods

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.imagepicker.ThemeDefaults

// ============================================================================
// GoodsTitle 标签和消息
// ============================================================================

object GoodsTitleLabels {
    
    val ProductTitleLabel: @Composable () -> Unit = {
        Text(
            text = "商品标题",
            color = ThemeDefaults.defaultColors().labelColor()
        )
    }
    
    val InvalidInputMessage: @Composable () -> Unit = {
        Text(
            text = "输入非负整数",
            color = ThemeDefaults.defaultColors().labelColor()
        )
    }
}
