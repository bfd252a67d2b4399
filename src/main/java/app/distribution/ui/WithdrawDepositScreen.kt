/*
 * Shows a verification-code step of a withdrawal flow. The user sees which phone number received
 * the code, types up to six digits into a segmented field, and can press the button only once all
 * six are present. The typed code lives in the view model's accountName, so the field, the
 * validation lambda and the confirm call all share that one value. When the screen leaves
 * composition, the code is cleared from the view model.
 */
package app.distribution.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.solvirio.and.module.distribution.view_model.WithdrawDepositViewModel
import app.imagepicker.ThemeDefaults

@Composable
fun WithdrawDepositScreen(navController: NavController, onBack: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The view model is scoped to the back-stack entry with this route, so it is shared with
        // other screens under that entry. getBackStackEntry throws if that route is not on the
        // back stack when this composes.
        val vm: WithdrawDepositViewModel = hiltViewModel(
            navController.getBackStackEntry("提现")
        ) // 关联提现的ViewModel
        val paddingTop = 30.dp // 内边距

        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.Start)
                .clickable(onClick = onBack)
        )

        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 24.sp)) {
                    append("验证码")
                }
                append("\n验证码已发送到你的\n手机号码上\n")
                // Only the country prefix and the number from the view model get the secondary
                // colour. The heading and the instruction lines above keep the default style.
                withStyle(SpanStyle(color = MaterialTheme.colors.secondary)) {
                    append("+86 ")
                    append(vm.personPhone)
                }
            },
            modifier = Modifier.padding(vertical = paddingTop),
            textAlign = TextAlign.Center
        )

        // Kept apart from vm.accountName and changed only through the lambda below. It starts
        // false, which matches the empty code left by the dispose step.
        val enabled = remember { mutableStateOf(false) } // 按钮可用状态

        // 用于Field验证的逻辑
        val verificationFieldLogic: (String) -> Unit = { code ->
            if (code.length in 1..6 && code.all { it in '0'..'9' }) {
                // Input of one to six digits is stored, and the button turns on at exactly six.
                // For example, "12345" is stored with the button off, and "123456" turns it on.
                vm.accountName = code
                enabled.value = code.length == 6
            } else if (code.isEmpty()) {
                // Clearing the field is also accepted and disables the button. Any other input,
                // such as a seventh digit or a letter, matches neither branch and is dropped, so
                // the field keeps its last accepted value.
                vm.accountName = code
                enabled.value = false
            }
        }

        // 使用自定义的验证码输入框
        VerificationCodeField(
            value = vm.accountName,
            onValueChange = verificationFieldLogic,
        )

        Button(
            onClick = { vm.confirmWithdraw(navController) },
            modifier = Modifier
                .padding(top = paddingTop)
                .width(200.dp),
            enabled = enabled.value,
            shape = CircleShape
        ) {
            Text("下一步")
        }

        // 离开页面时清空已输入的验证码
        DisposableEffect(Unit) {
            // Runs when this screen leaves composition. The view model outlives the screen, so a
            // code left in accountName would otherwise reappear on the next visit while enabled
            // restarts as false.
            onDispose {
                vm.accountName = ""
            }
        }
    }
}

@Composable
private fun VerificationCodeField( // 自定义的验证码输入框
    value: String, onValueChange: (String) -> Unit
) {
    // Remembered so the same requester survives recomposition. The clickable modifier uses it to
    // focus the field, and so open the numeric keyboard, when any part of the row is tapped.
    val focus = remember { FocusRequester() }

    // The decoration box draws the value itself, one character per cell, and never places the
    // inner text field, so the visible digits come only from value.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .padding(horizontal = ThemeDefaults.defaultStyle.horizontalPadding)
            .fillMaxWidth()
            .height(60.dp)
            .focusRequester(focus)
            .clickable { focus.requestFocus() },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        decorationBox = {
            Row {
                // 根据每位验证码创建 Box
                for (index in 0 until 6) { // 6位验证码
                    // Each of the six cells takes an equal share of the width through weight. A
                    // cell past the end of value shows an empty string; for "123", cells 3 to 5
                    // are blank.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f)
                    ) {
                        // 显示当前位置的验证码
                        Text(
                            text = if (index < value.length) value[index].toString() else "",
                            modifier = Modifier.align(Alignment.Center),
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center
                        )
                        // Draws an underline at the bottom of each cell, starting 12dp in from the
                        // cell's left edge so neighbouring underlines stay apart.
                        Divider(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            startIndent = 12.dp
                        )
                    }
                }
            }
        }
    )
}
