/*
 * Shows a paged list of friend-invitation earnings under a header row that holds a text from the
 * view model and a calendar icon. The screen gets its view model, gives the caller's suspend date
 * supplier to searchDate when the icon is tapped, and collects memberPageFlow into lazy paging
 * items. Each loaded record is drawn by the private Item composable: a styled multi-line
 * description on the left and the rebate amount on the right.
 */
package com.solvirio.and.module.distribution.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items

import com.solvirio.and.R
import com.solvirio.and.bean.MemberDetailedBean
import com.solvirio.and.module.distribution.view_model.DistributionDetailsViewModel
import com.solvirio.and.ui.common.SolvirioTheme
import com.solvirio.and.ui.common.CenterTitleAppBar

import java.util.Date

/**
 * 查看明细
 */
@Composable
fun DistributionDetailsUI(date:suspend ()-> Date,onBack: () -> Unit) {

    Scaffold(topBar = {
        CenterTitleAppBar(
            title = "查看明细",
            backgroundColor = Color.White,
            contentColor = Color.Black,
            onBackClick = onBack,
        )
    },) {
        // When the current owner is a navigation back stack entry, the Hilt view model is scoped
        // to that entry; any other owner goes through the plain viewModel() lookup.
        val model:DistributionDetailsViewModel = run {
            val viewModelStoreOwner = LocalViewModelStoreOwner.current
            if (viewModelStoreOwner is NavBackStackEntry) {
                hiltViewModel(viewModelStoreOwner)
            } else {
                viewModel()
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 日期
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Color.White)
                    .padding(horizontal = SolvirioTheme.uiPadding.horizontal, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives this text all the row width left over after the 28dp icon.
                Text(text = model.monthMoneyState, modifier = Modifier.weight(1f))
                Icon(painter = painterResource(id = R.drawable.icon_rl), contentDescription = "日期",
                    modifier = Modifier
                        .size(28.dp)
                        .clickable {
                            // The date supplier is passed on without being called, so the view
                            // model decides when to suspend and read the chosen date.
                            model.searchDate(date)
                        })
            }

            // Collected during composition, so the list below shows each page as it loads.
            val pagingItems= model.memberPageFlow.collectAsLazyPagingItems()
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(SolvirioTheme.colors.backgroundGray),
                contentPadding = PaddingValues(
                    horizontal = SolvirioTheme.uiPadding.horizontal
                )
            ) {
                // The count is also zero before the first page arrives, so the empty message shows
                // during the initial load as well as when there are no records.
                if (pagingItems.itemCount == 0) {
                    item {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = "暂无明细", modifier = Modifier.padding(vertical = 20.dp))
                        }
                    }
                }
                // Each loaded record becomes one full-width Item row below the optional empty
                // message.
                items(pagingItems) {
                    Item(modifier = Modifier.fillMaxWidth(), bean = it!!)
                }
            }
        }
    }

}

@Composable
private fun Item(modifier: Modifier, bean: MemberDetailedBean) {
    // Each row is at least 70dp tall, and Top alignment with the same 6dp top padding on both
    // texts keeps the amount level with the first line of the description.
    Row(modifier = modifier.defaultMinSize(minHeight = 70.dp), verticalAlignment = Alignment.Top) {
        Text(
            text = buildAnnotatedString {
                append("您的好友【")
                append(bean.invitedStoreName)
                append("】成为店主")
                withStyle(SpanStyle(fontSize = 12.sp)) {
                    append('\n')
                    append("邀请收益")
                }
                withStyle(
                    SpanStyle(
                        color = SolvirioTheme.colors.tipsColor,
                        fontSize = 12.sp
                    )
                ) {
                    append('\n')
                    append(bean.createDate)
                }
            }, modifier = Modifier
                .weight(1f)
                .padding(top = 6.dp)
        )
        // The amount is shown as-is with a plus sign, so a rebateAmount of 5.00 shows as "+5.00"
        // in the theme's primary colour.
        Text(
            text = "+${bean.rebateAmount}",
            modifier = Modifier.padding(top = 6.dp),
            color = MaterialTheme.colors.primary,
            fontSize = 16.sp
        )
    }
}
