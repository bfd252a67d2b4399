/*
 * Shows a paged list of withdrawal records, filtered by month, on a screen with a back button.
 * WithdrawRecordRoute gets the view model for this back stack entry and builds a date wheel whose
 * selection goes to vm.selectMonth. The list sits inside DateWheelSheet, and the calendar icon in
 * the list header opens the sheet. WithdrawRecordList shows vm.totalText and collects
 * vm.pagingData, drawing each loaded record with WithdrawItem and a snackbar if appending fails.
 * WithdrawItem puts the withdrawal number and status on the left, and the date and the amount,
 * shown with a minus sign, on the right.
 */
package app.distribution.ui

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import androidx.navigation.NavBackStackEntry
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.ui.platform.LocalDensity
import app.imagepicker.TopAppBarWithBack
import app.imagepicker.ThemeDefaults
import com.solvirio.and.R
import com.solvirio.and.bean.MemberWithdrawBean
import com.solvirio.and.module.distribution.view_model.WithdrawRecordViewModel
import datewheel.DateWheelLayoutState
import datewheel.DateWheelSheet
import java.time.LocalDate

/**
 * 提现记录
 */
@Composable
fun WithdrawRecordRoute(
    backStackEntry: NavBackStackEntry,
    onBack: () -> Unit
) {
    Scaffold(topBar = {
        TopAppBarWithBack(
            title = "提现记录",
            backgroundColor = Color.White,
            color = Color.Black,
            onBack = onBack
        )
    }){
        // Passing backStackEntry ties the view model to this navigation entry, so recomposition
        // reuses the same instance while the entry stays on the back stack.
        val vm: WithdrawRecordViewModel = hiltViewModel(backStackEntry)
        val density = LocalDensity.current
        // remember has no keys, so one state object is kept for the whole composition, and the
        // wheel's end date is the LocalDate.now() of the first composition. Picking a date calls
        // vm.selectMonth, which is how the month filter reaches the paging data.
        val dwls = remember { DateWheelLayoutState(LocalDate.of(2021, 1, 1), LocalDate.now(), false, onDateSelected = vm::selectMonth, density = density) }
        DateWheelSheet(
            dateWheelLayoutState = dwls,
        ) {
            // This lambda is the icon's onClick, so tapping the calendar icon opens the date wheel
            // sheet.
            WithdrawRecordList(vm = vm) {
                dwls.show()
            }
        }
    }

}

@Composable
private fun WithdrawRecordList(vm: WithdrawRecordViewModel, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(thickness = 4.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(ThemeDefaults.defaultStyle.horizontalPadding, 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the total text all the width the 32dp icon leaves, which pushes the
            // icon to the end of the row.
            Text(text = vm.totalText, modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.order_day),
                contentDescription = "日期",
                modifier = Modifier
                    .width(32.dp)
                    .clickable(onClick = onClick)
            )
        }
        Divider()
        // This turns the view model's paging flow into items the LazyColumn can index, and
        // indexing them is what asks paging to load more pages.
        val pagingItems = vm.pagingData.collectAsLazyPagingItems()
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(Color.White),
            contentPadding = PaddingValues(horizontal = ThemeDefaults.defaultStyle.horizontalPadding)
        ) {
            // When no rows are loaded, including during the first load, one empty full-width box
            // is emitted instead of any record.
            if (pagingItems.itemCount == 0)
                item {
                    // placeholder row while the list has no records
                    Box(modifier = Modifier.fillMaxWidth())
                }
            // Reading pagingItems[index] also tells paging which position was reached. A null
            // entry is a placeholder that is not loaded yet and draws nothing.
            items(pagingItems.itemCount) { index ->
                val withdraw = pagingItems[index]
                if (withdraw != null) {
                    WithdrawItem(modifier = Modifier.fillMaxWidth(), withdraw = withdraw)
                }
            }
            // This trailing item always exists but shows a snackbar only while the append state is
            // LoadState.Error. It uses the error message, or the fixed fallback text when the
            // message is null.
            item(key = 0) {
                when (val append = pagingItems.loadState.append) {
                    is LoadState.Error -> {
                        Snackbar(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 10.dp)
                        ) {
                            Text(text = append.error.message ?: "加载数据失败")
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}

@Composable
fun WithdrawItem(modifier: Modifier, withdraw: MemberWithdrawBean) {
    Box(
        modifier = modifier.height(50.dp),
        contentAlignment = Alignment.TopStart
    ){
        // Making the number and status selectable lets the user copy the withdrawal number.
        SelectionContainer {
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(fontSize = 15.sp)) {
                        append("提现-单号 "+withdraw.withdrawNo)
                    }
                    append("\n")
                    withStyle(SpanStyle(fontSize = 12.sp)) {
                        append(withdraw.getStatusText())
                    }
                },
                modifier = Modifier.align(Alignment.CenterStart)
            )
        }
        Text(
            text = buildAnnotatedString {
                // substring(0,10) keeps the first ten characters of createTime and throws if the
                // string is shorter than that.
                withStyle(SpanStyle(color = ThemeDefaults.defaultColors.hint, fontSize = 13.sp)){
                    //截取时间
                    append(withdraw.createTime.substring(0,10))
                }
                append("\n")
                withStyle(SpanStyle(fontSize = 14.sp)) {
                    // The amount is always drawn with a minus sign before money.toString(), so a
                    // money of 50 appears as -50.
                    append('-')
                    append(withdraw.money.toString())
                }
            },
            modifier = Modifier.align(Alignment.CenterEnd),
            textAlign = TextAlign.End
        )
    }
}
