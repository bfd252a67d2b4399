/*
 * Shows the confirmation screen after a withdrawal request. The amount comes from a view model
 * shared with the back-stack entry at route "提现". Below it are the payout method, a two-step
 * timeline (submission time, then arrival two hours later), arrival-time notes and a confirm
 * button that navigates up. Tip pairs a CircleLine marker with a two-line label. Stacking a type 1
 * marker above a type -1 marker joins their segments into one vertical line linking two dots. The
 * "提现" entry must still be on the back stack when this screen composes.
 */
package com.solvirio.and.module.distribution.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.solvirio.and.module.distribution.view_model.WithdrawDepositViewModel
import com.solvirio.and.ui.common.SolvirioTheme
import com.solvirio.and.ui.common.CenterTitleAppBar
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The amount is read from the shared view model, not from navigation arguments. onBack only drives
 * the app bar's back action.
 */
@Composable
fun DistributionWithdrawSuccessUI(navController: NavController, onBack: () -> Unit) {
    Scaffold(topBar = { CenterTitleAppBar("提现成功", Color.White, Color.Black, onBackAction = onBack) },
        content = {
            val entry = navController.getBackStackEntry("提现")
            val model = hiltViewModel<WithdrawDepositViewModel>(entry)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = SolvirioTheme.uiPadding.horizontal)
                    .verticalScroll(rememberScrollState()),

                    horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {

                // padding comes before size and background, so the 20dp gap stays outside and the
                // primary circle fills the full 76dp box behind the centered check glyph.
                Text(
                    text = "✔",
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .size(76.dp)
                        .background(color = MaterialTheme.colors.primary, shape = CircleShape),
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = 50.sp,
                    textAlign = TextAlign.Center
                )
                // One centered Text holds two lines: a 14sp caption and a 25sp yen-prefixed
                // amount.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                fontSize = 14.sp,
                            )
                        ) {
                            append("提现申请成功")
                        }
                        append('\n')
                        withStyle(
                            SpanStyle(
                                fontSize = 25.sp
                                ,
                            )
                        ) {
                            append('\u00a5')
                            // The value is appended as it is, with no number formatting or decimal
                            // places added here.
                            append(model.depositMoney.value)
                        }
                    },
                    modifier = Modifier.padding(vertical = 10.dp),
                    textAlign = TextAlign.Center
                )

                Divider()
                // A fixed 60dp row. Each child's own align overrides the box's TopStart, pinning
                // the label to the start and the method to the end, both vertically centered.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp), contentAlignment = Alignment.TopStart) {
                    Text(
                        text = "提现方式",
                        modifier = Modifier.align(Alignment.CenterStart),


                        )
                    Text(
                        text = "支付宝",
                        modifier = Modifier.align(Alignment.CenterEnd),
                        color = MaterialTheme.colors.primary
                    )
                }

                Divider()

                Text(text = "提现方式", modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.Start),

                    )
                // remember with no keys reads the clock once, on first composition, so both
                // timestamps stay fixed across recompositions. The second is exactly two hours
                // later. For example, 21:30:00 gives 23:30:00, and 23:15:00 rolls over to 01:15:00
                // on the next day.
                with(remember {
                    val time = LocalDateTime.now()
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    arrayOf(
                        time.format(formatter),
                        time.plusHours(2).format(formatter)
                    )
                }) {

                    // component1 and component2 are Array destructuring accessors for elements 0
                    // and 1. Type 1 here runs the line down from the dot, and type -1 below runs
                    // it from the top down to the dot, so the two 80dp rows form one connected
                    // line.
                    Tip(
                        "提现申请已提交，等待银行处理", component1(),
                        MaterialTheme.colors.primary, circleLineType = 1
                    )
                    Tip(
                        "到账时间预计2小时内",
                        component2(),
                        circleLineType = -1
                    )

                    Text(text = buildAnnotatedString {

                        withStyle(SpanStyle(
                            fontSize = 15.sp
                        )) {
                            append("到账时间")
                        }
                        append("\n\n")
                        withStyle(SpanStyle(
                            fontSize = 12.sp
                        )) {
                            append("1.支付宝、微信方式提现到账时间2-3天内。\n")
                            append("2.银行卡方式提现工作日15:00之前提现，24小时到账15:00之后提现次日到账。\n")
                            append("3.节假日提现顺延。\n")

                        }
                    }, modifier = Modifier.fillMaxWidth())
                    // Confirming only pops this screen with navigateUp; it does not call onBack.
                    Button(
                        onClick = { navController.navigateUp() },
                        shape = CircleShape,
                        modifier = Modifier.width(200.dp)
                    ) {
                        Text(text = "确认")
                    }
                    Spacer(modifier = Modifier.padding(top = 40.dp))
                }
            }
        }
    )
}

/**
 * Draws one timeline row: the marker on the left, then the text in textColor above the time in the
 * theme's tips color at 12sp. The default Color.Unspecified leaves the first line in the ambient
 * text color.
 */
@Composable
private fun Tip(
    text: String,
    time: String,
    textColor: Color = Color.Unspecified,
    circleLineType: Int = 0
) {
    Row(
        modifier =
        Modifier
            .fillMaxWidth(), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CircleLine(circleLineType)
        // The Row aligns children to the top, but this text centers itself against the 80dp
        // marker, so it lines up with the dot at the 40dp midpoint.
        Text(text = buildAnnotatedString {
            withStyle(SpanStyle(color = textColor)) { append(text) }
            append('\n')
            withStyle(
                SpanStyle(
                    color = SolvirioTheme.colors.tipsColor, fontSize = 12.sp
                )
            ) {
                append(time)
            }
        }, modifier = Modifier
            .padding(start = 10.dp)
            .align(Alignment.CenterVertically)
        )
    }
}


/**
 * @param type == 0 实心点在中间
 *              =-1  实心点在下面
 *              =1  实心点在上面
 */
@Composable
fun CircleLine(type: Int) {
    // The theme color is read outside the Canvas because MaterialTheme.colors needs a composable
    // context and the draw lambda is not one.
    val color = MaterialTheme.colors.primary
    Canvas(
        modifier = Modifier
            .height(80.dp)
            .width(16.dp)
    ) {
        // Converted inside the DrawScope, which supplies the density for the dp-to-pixel
        // conversion.
        val strokeWidth = 2.dp.toPx()
        // Every case draws at x = width / 2 (8dp of the 16dp width); only the vertical extent
        // differs, with the 80dp height giving a 40dp midpoint.
        val line = when (type) {
            -1 -> {
                // Type -1 runs from the top edge to the center, so the line ends at the dot.
                Offset(this.size.width / 2, 0f) to Offset(this.size.width / 2, this.size.height / 2)
            }
            1 -> {
                // Type 1 runs from the center to the bottom edge, so the line starts at the dot.
                Offset(this.size.width / 2, this.size.height / 2) to Offset(
                    this.size.width / 2,
                    this.size.height
                )
            }
            else -> {
                // Any other value, including 0, spans the full 80dp height through the dot.
                Offset(this.size.width / 2, 0f) to Offset(this.size.width / 2, this.size.height)
            }
        }
        drawLine(
            color = color,
            line.first, line.second,
            strokeWidth = strokeWidth
        )
        // With no radius or center given, the circle uses the canvas center and half its smaller
        // side, an 8dp radius filling the 16dp width. It is drawn after the line, so it covers the
        // line's end at the midpoint.
        drawCircle(
            color = color
        )
    }
}
