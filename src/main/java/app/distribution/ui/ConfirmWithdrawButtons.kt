/*
 * Row-scoped button content lambda that shows only the label 确认提现, meaning confirm withdrawal.
 */
package app.distribution.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ConfirmWithdrawButtons {

    val content: @Composable RowScope.() -> Unit = {
        Text(text = "确认提现")
    }
}
