/*
 * Length and numeric filtering is layered over the Compose foundation text field, using a
 * MutableState the caller owns. BasicTextFieldWithState checks each proposed string and writes
 * only accepted ones into that state. It then passes the text and a matching keyboard type to
 * BasicTextField. BasicTextField forwards these to the foundation field and shows the placeholder
 * based on focus read from its own interaction source.
 */
package app.imagepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType

/**
 * Edits take effect only by writing to text, so a rejected string leaves the field showing its
 * previous value.
 */
@Composable
fun BasicTextFieldWithState(
    text: MutableState<String>,
    modifier: Modifier = Modifier,
    placeholder: (@Composable () -> Unit)? = null,
    maxLength: Int = -1,
    textStyle: TextStyle = TextStyle.Default,
    inputType: NumberMode? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false
) {
    BasicTextField(
        modifier = modifier,
        value = text.value,
        onValueChange = { string: String ->
            when {
                string.length < text.value.length -> {
                    text.value = string // shorter input is always accepted
                }
                // A maxLength of zero or below, such as the default -1, disables the cap; with 5,
                // any sixth character is dropped.
                maxLength > 0 && string.length > maxLength -> {
                    return@BasicTextField
                }
            }

            when (inputType) {
                NumberMode.Integer -> {
                    // The empty string passes all, while "12a" fails on 'a' and leaves the text
                    // unchanged.
                    if (string.all{(it >= '0' && it <= '9')}) {
                        text.value = string
                    }
                }

                NumberMode.Decimal -> {
                    if (string.isDecimal) {
                        text.value = string
                    }
                }

                else -> {
                    text.value = string
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = if (inputType == NumberMode.Integer || inputType == NumberMode.Decimal) {
                // The filtering above still applies to whatever the keyboard sends; a null
                // inputType keeps the text keyboard.
                KeyboardType.Number
            } else {
                KeyboardType.Text
            }
        ),
        enabled = enabled,
        textStyle = textStyle,
        singleLine = singleLine,
        placeholder = placeholder
    )
}

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: (@Composable () -> Unit)? = null,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    enabled: Boolean,
    singleLine: Boolean
) {
    // Remembered so that one source survives recomposition and supplies focus both to the
    // foundation field and to the placeholder check.
    val interactionSource = remember { MutableInteractionSource() }

    androidx.compose.foundation.text.BasicTextField(
        value= value,
        modifier=modifier,
        onValueChange = onValueChange,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        interactionSource = interactionSource,
        decorationBox = {innerTextField ->
            innerTextField()
            // placeholder shown while the input is empty and not focused
            if (placeholder!= null && value.isEmpty() && !interactionSource.collectIsFocusedAsState().value) {
                placeholder()
            }
        }
    )
}

/**
 * Accepts digits with at most one dot that is not first. "12.34" passes because 2 > 5 - 4, while
 * "12.345" fails because 2 > 2 does not hold, so at most two digits may follow the dot.
 */
private val String.isDecimal: Boolean
    get() {
        // only digits and dots are allowed
        if (indexOfFirst { !(it >= '0' && it <= '9') && it != '.' } > -1) {
            return false
        }
        val dotIndex = indexOf('.')
        // the dot may not lead and may appear only once
        if (dotIndex != 0 && indexOf('.', dotIndex + 1) <= 0) {
            if (dotIndex > 0) {
                // at most three digits after the dot
                return dotIndex > length - 4
            }
            // With no dot, dotIndex is -1, so the second search starts at 0 and finds nothing;
            // plain digits and the empty string end here.
            return true
        }
        // Inputs such as ".5" or "1.2." end here.
        return false
    }
