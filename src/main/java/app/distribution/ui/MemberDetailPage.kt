/*
 * Displays the earnings detail screen. DetailPage gets a Hilt-provided
 * DistributionDetailsViewModel, shows its incomeText as the first list entry, and then streams the
 * paged records flow into a LazyColumn. MemberDetailItem draws each loaded MemberDetailedBean,
 * with a three-line description on the left and the rebate amount on the right.
 */
package app.distribution.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.solvirio.and.bean.MemberDetailedBean
import com.solvirio.and.module.distribution.view_model.DistributionDetailsViewModel
import app.imagepicker.TopAppBarWithBack
import app.imagepicker.ThemeDefaults

@Composable
fun DetailPage(
    onBack: () -> Unit
) {
    Scaffold(topBar = {
        TopAppBarWithBack(
            title = "查看明细",
            backgroundColor = Color.White,
            color = Color.Black,
            onBack = onBack
        )
    }) {
        // 本月（或所选月份）收益，下面是逐条明细
        val model = hiltViewModel<DistributionDetailsViewModel>()
        // collectAsLazyPagingItems keeps collecting the paging flow while this composable is in
        // composition. Reading records[index] below is what lets Paging load more pages as the
        // list scrolls.
        val records = model.records.collectAsLazyPagingItems()
        LazyColumn(Modifier.padding(it)) {
            item { Text(model.incomeText, Modifier.padding(16.dp)) }
            // Indexes run from 0 to itemCount minus 1. A null entry, meaning an item not loaded
            // yet, draws nothing in that slot.
            items(records.itemCount) { index ->
                records[index]?.let { bean ->
                    MemberDetailItem(Modifier.fillMaxWidth().padding(horizontal = 16.dp), bean)
                }
            }
        }
    }
}

@Composable
fun MemberDetailItem(modifier: Modifier, detailed: MemberDetailedBean) {
    // defaultMinSize keeps each row at least 70dp tall, and the multi-line text can still make it
    // taller.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 70.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the description all the width the amount does not need, so long store
        // names wrap instead of pushing the amount out of the row.
        Text(
            text = buildAnnotatedString {
                append("您的好友【")
                append(detailed.invitedStoreName)
                append("】成为店主")
                withStyle(SpanStyle(fontSize = 12.sp)) {
                    appendLine()
                    append("邀请收益")
                }
                withStyle(
                    SpanStyle(
                        fontSize = 12.sp,
                        color = ThemeDefaults.defaultColors.hint
                    )
                ) { appendLine(); append(detailed.createDate) }
            },
            modifier = Modifier.weight(1f).padding(top = 6.dp)
        )
        // The amount's string form follows a plus sign; for example, a rebateAmount of 12.5 shows
        // as +12.5 in the primary colour at 16sp.
        Text(
            text = "+${detailed.rebateAmount}",
            modifier = Modifier.padding(top = 6.dp),
            color = MaterialTheme.colors.primary,
            fontSize = 16.sp
        )
    }
}
