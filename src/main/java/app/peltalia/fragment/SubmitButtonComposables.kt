/*
 * Holds a reusable RowScope content lambda that draws the "提交" label centered vertically, meant
 * for a slot that takes RowScope content, such as a button.
 */
package app.peltalia.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object SubmitButtonComposables {
    val submitButtonContent: @Composable RowScope.() -> Unit =
        {
            Text(
                text = "提交",
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
}
