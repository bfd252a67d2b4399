/*
 * Holds composable lambdas for the goods specification fields. One hosts a StockEditor with fixed
 * inputs. The others render fixed Chinese labels and hints whose alignment comes from y1.d_2.g.
 */
package app.goods

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// 规格字段标签

object GoodsSpecLabels {
    /**
     * Passes no stock data, a suggested price of "0" and an empty change callback, so edits made
     * here are neither stored nor reported.
     */
    val StockParamField: @Composable () -> Unit = {
        // 变更回调不做任何处理
        StockEditor(
            sizePriceStock = null,
            suggestedSpecPrice = "0",
            isActive = true,
            hasAnchorOffset = false
        ) { _, _, _ -> }
    }
    
    /**
     * Passes b.b() to the alignment call, while every other label in this object passes b.a().
     */
    val SpecNameHint: @Composable () -> Unit = {
        Text(
            text = "请输入商品规格名称",
            color = placeholderColor(),
            textAlign = y1.d_2.g(y1.d_2.b.b())
        )
    }
    
    val SpecSizeLabel: @Composable () -> Unit = {
        Text(
            text = "码数尺寸",
            textAlign = y1.d_2.g(y1.d_2.b.a())
        )
    }
    
    val SpecPriceLabel: @Composable () -> Unit = {
        Text(
            text = "售价（元）",
            textAlign = y1.d_2.g(y1.d_2.b.a())
        )
    }
    
    val SpecStockLabel: @Composable () -> Unit = {
        Text(
            text = "库存（件）",
            textAlign = y1.d_2.g(y1.d_2.b.a())
        )
    }

    val SuggestedSpecPrice: @Composable () -> Unit = {
        Text(
            text = "建议售价",
            textAlign = y1.d_2.g(y1.d_2.b.a())
        )
    }
    
    /**
     * Fills the available width, so the alignment applies across the row rather than within a box
     * sized to the text.
     */
    val TapToInputHint: @Composable () -> Unit = {
        Text(
            text = "点击输入",
            modifier = Modifier.fillMaxWidth(),
            color = placeholderColor(),
            textAlign = y1.d_2.g(y1.d_2.b.a())
        )
    }
}
