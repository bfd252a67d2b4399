/*
 * Renders a centered text field bound to goodsSize.goodsSizeName with the caller's placeholder and
 * a 5-character cap; a caller draws it by invoking the instance with a BoxScope.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.solvirio.and.ui.common.SimpleTextField

internal class GoodsSizeNameInput(private val goodsSize: GoodsSizeUI, private val placeholder: @Composable () -> Unit) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        SimpleTextField(
            goodsSize.goodsSizeName,
            placeholder = placeholder,
            maxLength = 5,
            textStyle = TextStyle.Default.copy(textAlign = TextAlign.Center)
        )
    }
}
