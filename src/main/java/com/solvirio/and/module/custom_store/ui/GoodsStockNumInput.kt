/*
 * Renders a centered integer-input field bound to goodsSize.goodsStockNum with the caller's
 * placeholder; a caller draws it by invoking the instance with a BoxScope.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.solvirio.and.ui.common.FieldInputType
import com.solvirio.and.ui.common.SimpleTextField

internal class GoodsStockNumInput(private val goodsSize: GoodsSizeUI, private val placeholder: @Composable () -> Unit) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Integer input with an 8-character cap, shorter than the 10 used by the two money fields.
        SimpleTextField(
            goodsSize.goodsStockNum,
            placeholder = placeholder,
            inputType = FieldInputType.Integer,
            maxLength = 8,
            textStyle = TextStyle.Default.copy(textAlign = TextAlign.Center)
        )
    }
}
