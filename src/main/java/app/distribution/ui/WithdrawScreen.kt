/*
 * Shows the confirmation page after a withdrawal request, reading the amount from the
 * WithdrawDepositViewModel held by the "提现" back stack entry so the figure comes from that
 * screen's state. A two-step timeline is built from StepRow, each row pairing a CircleLine canvas
 * with a label and a time. The first row's line runs down from its dot and the second's runs down
 * into its dot, so stacked they form one continuous connector. The confirm button pops the back
 * stack, while the top bar's back arrow calls onBack instead.
 */
package app.distribution.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.imagepicker.TopAppBarWithBack
import app.imagepicker.ThemeDefaults
import com.solvirio.and.module.distribution.view_model.WithdrawDepositViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Composable
fun WithdrawSuccessScreen(navController: NavController, onBack: () -> Unit) {
    Scaffold(
        topBar = { TopAppBarWithBack("提现成功", Color.White, Color.Black, onBack = onBack) },
        content = {
            val parentEntry = navController.getBackStackEntry("提现")
            val vm = hiltViewModel<WithdrawDepositViewModel>(parentEntry)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = ThemeDefaults.defaultStyle.horizontalPadding)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "✔",
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .size(76.dp)
                        .background(MaterialTheme.colors.secondary, CircleShape),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 50.sp,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(fontSize = 14.sp)) {
                            append("提现申请成功")
                        }
                        append('\n')
                        withStyle(SpanStyle(fontSize = 25.sp)) {
                            append('¥')
                            // The value is appended without any number formatting.
                            append(vm.amountInput.value)
                        }
                    },
                    modifier = Modifier.padding(vertical = 10.dp),
                    textAlign = TextAlign.Center
                )
                Divider()
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                ) {
                    Text("提现方式", Modifier.align(Alignment.CenterStart))
                    Text("支付宝", Modifier.align(Alignment.CenterEnd), MaterialTheme.colors.secondary)
                }
                Divider()
                Text(
                    "提现方式",
                    Modifier
                        .padding(top = 10.dp)
                        .align(Alignment.Start)
                )
                // 提交时间与预计到账时间，只在首次组合时计算
                val times = remember {
                    // remember has no keys, so both times stay fixed across recompositions and are
                    // recomputed only when the screen re-enters composition; a submission at
                    // 14:30:00 shows 16:30:00 as the expected arrival.
                    val time = LocalDateTime.now()
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    arrayOf(time.format(formatter), time.plusHours(2).format(formatter))
                }
                // Type 1 draws from the dot to the bottom and type -1 from the top to the dot;
                // both canvases are 80dp tall, so the two halves meet at the row boundary.
                StepRow("提现申请已提交，等待银行处理", times[0], MaterialTheme.colors.secondary, 1)
                StepRow("到账时间预计2小时内", times[1], circleLineType = -1)
                Text(buildAnnotatedString {
                    withStyle(SpanStyle(fontSize = 15.sp)) {
                        append("到账时间")
                    }
                    append("\n\n")
                    withStyle(SpanStyle(fontSize = 12.sp)) {
                        append("1.支付宝、微信方式提现到账时间2-3天内。\n")
                        append("2.银行卡方式提现工作日15:00之前提现，24小时到账15:00之后提现次日到账。\n")
                        append("3.节假日提现顺延。\n")
                    }
                }, Modifier.fillMaxWidth())

                // popBackStack removes only the top entry, this screen, and returns to the entry
                // beneath it.
                Button(
                    onClick = {
                        navController.popBackStack()
                    },
                    modifier = Modifier.width(200.dp),
                    shape = CircleShape
                ) {
                    Text("确定")
                }
                Spacer(Modifier.padding(top = 40.dp))
            }
        }
    )
}

/**
 * Draws a 16dp by 80dp vertical connector with a dot at its centre; type 1 draws the lower half,
 * -1 the upper half, and any other value the full height, e.g. type 1 at 80dp spans 40dp to 80dp.
 */
@Composable
fun CircleLine(type: Int) {
    val color = MaterialTheme.colors.secondary
    Canvas(modifier = Modifier.height(80.dp).width(16.dp)) {
        val centerX = size.width / 2
        // Stroke width is converted from dp inside the DrawScope so it stays 2dp on every screen
        // density.
        val width = 2.dp.toPx()
        val start = when (type) {
            1 -> Offset(centerX, size.height / 2) // 从圆心到底部
            -1 -> Offset(centerX, 0f) // 从顶部到圆心
            else -> Offset(centerX, 0f) // 从顶部到底部
        }
        val end = when (type) {
            1 -> Offset(centerX, size.height)
            -1 -> Offset(centerX, size.height / 2)
            else -> Offset(centerX, size.height)
        }
        drawLine(color = color, start = start, end = end, strokeWidth = width)
        // With no radius or center given, the circle uses half the smaller dimension, 8dp, at the
        // canvas centre, filling the width; it is drawn after the line so it covers the segment's
        // end.
        drawCircle(color)
    }
}

/**
 * textColor defaults to Unspecified so the label keeps the inherited text colour, while the time
 * always uses the hint colour at 12sp; the text is centred vertically against the 80dp connector.
 */
@Composable
private fun StepRow(text: String, time: String, textColor: Color = Color.Unspecified, circleLineType: Int) {
    Row(modifier = Modifier.fillMaxWidth()) {
        CircleLine(circleLineType)
        Text(buildAnnotatedString {
            withStyle(SpanStyle(color = textColor)) {
                append(text)
            }
            append('\n')
            withStyle(
                SpanStyle(
                    color = ThemeDefaults.defaultColors.hint,
                    fontSize = 12.sp
                )
            ) {
                append(time)
            }
        }, modifier = Modifier.padding(start = 10.dp).align(Alignment.CenterVertically))
    }
}
