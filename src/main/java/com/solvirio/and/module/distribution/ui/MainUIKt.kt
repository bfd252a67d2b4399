/*
 * Builds the distribution home screen in Compose. It obtains a DistributionMainViewModel, asks it
 * once to load its data, and draws a gray page with a header box and two stat cards. The view
 * model supplies every displayed value (user name, member date, revenue, invite count) and the
 * countdown check. Navigation uses string routes on the passed NavHostController, except
 * withdrawal, which is handed to the model together with the controller. MainUiItem is the card
 * layout shared by both cards.
 */
package com.solvirio.and.module.distribution.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.solvirio.and.module.distribution.DistributionBox
import com.solvirio.and.module.distribution.DistributionButton
import com.solvirio.and.module.distribution.DistributionInviteItem
import com.solvirio.and.module.distribution.view_model.DistributionMainViewModel
import com.solvirio.and.ui.common.SolvirioTheme
import com.solvirio.and.ui.common.CenterTitleAppBar

@Composable
fun DistributionMainUI(navController: NavHostController, onBack: () -> Unit) {
    val owner = LocalViewModelStoreOwner.current
    // Inside a navigation destination the view model is created through Hilt and scoped to that
    // back stack entry, so it lives as long as the destination. Otherwise it comes from whatever
    // owner is current.
    val model: DistributionMainViewModel = if (owner is NavBackStackEntry) {
        hiltViewModel(owner)
    } else {
        viewModel<DistributionMainViewModel>()
    }

    // Keyed on the model, so initData runs when this composable first enters composition. It runs
    // again only if a different model instance is obtained, not on each recomposition.
    LaunchedEffect(model) {
        model.initData()
    }

    Scaffold(topBar = {
        CenterTitleAppBar(model.userName, SolvirioTheme.colors.backgroundGray, Color.Black, onBack = onBack)
    }) {
        Column(
            Modifier
                .fillMaxSize()
                .background(SolvirioTheme.colors.backgroundGray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DistributionBox(Modifier.padding(top = 20.dp)) {
                Row(
                    Modifier
                        .padding(horizontal = (SolvirioTheme.uiPadding.horizontal))
                        .fillMaxSize(),
                    Arrangement.Start,
                    Alignment.Top
                ) {
                    // weight(1f) gives the two-line label all the width left over after the date
                    // text, which pushes the date to the right edge of the row.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(fontSize = 18.sp)) {
                                append("已开通店铺")
                            }
                            append('\n')
                            withStyle(SpanStyle(fontSize = 12.sp)) {
                                append("赶紧到供应商城选货上架吧")
                            }
                        },
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        color = Color.White
                    )
                    // The click handler is attached only while isCountDown() returns true;
                    // otherwise the date is plain text. The value returned by
                    // toServiceChargeActivity() is used directly as that handler.
                    Text(
                        model.memberDate, modifier = Modifier
                            .padding(top = 10.dp)
                            .then(if (model.isCountDown()) Modifier.clickable(onClick = model.toServiceChargeActivity()) else Modifier),
                        color = Color.White, fontSize = 11.sp
                    )
                }
            }

            // The first callback is wired to the card's header row and navigates to a detail
            // route. The second is wired to the card's button and delegates to the model.
            MainUiItem(
                "邀请收入",
                "查看明细",
                "${model.totalRevenue}",
                "累计收入(元)",
                "提现收入", {
                    navController.navigate("佣金明细")
                }, {
                    model.toWithdrawDeposit(navController)
                })
            Spacer(modifier = Modifier.height(10.dp))

            // Same card layout as above. Both callbacks here are plain route navigations on the
            // controller.
            MainUiItem(
                "邀请好友", "查看详情", model.invitedNum, "已邀请好友(人)",
                "邀请好友", {
                    navController.navigate("邀请记录")
                }, {
                    navController.navigate("邀请店主")
                })
        }
    }


}

/**
 * Lays out one stat card. A header from DistributionInviteItem fires onInviteClick. Below it, a
 * fixed 76 dp row is split evenly by weight between the centered figure with its caption and a
 * centered DistributionButton that fires onButtonClick.
 */
@Composable
private fun MainUiItem(
    title: String, subtitle: String, number: String, numberTip: String,
    btnText: String,
    onInviteClick: () -> Unit,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DistributionInviteItem(title, subtitle, onInviteClick)
        Row(
            Modifier
                .fillMaxWidth()
                .height(76.dp),
            Arrangement.Start, Alignment.Top
        ) {
            // number is drawn large in the theme's primary color, with numberTip in small type on
            // the line beneath it.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colors.primary,
                            fontSize = 25.sp
                        )
                    ) {
                        append(number)
                    }
                    append('\n')
                    withStyle(SpanStyle(fontSize = 12.sp)) {
                        append(numberTip)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                textAlign = TextAlign.Center
            )

            Box(Modifier
                .fillMaxHeight()
                .weight(1f), contentAlignment = Alignment.Center) {
                DistributionButton(btnText, onButtonClick)
            }
        }

    }
}
