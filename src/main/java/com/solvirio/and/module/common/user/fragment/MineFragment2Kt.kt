/*
 * Builds a pull-to-refresh screen made of a title bar, a profile card and a shopkeeper banner, all
 * pinned above a scrolling block of income figures and navigation rows. MineUI is the only public
 * entry point. It reads the user data from MineViewModel and hands plain strings, a boolean and
 * click lambdas down to the private composables MyInfo, ToShopkeeper, MyIncome and MyItem. Each
 * tap either starts an Activity with the current Context or runs an action lambda that the view
 * model builds from that Context.
 */
package com.solvirio.and.module.common.user.fragment

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.solvirio.and.R
import com.solvirio.and.module.common.service.WebviewActivity
import com.solvirio.and.module.common.user.activity.ServiceChargeActivity
import com.solvirio.and.module.common.user.activity.UserAccountSettingActivity
import com.solvirio.and.module.common.user.activity.UserFeedbackActivity
import com.solvirio.and.module.common.user.activity.UserInfoActivity
import com.solvirio.and.module.common.user.activity.UserSettingActivity
import com.solvirio.and.module.common.user.presenter.MineViewModel
import com.solvirio.and.module.distribution.DistributionBox
import com.solvirio.and.module.distribution.DistributionButton
import com.solvirio.and.module.distribution.DistributionInviteItem
import com.solvirio.and.ui.common.SolvirioTheme
import app.imagepicker.rememberNetworkImage as painterByUrl
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun MineUI(model: MineViewModel) {
    // Pulling down calls model.refreshData. rememberSwipeRefreshState gets model.loading again on
    // every recomposition, so the indicator shows while that value is true and hides once a
    // recomposition sees it false.
    SwipeRefresh(
        state = rememberSwipeRefreshState(model.loading),
        onRefresh = model::refreshData
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(SolvirioTheme.colors.backgroundGray)
        ) {
            // This one Context is captured by every click lambda below and passed to the view
            // model's action builders.
            val context = LocalContext.current
            // The title bar sits outside the scrolling column, so it never scrolls away.
            Text(
                text = "我的",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.primary)
                    .padding(vertical = 16.dp),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center
            )
            // Arguments are positional: image URL, display name, user type, then telPhone, which
            // MyInfo shows as idText. The trailing lambda fires only from the edit icon, not from
            // the whole card.
            MyInfo(
                model.avatar,
                model.showName,
                model.userType,
                model.telPhone
            ) {
                context.startActivity(Intent(context, UserInfoActivity::class.java))
            }
            // memberActive only switches the banner copy. Either state opens ServiceChargeActivity
            // on tap.
            ToShopkeeper(
                model.memberActive
            ) {
                ServiceChargeActivity.start(context)
            }
            // Only this white column scrolls; the title, profile card and banner stay fixed.
            // SwipeRefresh detects pulls through nested scrolling, so this scrollable column is
            // what feeds the refresh gesture.
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // Named arguments map the callbacks regardless of MyIncome's parameter order.
                // Tapping the invite count runs buildRechargeAction, and tapping the revenue
                // figure runs buildOrderAction.
                MyIncome(
                    model.invitedNum,
                    model.totalRevenue,
                    onDistribution = model.buildStartAction(context),
                    onInviteRecord= model.buildRechargeAction(context),
                    onDetails = model.buildOrderAction(context)
                )
                // Each MyItem draws its own 1dp divider above its row. That divider also separates
                // this first row from the income block.
                MyItem("账户设置") {
                    context.startActivity(Intent(context, UserAccountSettingActivity::class.java))
                }
                MyItem("故障反馈") {
                    context.startActivity(Intent(context, UserFeedbackActivity::class.java))
                }
                MyItem("联系客服") {
                    WebviewActivity.startCustomerService(context, "联系客服")
                }
                // A 10dp grey gap splits the last row from the group above. The row after it still
                // draws its own divider right under this gap.
                Spacer(
                    modifier = Modifier
                        .height(10.dp)
                        .fillMaxWidth()
                        .background(SolvirioTheme.colors.backgroundGray)
                )
                MyItem("设置") {
                    context.startActivity(Intent(context, UserSettingActivity::class.java))
                }
            }
        }
    }
}

/**
 * Lays out the 90dp profile header with ConstraintLayout. The name and id are anchored to the
 * avatar's edges, the type badge follows the end of the name, and the edit icon is pinned to the
 * far end.
 */
