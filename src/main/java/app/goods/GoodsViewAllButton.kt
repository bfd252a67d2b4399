/*
 * Holds composable lambdas for a "view all goods" button: a RowScope text for the button body, an
 * empty slot, and a small red rounded badge that shows a string from the caller. Padding is
 * applied before the background, so the red shape is inset 1dp on each side of the space the badge
 * fills. The text is centered within that shape.
 */
package app.goods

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ============================================================================
// 查看全部按钮的 Composable 函数
// ============================================================================

object GoodsViewAllButton {
    
    /** 查看全部按钮内容 */
    val ViewAllButtonContent: @Composable RowScope.() -> Unit = {
        Text("查看全部商品")
    }
    
    /**
     * Renders nothing, for slots that must be filled but should show no content.
     */
    val EmptyContent: @Composable () -> Unit = {}
    
    /** 按钮文本内容（圆角背景） */
    val ButtonTextContent: @Composable (String) -> Unit = { text ->
        Box(
            modifier = Modifier
                .padding(horizontal = 1.dp)
                .fillMaxSize()
                .background(
                    color = androidx.compose.ui.graphics.Color.Red,
                    shape = RoundedCornerShape(5.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // Text color and size are fixed rather than taken from the theme, matching the
            // hard-coded red background.
            Text(
                text = text,
                color = androidx.compose.ui.graphics.Color.White,
                fontSize = 11.sp,
            )
        }
    }
}
