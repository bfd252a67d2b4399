/*
 * Provides a Compose text field in two layers. The state-based overload filters each edit by
 * length and optional integer or two-decimal rules before writing it into the shared MutableState,
 * and picks a numeric keyboard for those two types. It then passes the value and filter to the
 * value-based overload, which wraps BasicTextField and draws the placeholder only while the field
 * is empty and unfocused.
 */
package com.solvirio.and.ui.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType

/**
 * 简单的输入框
 * @param text 输入文本
 * @param modifier 输入框的 Modifier，用于处理布局
 * @param placeholder 占位符
 * @param maxLength 最大长度，如果 <=0，表示没有长度限制
 */

@Composable
fun SimpleTextField(
    text: MutableState<String>,
    modifier: Modifier = Modifier,
    placeholder: @Composable (() -> Unit)? = null,
    maxLength: Int = -1,
    textStyle: TextStyle = TextStyle.Default,
    inputType: FieldInputType? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    s: MutableState<Int>? = null
) {
    // 读取数字状态，使其变化时触发重组
    s?.value
    // The text is read during composition, so any change to text recomposes the field.
    val value = text.value
    // The lambda is rebuilt only when these keys change, but it reads text.value when called, so
    // it always compares against the latest text.
    val onValueChange: (String) -> Unit = remember(text, maxLength, inputType) {
        onValueChange@{ newText ->
            if (newText.length < text.value.length) {
                // 删除操作直接更新
                text.value = newText
            } else {
                // Only same-length or longer edits are length-checked: with maxLength 5, going
                // from "abcde" to "abcdef" is dropped, while a shorter edit was already stored
                // above.
                if (maxLength > 0 && newText.length > maxLength) {
                    // 限制了最大长度
                    return@onValueChange
                }
            }

            // Shorter edits also reach this check; they were already stored, so a rejection here
            // does not undo them.
            when (inputType) {
                // An empty string passes, since it contains no non-digit character.
                FieldInputType.Integer -> {
                    // 判断是否合法
                    if (newText.any { c -> c < '0' || c > '9' } == false) {
                        // 没有非法的字符，是合法的
                        text.value = newText
                    }
                }
                FieldInputType.Decimal -> {
                    // 判断是否合法
                    if (isTwoBitNumber(newText)) {
                        // 合法的数字
                        text.value = newText
                    }
                }
                else -> text.value = newText
            }
        }
    }
    val keyboardType = when (inputType) {
        FieldInputType.Integer,FieldInputType.Decimal -> KeyboardType.Number
        else -> KeyboardType.Text
    }
    SimpleTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = placeholder,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType
        ),
        enabled = enabled,
        singleLine = singleLine
    )
}

/**
 * 判断是否是两位小数的数字
 */
private fun isTwoBitNumber(value: String): Boolean {
    // Any character other than a digit or '.' fails, e.g. "1-2" or "1,5".
    val notNumberIndex = value.indexOfFirst {
        (it < '0' || it > '9') && it != '.'
    }
    if (notNumberIndex > -1) {
        // 有非法的字符
        return false
    } else {
        // 查看 . 的 index
        val index = value.indexOf('.')
        // With no dot, index is -1, so this search starts at 0 and also returns -1.
        val otherIndex = value.indexOf('.', index + 1)
        // The index > 0 branch allows at most two digits after the dot: for "12.34" it checks 2 >
        // 1, true; for "12.345" it checks 2 > 2, false. Text without a dot, even empty, passes.
        if (index == 0 || otherIndex > 0) {
            // .的位置在开始，或是存在多个 .
            return false
        } else if (index > 0) {
            // 存在 .
            return index > value.length - 4
        } else {
            // 不存在 .
            return true
        }
    }
}

@Composable
fun SimpleTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: @Composable (() -> Unit)? = null,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    enabled: Boolean = true,
    singleLine: Boolean = false
) {
    // Remembered so that the focus state read in the decoration box persists across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        interactionSource = interactionSource,
        decorationBox = {
            it()
            if (placeholder != null && value.isEmpty()) {
                // Focus is collected only while the placeholder could be shown.
                val focused by interactionSource.collectIsFocusedAsState()
                if (!focused) placeholder()
            }
        }
    )
}
