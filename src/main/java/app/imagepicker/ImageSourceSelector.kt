/*
 * Holds a composable lambda that shows a fixed prompt text.
 */
package app.imagepicker

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ImageSourceSelector {
    val content: @Composable () -> Unit = {
        Text(text = "选择图片源")
    }
}
