/*
 * Row-scoped button content lambda that shows only the confirm label 确认.
 */
package app.distribution.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ConfirmButtons {

    val content: @Composable RowScope.() -> Unit = {
        Text(text = "确认")
    }
}
