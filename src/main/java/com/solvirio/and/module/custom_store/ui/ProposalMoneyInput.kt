/*
 * Renders a centered decimal-input field bound to goodsSize.proposalMoney with the caller's
 * placeholder; a caller draws it by invoking the instance with a BoxScope.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.solvirio.and.ui.common.FieldInputType
import com.solvirio.and.ui.common.SimpleTextField

internal class ProposalMoneyInput(private val goodsSize: GoodsSizeUI, private val placeholder: @Composable () -> Unit) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Same Decimal type and 10-character cap as GoodsStockMoneyInput; only the bound value
        // differs.
        SimpleTextField(
            goodsSize.proposalMoney,
            placeholder = placeholder,
            inputType = FieldInputType.Decimal,
            maxLength = 10,
            textStyle = TextStyle.Default.copy(textAlign = TextAlign.Center)
        )
    }
}
