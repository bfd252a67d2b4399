/*
 * Shows the SMS verification step of a withdrawal: it displays the target phone number, collects a
 * six-digit code and submits it. The screen shares one WithdrawDepositViewModel with an earlier
 * screen on the back stack, so the phone number, code and confirm action all go through that
 * shared instance. The code lives in the view model, and a local flag decides when the submit
 * button is enabled. VerifyTextField renders the code as six separate cells instead of a plain
 * text line.
 */
package com.solvirio.and.module.distribution.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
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
import com.solvirio.and.ui.common.SolvirioTheme

// 手机验证界面
@Composable
fun DistributionWithdrawVerifyUI(navController: NavController, onBack: () -> Unit) {
    Column(
        Modifier.fillMaxSize(),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        // getBackStackEntry throws if no entry with this route is on the back stack, so this
        // screen must be reached from within that route.
        val parentEntry = navController.getBackStackEntry("提现")
        // The view model is scoped to the parent entry, not to this screen, so values set earlier
        // on that screen, such as personPhone, are visible here.
        val viewModel: WithdrawDepositViewModel = hiltViewModel(parentEntry)

        Icon(
            Icons.Default.KeyboardArrowLeft,
            null,
            Modifier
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
                // The country prefix and the number share the primary-colour span, so they look
                // like one highlighted unit.
                withStyle(SpanStyle(MaterialTheme.colors.primary)) {
                    append("+86 ")
                    append(viewModel.personPhone)
                }
            },
            modifier = Modifier.padding(vertical = 30.dp),
            textAlign = TextAlign.Center
        )
        // The flag lives only in this composition and is updated only by the input handler below.
        val yzmClickable = remember { mutableStateOf(false) }
        // Input is accepted only when its length is 1 to 6 and its last character is a digit. For
        // example, "12" plus "a" is rejected and stays "12", a seventh digit is rejected, and
        // "123456" is accepted and enables the button.
        VerifyTextField(
            viewModel.mobileCode,
            onValueChange = {
                if (it.length in (1..6) && it[it.length - 1] in '0'..'9') {
                    viewModel.setMobileCode(it)
                    yzmClickable.value = it.length == 6
                } else if (it.isEmpty()) {
                    // An empty value is always accepted so the field can be cleared.
                    viewModel.setMobileCode(it)
                }
            }
        )
        // The button submits through the shared view model, passing the NavController so the view
        // model can navigate after confirming.
        Button(
            onClick = {
                viewModel.confirmWithdraw(navController)
            },
            Modifier
                .padding(top = 30.dp)
                .width(200.dp),
            enabled = yzmClickable.value,
            shape = CircleShape
        ) {
            Text(text = "验证")
        }
    }
}

/**
 * 验证码框
 */
@Composable
private fun VerifyTextField(value: String, onValueChange: (String) -> Unit) {
    // The focus requester is remembered so the same instance survives recomposition and stays
    // attached to the modifier.
    val focusRequester = remember { FocusRequester() }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        // KeyboardOptions 定义键盘配置
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        // true = 整个输入框只有一行（防止换行）
        singleLine = true,
        modifier = Modifier
            .padding(horizontal = SolvirioTheme.uiPadding.horizontal)
            .fillMaxWidth()
            .height(60.dp)
            .focusRequester(focusRequester)
            .clickable {
                // Tapping anywhere in the row of cells focuses the field, which lets the user
                // bring up the numeric keyboard.
                focusRequester.requestFocus()
            },
        decorationBox = {

            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
            ) {
                // The six cells match the six-digit limit enforced by the caller.
                repeat(6) { index ->
                    Box(
                        Modifier
                            .fillMaxSize()
                            .weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Each cell shows the character at its index, or stays blank past the
                        // current length. With "123", cells 0 to 2 show digits and cells 3 to 5
                        // are empty.
                        Text(
                            if (index < value.length) value[index].toString() else "",
                            modifier = Modifier.align(Alignment.Center),
                            textAlign = TextAlign.Center,
                            fontSize = 18.sp
                        )
                        // The inset underline marks each cell's slot whether or not it is filled.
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
