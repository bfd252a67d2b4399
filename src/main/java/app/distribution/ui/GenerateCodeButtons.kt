/*
 * Row-scoped button content lambda that shows only the label 生成专属邀请码, meaning generate an
 * exclusive invite code.
 */
package app.distribution.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object GenerateCodeButtons {

    val content: @Composable RowScope.() -> Unit = {
        Text(text = "生成专属邀请码")
    }
}
