/*
 * Renders an income-details screen in Compose: a top bar with a back action, a row of three
 * selectable tabs plus a date icon, a grey summary strip, and a paged list of profit entries. The
 * view model supplies a paged profit flow and two LiveData strings, which are read as state. User
 * actions go back out only through the callbacks for back, tab change and date selection. The
 * selected tab lives in one remembered MutableState that TabItem writes on click, and its mutation
 * policy fires onSelectIndex. ProfitItem draws each loaded entry.
 */
package app.expert.injection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import app.imagepicker.ContentWithTheme
import app.imagepicker.TopAppBarWithBack
import com.solvirio.and.R
import com.solvirio.and.bean.ExpertProfit
import com.solvirio.and.module.expert.view_model.IncomeDetailsViewModel

/**
 * Binds the view model's data into the layout and passes the tab index, date tap and back press to
 * the caller, leaving filtering to it.
 */
@Composable
fun IncomeDetailsScreen(
model:IncomeDetailsViewModel,
onBack:()->Unit,
onSelectIndex:(Int)->Unit,
onSelectTime:()->Unit,
){
    ContentWithTheme {
        Scaffold(
            topBar = {TopAppBarWithBack("查看明细",
                onBack = onBack
            )}
        ) { contentPadding ->
            // The policy reports every change of the selected tab to the caller
            val selectIndex = remember { mutableStateOf(0, object :
                SnapshotMutationPolicy<Int> {
                // Compose calls this when a new value is written. A false result counts as a
                // change and reports the new index. For example, from 0 a tap on tab 2 gives
                // equivalent(0, 2) = false, so onSelectIndex(2) is called. A second tap on tab 2
                // gives true, so there is no callback. The starting 0 is never reported, because
                // no write happens for it.
                override fun equivalent(a: Int, b: Int): Boolean {
                    return (a == b).also { if(!it)   onSelectIndex(b) }
                }
            }) }
            Column {
                // Reading paging[index] below also asks Paging to load further pages as the list
                // scrolls near the end.
                val paging = model.profitFlow.collectAsLazyPagingItems()
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(70.dp)
                        .padding(end = 16.dp)
                ) {
                    run {
                        val modifier = Modifier.align(Alignment.CenterVertically)
                        TabItem("全部", 0, selectIndex, modifier)
                        TabItem("课程收益", 1, selectIndex, modifier)
                        TabItem("课程咨询收益", 2, selectIndex, modifier)
                        // The weighted spacer takes up the free width, which pushes the date icon
                        // to the row's right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        Icon(painterResource(R.drawable.select_date),
                            "日期",
                            modifier = modifier
                                .size(
                                    32.dp)
                                .clickable(onClick = onSelectTime))
                    }

                }
                Box(Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Color(0xFFC4C2C8))
                    .padding(vertical = 0.dp, horizontal = 16.dp)) {
                    run {
                        val modifier = Modifier.align(Alignment.CenterStart)
                        // Shows an empty string until the LiveData emits its first value.
                        Text(model.monthProfitSummary.observeAsState("").value,
                            modifier,
                            fontSize = 14.sp)
                        Text(model.statusLabel.observeAsState("").value,
                            modifier = Modifier.align(Alignment.CenterEnd),
                            fontSize = 14.sp)
                    }

                }
                LazyColumn {
                    items(paging.itemCount) { index ->
                        val profit = paging[index]
                        // Items not yet loaded come back as null placeholders. They still count in
                        // itemCount, but nothing is drawn for them.
                        if (profit != null) {
                            ProfitItem(Modifier, profit)
                        }
                    }
                }
            }
        }
    }

}

@Composable
fun ProfitItem(modifier:Modifier,profit:ExpertProfit){
    Box(modifier = modifier
        .fillMaxWidth()
        .height(70.dp)
        .padding(horizontal = 16.dp)) {
        run {
            Text(profit.customerName,modifier = Modifier
                .padding(top = 18.dp),
                fontSize = 17.sp)
            Text(profit.createTime,
                modifier = Modifier
                    .align(Alignment.BottomStart).padding(bottom = 10.dp),
                color = Color(0xFFA6A6A6),
                fontSize = 12.sp)
            // The yuan sign is joined to the string form of actualProfit, with no formatting of
            // its own.
            Text("￥"+profit.actualProfit,
                modifier = Modifier.align(Alignment.TopEnd).padding(top = 18.dp),
                color = Color(0xFF3E94F4),
                fontSize = 17.sp)
        }

    }
}

@Composable
fun TabItem(text:String,index:Int,selectIndex:MutableState<Int>,modifier:Modifier){
    // The selected tab uses the theme's primary color. The same color is used for both the border
    // and the label.
    val color = if(index==selectIndex.value) MaterialTheme.colors.primary else Color(0xFFA4A4A4);

    Box(modifier = modifier.padding(start = 16.dp)
        .border(1.dp, color, RoundedCornerShape(4.dp))
        .clickable { selectIndex.value = index }){
        Text(text,modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            fontSize = 16.sp,color = color)
    }
}
