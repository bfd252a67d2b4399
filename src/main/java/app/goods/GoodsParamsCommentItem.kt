/*
 * Draws a lazy-list row with two 48 dp tappable bars, one opening the goods parameters and one
 * opening comments, split by a thin divider and followed by a thick background-colored gap. Both
 * bars share one color and font size, and each puts a left label and a right hint at opposite ends
 * of a Box. The comment label includes the comment count from the goods details.
 */
package app.goods

import app.imagepicker.ThemeDefaults
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvirio.and.bean.GoodsDetailsBean

class GoodsParamsCommentItem(
    private val uiParams: GoodsDetailActions,
    private val goodsDetails: GoodsDetailsBean
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val itemColor = Color(0xFF666666)
        val fontSize = 13.sp
        // Each bar builds on the parent-width modifier held as this, so both take the full width
        // before adding their own height and padding.
        with(Modifier.fillParentMaxWidth()) {
            Box(
                modifier = this.height(48.dp)
                    .padding(horizontal = cardSpacing)
                    .clickable(onClick = uiParams.paramList)
            ) {
                Text(
                    text = "商品参数",
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = itemColor,
                    fontSize = fontSize,
                )
                Text(
                    text = "查看 >",
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = itemColor,
                    fontSize = fontSize,
                )
            }
            Divider()
            Box(
                modifier = this.height(48.dp)
                    .padding(horizontal = cardSpacing)
                    .clickable(onClick = uiParams.comment)
            ) {
                // The count is joined into the label string directly, without formatting.
                Text(
                    text = "精彩评价(" + goodsDetails.commentCount + ")",
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = itemColor,
                    fontSize = fontSize,
                )
                Text(
                    text = "查看 >",
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = itemColor,
                    fontSize = fontSize,
                )
            }
        }
        // This divider sits outside the with block and separates this row from the next item.
        Divider(thickness = 8.dp, color = ThemeDefaults.defaultColors.background)
    }
}
