/*
 * Builds the invite record screen as a full-size column with a summary banner, a fixed
 * three-column header and a paged list that fills the remaining height. The page gets
 * InviteRecordViewModel through Hilt and reads its userId, income and records. Records are
 * collected as LazyPagingItems, so rows load page by page as the list scrolls. Row drawing and the
 * empty placeholder live in separate lambdas, so the list body only chooses between them.
 */
package app.distribution.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.solvirio.and.bean.InvitationRecordBean
import com.solvirio.and.module.distribution.view_model.InviteRecordViewModel
import grid.GridRow
import app.imagepicker.ThemeDefaults
import com.solvirio.and.module.distribution.DistributionBox

object InviteRecordComposables {

    /**
     * hiltViewModel resolves the view model from the current ViewModelStoreOwner, so
     * recompositions reuse the same instance instead of creating a new one.
     */
    val pageContent: @Composable (PaddingValues) -> Unit = {
        val model = hiltViewModel<InviteRecordViewModel>()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeDefaults.defaultColors.background)
        ) {
            //汇总内容
            DistributionBox(Modifier.padding(top = 20.dp)) {
                // One white line, capped at maxLines 1 and centred in the banner, reading 已累计邀请
                // <userId> 人，赚取 <income> 元 (invited N people in total, earned M yuan).
                Text(
                    buildAnnotatedString {
                        append("已累计邀请")
                        // Only the two model values are bold; the literal text around them keeps
                        // the default weight.
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(model.userId)
                        }
                        append("人，赚取")
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(model.income)
                        }
                        // The closing 元 (yuan) is appended as a single Char rather than a String.
                        append('元')
                    },
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 20.sp,
                    maxLines = 1,
                )
            }
            //列表表头
            val array = arrayOf(
                "好友帐号",
                "状态",
                "是否得到奖励",
            )
            // Each of the three strings in array becomes its own hint-coloured Text cell in a 60
            // dp white header row above the list.
            GridRow(
                3,
                Modifier.background(Color.White),
                height = 60.dp,
                horizontalArrangement = Arrangement.Center,
            ) {
                for (it in array) {
                    Text(
                        text = it,
                        color = ThemeDefaults.defaultColors.hint,
                    )
                }
            }
            //列表数据
            val data = model.records.collectAsLazyPagingItems()
            // weight(1f) gives the list all the height left after the banner and header, so it
            // scrolls inside the column instead of pushing the column taller.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.White),
            ) {
                //空数据占位
                if (data.itemCount == 0) {
                    // itemCount is also 0 before the first page arrives, so this placeholder shows
                    // while loading as well as for an empty result.
                    item(content = emptyItemContent)
                }
                //数据列表
                items(data.itemCount) { recordItemContent(data[it]) }
            }
        }
    }

    /**
     * data[it] in the list triggers paging loads. An index that is not loaded yet yields null,
     * which draws nothing here until its bean arrives.
     */
    val recordItemContent: @Composable LazyItemScope.(InvitationRecordBean?) -> Unit = { bean ->
        val f = Modifier.fillParentMaxWidth()
        if (bean != null) {
            // f makes the row span the full width of the LazyColumn.
            InvitationRecordItem(f, bean)
        }
    }

    /**
     * The sole list item when there are no records: hint-coloured 无数据 (no data), centred and 30 dp
     * below the header.
     */
    val emptyItemContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "无数据",
            modifier = Modifier
                .fillParentMaxWidth()
                .padding(top = 30.dp),
            color = ThemeDefaults.defaultColors.hint,
            textAlign = TextAlign.Center,
        )
    }

}
