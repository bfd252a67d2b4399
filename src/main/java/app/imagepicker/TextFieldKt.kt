package app.imagepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import e0.m0_2
import p1.a0_2
import u1.s_2
import x.v_2

@Composable
fun BasicTextFieldWithState(
    text: m0_2<String>,
    modifier: q0.f_2 = q0.f_2.L,
    placeholder: (@Composable () -> Unit)? = null,
    maxLength: Int = -1,
    textStyle: a0_2 = a0_2.s.a(),
    inputType: NumberMode? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false
) {
    BasicTextField(
        modifier = modifier,
        value = text.value,
        onValueChange = { string: String ->
            when {
                // Deletions are kept even when the result fails the filter below. A maxLength of
                // zero or less means no limit.
                string.length < text.value.length -> {
                    text.value = string // shorter input is always accepted
                }
                // Returns from the lambda, so over-long input leaves the value unchanged.
                maxLength > 0 && string.length > maxLength -> {
                    return@BasicTextField
                }
            }

            when (inputType) {
                NumberMode.Integer -> {
                    // ASCII digits only; an empty string also passes.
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
        keyboardOptions = v_2(
            keyboardType = if (inputType == NumberMode.Integer || inputType == NumberMode.Decimal) {
                s_2.a.c()
            } else {
                s_2.a.g()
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
    modifier: q0.f_2 = q0.f_2.L,
    placeholder: (@Composable () -> Unit)? = null,
    textStyle: a0_2 = a0_2.s.a(),
    keyboardOptions: v_2 = v_2.e.a(),
    enabled: Boolean,
    singleLine: Boolean
) {
    // Remembered so the field and the decoration box share one interaction source across
    // recompositions.
    val interactionSource = remember { r.l_2.a() }

    x.b_2.a(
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
            if (placeholder!= null && value.isEmpty() && !r.f_2.a(interactionSource).value) {
                placeholder()
            }
        }
    )
}

private val String.isDecimal: Boolean
    get() {
        // only digits and dots are allowed
        if (indexOfFirst { !(it >= '0' && it <= '9') && it != '.' } > -1) {
            return false
        }
        val dotIndex = indexOf('.')
        // the dot may not lead and may appear only once
        if (dotIndex != 0 && indexOf('.', dotIndex + 1) <= 0) {
            // E.g. "1.23" passes (1 > 0) while "1.234" fails (1 > 1 is false). A trailing dot, as
            // in "12.", passes.
            if (dotIndex > 0) {
                // at most three digits after the dot
                return dotIndex > length - 4
            }
            // No dot at all, including the empty string, counts as decimal.
            return true
        }
        return false
    }
