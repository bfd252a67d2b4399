/*
 * Draws a goods title in one row, with an optional small red rounded tag in front of it. A null
 * title is shown as empty text, and a title longer than maxLines lines is cut with an ellipsis.
 */
package goods

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A goods title; custom-made goods carry a "定制" tag in front of it.
 */
@Composable
fun GoodsTitle(title: String?, modifier: Modifier = Modifier, maxLines: Int = 2, isCustom: Boolean = false) {
    Row(modifier = modifier) {
        if (isCustom) {
            // The first padding sits outside the background and leaves a 4dp gap before the title;
            // the second pads inside it, so the red box reaches 3dp past the tag text on each
            // side.
            Text(
                "定制",
                modifier = Modifier
                    .padding(end = 4.dp)
                    .background(Color(0xFFFA574E), RoundedCornerShape(2.dp))
                    .padding(horizontal = 3.dp),
                color = Color.White,
                fontSize = 12.sp
            )
        }
        // Null is turned into an empty string so the Text always gets a value; when the tag is
        // shown, the title takes the space the Row has left after it.
        Text(title ?: "", maxLines = maxLines, overflow = TextOverflow.Ellipsis)
    }
}