@Composable
private fun MyInfo(
    image: String,
    userName: String,
    userType: String,
    idText: String,
    onClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
    ) {
        // There is one reference per child below, and each child must call constrainAs with
        // exactly one of them.
        val (imageRef, nameRef, typeRef, idRef, editRef) = createRefs()
        // The loader is given the 60.dp display size. Crop fills the square, and the clip applied
        // after constrainAs rounds the corners by 5dp.
        Image(
            painter = painterByUrl(image, 60.dp),
            contentDescription = null,
            modifier = Modifier
                .size(60.dp)
                .constrainAs(imageRef) {
                    // This uses double the horizontal padding, matching the edit icon's end margin
                    // so the card is inset the same on both sides.
                    start.linkTo(parent.start, margin = SolvirioTheme.uiPadding.horizontal * 2)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clip(RoundedCornerShape(5.dp)),
            contentScale = ContentScale.Crop
        )
        Text(
            text = userName,
            modifier = Modifier
                .constrainAs(nameRef) {
                    start.linkTo(imageRef.end, margin = SolvirioTheme.uiPadding.horizontal)
                    // The name is pinned 4dp below the avatar top and the id 4dp above the avatar
                    // bottom. Both lines follow the avatar's bounds, not each other.
                    top.linkTo(imageRef.top, margin = 4.dp)
                },
            fontSize = 16.sp
        )
        Text(
            text = idText,
            modifier = Modifier
                .constrainAs(idRef) {
                    start.linkTo(imageRef.end, margin = SolvirioTheme.uiPadding.horizontal)
                    bottom.linkTo(imageRef.bottom, margin = 4.dp)
                },
            fontSize = 12.sp
        )
        // The background is applied before the padding, so the coloured pill also covers the 3dp
        // side padding. Linking both top and bottom to the name centres the badge vertically on
        // it.
        Text(
            text = userType,
            modifier = Modifier
                .background(MaterialTheme.colors.primary, RoundedCornerShape(2.dp))
                .padding(horizontal = 3.dp)
                .constrainAs(typeRef) {
                    // The badge starts 4dp after the end of the name, so it moves with the length
                    // of the name.
                    start.linkTo(nameRef.end, margin = 4.dp)
                    top.linkTo(nameRef.top)
                    bottom.linkTo(nameRef.bottom)
                },
            color = MaterialTheme.colors.onPrimary,
            fontSize = 11.sp
        )
        // The edit icon is the card's only clickable element. With indication set to null, a tap
        // shows no ripple.
        Image(
            painter = painterResource(id = R.drawable.ic_edit),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .constrainAs(editRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, margin = SolvirioTheme.uiPadding.horizontal * 2)
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
        )
    }
}

/**
 * Draws one navigation row: a 1dp divider followed by a 60dp clickable line with the title at the
 * start and an arrow at the end.
 */
@Composable
private fun MyItem(title: String, onClick: () -> Unit) {
    // The height is set before the padding and the padding before the background. The grey line is
    // therefore 1dp tall and inset by the horizontal padding on both sides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .padding(horizontal = SolvirioTheme.uiPadding.horizontal)
            .background(SolvirioTheme.colors.backgroundGray)
    )
    // clickable comes before padding, so the touch area and ripple span the full width, padding
    // included.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = SolvirioTheme.uiPadding.horizontal)
    ) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterStart)
        )
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null,
            tint = SolvirioTheme.colors.tipsColor,
            modifier = Modifier
                .size(width = 20.dp, height = 40.dp)
                .align(Alignment.CenterEnd)
        )
    }
}

/**
 * Shows the shopkeeper banner inside DistributionBox. isEnable picks one of two fixed sets of
 * headline, subtitle and button label.
 */
@Composable
private fun ToShopkeeper(isEnable: Boolean, onClick: () -> Unit) {
    DistributionBox {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = SolvirioTheme.uiPadding.horizontal),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The vals are declared without initialisers. Both branches assign all three, which
            // satisfies Kotlin's definite-assignment rule.
            val main: String
            val sub: String
            val btnText: String
            if (isEnable) {
                main = "已开通店铺"
                sub = "赶紧到供应商城选货上架吧！"
                btnText = "查看店主服务"
            } else {
                main = "成为店主"
                sub = "588元/年，开通店铺，分享赚钱"
                btnText = "立即开通"
            }

            // weight(1f) gives the text all the width the button leaves over, which keeps the
            // button at the end. The text has two lines: an 18sp white headline and a 12sp white
            // subtitle.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = Color.White,
                            fontSize = 18.sp
                        )
                    ) {
                        append(main)
                    }
                    append("\n")
                    withStyle(
                        SpanStyle(
                            color = Color.White,
                            fontSize = 12.sp
                        )
                    ) {
                        append(sub)
                    }
                },
                modifier = Modifier.weight(1f)
            )
            DistributionButton(text = btnText, onClick = onClick)
        }
    }
}

/**
 * Shows the invite-page entry and then a row of two tappable figures, invitedNum and totalRevenue.
 * Each figure runs its own callback.
 */
@Composable
private fun MyIncome(
    invitedNum: String,
    totalRevenue: String,
    onDistribution: () -> Unit,
    onDetails: () -> Unit,
    onInviteRecord:()->Unit
) {
    DistributionInviteItem(
        title = "店主邀请页",
        subtitle = "查看详情",
        onClick = onDistribution
    )
    // Both cells use weight(1f), so they split the row width equally whatever the text lengths.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 20sp figure in the primary colour sits above an 11sp label, with the "\n\n" leaving
        // a blank line between them. The label takes the default text colour.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.primary,
                        fontSize = 20.sp
                    )
                ) {
                    append(invitedNum)
                }
                append("\n\n")
                withStyle(
                    SpanStyle(
                        fontSize = 11.sp
                    )
                ) {
                    append("已邀请店主(人)")
                }
            },
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 20.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onInviteRecord
                ),
            textAlign = TextAlign.Center
        )
        // This cell has the same layout as the invite cell, and a tap runs onDetails without a
        // ripple.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.primary,
                        fontSize = 20.sp
                    )
                ) {
                    append(totalRevenue)
                }
                append("\n\n")
                withStyle(
                    SpanStyle(
                        fontSize = 11.sp
                    )
                ) {
                    append("累计收入(元)")
                }
            },
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 20.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDetails
                ),
            textAlign = TextAlign.Center
        )
    }
}
