/*
 * Value-change handler for a text field that stores accepted input in the shared state and then
 * forwards it to onValue.
 */
package com.solvirio.and.module.common.login.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.KeyboardType

@Suppress("PropertyName")
internal class ItemFieldValueLambda(
    private val keyboardOptions: KeyboardOptions,
    private val onValue: (String) -> Unit,
    private val valueState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // With a phone keyboard, input longer than 11 characters is dropped without updating state
        // or calling onValue. A 12th typed digit therefore leaves the field showing the earlier
        // 11.
        if (keyboardOptions.keyboardType == KeyboardType.Phone) {
            // 当键盘类型为手机时，输入不能超过11位
            if (it.length > 11) return
        }
        valueState.value = it
        onValue.invoke(it)
    }
}
