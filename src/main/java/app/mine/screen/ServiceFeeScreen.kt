/*
 * Draws a full-screen renewal page with three parts. At the top is a centered app bar, which has a
 * back callback and a text action that opens customer service. Below it, a header image carries a
 * card image chosen by the caller, with a price line laid over the card. A button sits at the
 * bottom. The caller supplies the card drawable, the fee text, the button label and the
 * NavController that the button navigates with.
 */
package app.mine.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.imagepicker.ContentWithTheme
import com.solvirio.and.R
import com.solvirio.and.ui.common.CenterTitleAppBar
import com.solvirio.and.module.common.service.WebviewActivity

@Composable
fun serviceFeeScreen(resId: Int,serviceCharge: String,toPayText:String,navController: NavController, onBack: () -> Unit) {
    val context = LocalContext.current
    ContentWithTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            CenterTitleAppBar(
                "店主服务",
                Color(0xff333333),
                Color.White,
                {
                    Text(
                        text = "在线客服",
                        Modifier.clickable {
                            // context is read from LocalContext during composition, because the
                            // click lambda runs outside composition and cannot read it there.
                            WebviewActivity.startCustomerService(context, "联系客服")
                        },
                        color = Color.White,
                        fontSize = 12.sp
                    )
                },
                onBack
            )
            // Box stacks its children, so the background image gives the box its height and the
            // card and button are drawn on top of it.
            Box(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(id = R.drawable.service_charge_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // This inner box takes the card image's size, so the text aligned to BottomStart
                // lands on the card's lower-left corner. The 54dp start inset clears the card's
                // 26dp side padding.
                Box {
                    Image(
                        painter = painterResource(id = resId),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 26.dp)
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                    // There are three spans in one Text. The label and the "/年" unit share the
                    // brown color, and only the amount is dark grey.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = Color(0xff997459),
                                )
                            ) {
                                append("权限已到期 续费权限")
                            }
                            withStyle(style = SpanStyle(color = Color(0xff333333))) {
                                append("￥${serviceCharge}")
                            }
                            withStyle(style = SpanStyle(color = Color(0xff997459))) {
                                append("/年")
                            }
                        },
                        fontSize = 13.sp,
                        modifier = Modifier
                            .padding(start = 54.dp, bottom = 26.dp)
                            .align(Alignment.BottomStart)
                    )
                }
                // Aligned to the outer box, so the button sits 20dp above the background image's
                // bottom edge. It navigates to R.id.mineFragment.
                Button(onClick = {
                    navController.navigate(R.id.mineFragment)
                },
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xfff5dbaa)
                    ),
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .width(260.dp)
                        .align(Alignment.BottomCenter)) {
                    Text(
                        text = toPayText
                    )
                }
            }
        }

    }
}
