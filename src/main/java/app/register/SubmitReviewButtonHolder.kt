/*
 * Supplies the row content for a "submit for review" button, which is a single text label.
 */
package app.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * “提交审核”按钮内容
 */
object SubmitReviewButtonHolder {
    val submitReviewButtonLambda: @Composable RowScope.() -> Unit = {
        Text("提交审核")
    }
}
