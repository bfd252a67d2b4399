/*
 * Shows a withdrawal-record screen. A header row shows the view model's month and money text next
 * to a calendar icon, which hands the caller's suspend date lambda to the view model. Below it is
 * a paged list of withdrawal entries, each drawn by Item. The view model is scoped to the back
 * stack entry routed "提现记录", so any composable scoped to that same entry gets the same instance.
 * The list shows a placeholder when it holds no items and a trailing snackbar when loading a later
 * page fails.
 */
package com.solvirio.and.module.distribution.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.solvirio.and.R
import com.solvirio.and.bean.MemberWithdrawBean
import com.solvirio.and.module.distribution.view_model.WithdrawRecordViewModel
import com.solvirio.and.ui.common.SolvirioTheme
import com.solvirio.and.ui.common.CenterTitleAppBar
import java.util.Date

/**
 * 分销-提现记录
 */
@Composable
fun DistributionWithdrawRecordUI(
    navController: NavController,
    date: suspend () -> Date,
    onBack: () -> Unit
) {
    Scaffold(
        topBar = { CenterTitleAppBar("提现记录", Color.White, Color.Black, onClick = onBack) }
    ) {
        // Navigation's getBackStackEntry throws IllegalArgumentException when no entry with this
        // route is on the back stack, so this screen must be shown from, or above, a destination
        // registered under "提现记录".
        val parentEntry = navController.getBackStackEntry("提现记录")
        val model = hiltViewModel<WithdrawRecordViewModel>(parentEntry)
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider(thickness = 4.dp)
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = SolvirioTheme.uiPadding.horizontal, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val state = model.monthMoneyState
                Text(state, modifier = Modifier.weight(1f))
                Icon(
                    painterResource(id = R.drawable.icon_rl),
                    contentDescription = "日期",
                    modifier = Modifier
                        .size(32.dp)
                        .clickable {
                            // The lambda is passed on uncalled, so the view model decides when to
                            // suspend on it for the chosen date and how to use the result.
                            model.searchDate(date)
                        }
                )
            }
            Divider()
            // Converts the view model's paging flow into a snapshot list that the LazyColumn below
            // reads by index; collection follows this composable's lifetime.
            val lazyItems = model.withdrawPageFlow.collectAsLazyPagingItems()
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.White),
                contentPadding = PaddingValues(horizontal = SolvirioTheme.uiPadding.horizontal),
            ) {
                // The count is also 0 before the first page arrives, so "没有数据" is shown during the
                // initial load as well as for a truly empty result.
                if (lazyItems.itemCount == 0) {
                    item {
                        Text("没有数据", Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                    }
                }
                items(lazyItems) {
                    // A null entry is a paging placeholder for a row not loaded yet; it renders
                    // nothing, leaving an empty slot.
                    if (it == null) return@items
                    Item(
                        Modifier
                            .fillParentMaxWidth()
                            .padding(vertical = 5.dp), it
                    )
                }
                // This trailing item is always added but draws nothing unless appending a later
                // page failed. Errors from the initial refresh are not shown by this check.
                item {
                    val appendState = lazyItems.loadState.append
                    if (appendState is LoadState.Error) {
                        Snackbar(
                            Modifier.padding(horizontal = 16.dp, vertical = 10.dp)
                        ) {
                            Text(text = appendState.error.message ?: "加载数据失败")
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one record in a fixed 50dp box. The withdrawal number and status text sit on the left in
 * selectable text, and the date and amount sit on the right, each stacked as two lines.
 */
@Composable
private fun Item(modifier: Modifier, bean: MemberWithdrawBean) {
    Box(modifier.height(50.dp)) {
        SelectionContainer {
            Text(
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(fontSize = 15.sp)
                    ) {
                        append("提现-单号 ")
                        append(bean.withdrawNo.toString())
                    }
                    appendLine()
                    withStyle(
                        SpanStyle(fontSize = 12.sp)
                    ) {
                        append(bean.statusText)
                    }
                },
                Modifier.align(Alignment.CenterStart)
            )
        }
        Text(
            buildAnnotatedString {
                withStyle(
                    SpanStyle(SolvirioTheme.colors.tipsColor, fontSize = 13.sp)
                ) {
                    // Keeps only the first ten characters. For example, a "yyyy-MM-dd HH:mm:ss"
                    // value shows its yyyy-MM-dd part. createTime must have at least ten
                    // characters, otherwise substring throws StringIndexOutOfBoundsException.
                    append(bean.createTime.substring(0, 10))
                }
                appendLine()
                withStyle(SpanStyle(fontSize = 14.sp)) {
                    // The amount is shown with a leading minus, so a money value of 12.5 renders
                    // as "-12.5".
                    append('-')
                    append(bean.money.toString())
                }
            },
            Modifier.align(Alignment.CenterEnd),
            textAlign = TextAlign.End
        )
    }
}
