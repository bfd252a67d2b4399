/*
 * Decoration box for a text field that draws the field's inner content first and then, after it, a
 * hint reading "请输入" followed by the title, in the theme's tips colour and the given font size.
 */
package com.solvirio.and.module.common.login.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.TextUnit
import com.solvirio.and.ui.common.SolvirioTheme

@Suppress("PropertyName")
internal class ItemFieldDecoration(
    private val interactionSource: MutableInteractionSource,
    private val title: String,
    private val fontSize: TextUnit,
    private val valueState: MutableState<String>,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(it: @Composable () -> Unit) {
        it.invoke()
        // Focus is collected as state from the shared interaction source, so gaining or losing
        // focus recomposes this block.
        val isFocused by interactionSource.collectIsFocusedAsState()
        // The hint appears only while the value is empty and the field is unfocused. For example,
        // an empty field being typed into shows no hint, and the hint returns once the user leaves
        // it empty.
        if (valueState.value.isEmpty() && !isFocused) {
            Text("请输入${title}", color = SolvirioTheme.colors.tipsColor, fontSize = fontSize)
        }
    }
}
