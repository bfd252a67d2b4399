/*
 * Provides two reusable list-item lambdas: a centered hint for an empty list and a fixed 20dp gap
 * between items.
 */
package app.cart.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.imagepicker.ThemeDefaults

/**
 * Both lambdas extend LazyItemScope, so they must run inside a lazy list item, where
 * fillParentMaxWidth sizes the hint to the list's width.
 */
object EmptyStateComposables {

    /** 空白提示 */
    val emptyHint: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "当前空空如也！",
            modifier = Modifier.fillParentMaxWidth(),
            color = ThemeDefaults.defaultColors.hint,
            textAlign = TextAlign.Center
        )
    }

    /** 列表间隔 */
    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }

}
