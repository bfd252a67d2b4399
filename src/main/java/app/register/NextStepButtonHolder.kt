/*
 * Supplies the row content for a "next step" button, which is a single text label.
 */
package app.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * “下一步”按钮内容
 */
object NextStepButtonHolder {
    val nextStepButtonLambda: @Composable RowScope.() -> Unit = {
        Text("下一步")
    }
}
