/*
 * Builds the invitation record screen: a summary banner with the invited count and earnings, a
 * three-column header, and a paged list of InvitationRecordBean rows. The screen body, lambda-3,
 * reads all its data from InviteRecordViewModel. Its pager flow feeds a LazyColumn that shows
 * lambda-1 when there are no items and draws each record through lambda-2. All three lambdas live
 * in one object, so their instances are reused across compositions.
 */
package com.solvirio.and.module.distribution.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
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
import androidx.paging.compose.items
import com.solvirio.and.bean.InvitationRecordBean
import com.solvirio.and.module.distribution.DistributionBox
import com.solvirio.and.module.distribution.view_model.InviteRecordViewModel
import com.solvirio.and.ui.common.SolvirioTheme
import com.google.accompanist.common.HorizonSplitBox

@Suppress("ObjectPropertyName", "ComposableName")
internal object `ComposableSingletons$InviteRecordUIKt` {
    /**
     * Empty-state row: a centred grey "No data" line with 30dp of top padding, as wide as the
     * list.
     */
    internal val `lambda-1`: @Composable() (LazyItemScope.() -> Unit) = composableLambdaInstance(
        -985531869,
        false
    ) @Composable { scope: LazyItemScope ->
        Text(
            "无数据", modifier = with(scope) { Modifier.fillParentMaxWidth() }.padding(top = 30.dp),
            color = SolvirioTheme.colors.tipsColor,
            textAlign = TextAlign.Center
        )
    } as @Composable() (LazyItemScope.() -> Unit)


    internal val `lambda-2`:
                @Composable() (LazyItemScope.(InvitationRecordBean?) -> Unit) = composableLambdaInstance(
        -985531026,
        false
    ) @Composable { scope: LazyItemScope, it: InvitationRecordBean? ->
        val modifier = with(scope) { Modifier.fillParentMaxWidth() }
        // Paging passes null for a slot that is not loaded yet; that slot draws nothing.
        it?.let { it1 -> Item(modifier = modifier, it1) }
    } as @Composable() (LazyItemScope.(InvitationRecordBean?) -> Unit)


    internal val `lambda-3`: @Composable() ((PaddingValues) -> Unit) = composableLambdaInstance(
        -985532837,
        false
    ) @Composable { it: PaddingValues ->
        val inviteRecordViewModel: InviteRecordViewModel = hiltViewModel()
        val modifier = Modifier.fillMaxSize().background(SolvirioTheme.colors.backgroundGray)
        Column(modifier = modifier) {
            DistributionBox(Modifier.padding(top = 20.dp)) {
                Text(
                    text = buildAnnotatedString {
                        // Reads "Invited N people in total, earned M yuan"; only the two view
                        // model values are bold.
                        append("已累计邀请")
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(inviteRecordViewModel.invitedNum)
                        }
                        append("人，赚取")
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(inviteRecordViewModel.totalRevenue)
                        }
                        append('元')
                    }, Modifier.align(Alignment.Center), color = Color.White,
                    fontSize = 20.sp, maxLines = 1
                )
            }
            HorizonSplitBox(
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(Color.White),
                false
            ) {
                // Header labels read "Friend account", "Status" and "Rewarded or not", each added
                // in this order as a grey text cell.
                listOf("好友帐号", "状态", "是否得到奖励").forEach {
                    add {
                        Text(text = it,
                            color = SolvirioTheme.colors.tipsColor)
                    }
                }
            }
            // itemCount changes as pages load, which recomposes the list below.
            val data = inviteRecordViewModel.invitePagerFlow.collectAsLazyPagingItems()
            // weight(1f) gives the list all the height left after the banner and header, so it
            // scrolls inside that space.
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.White)
            ) {
                // itemCount is also zero before the first page loads, so the empty message can
                // show briefly at start.
                if (data.itemCount == 0) {   // 空集合
                    item(content = `lambda-1`)
                }
                items(data, `lambda-2`)
            }
        }
    } as @Composable() ((PaddingValues) -> Unit)


}
