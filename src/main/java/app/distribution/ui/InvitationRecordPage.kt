/*
 * Shows the invitation-record screen: a top bar with a back action, over a body whose content
 * comes from InviteRecordComposables.pageContent. It also provides a row composable that draws one
 * InvitationRecordBean as three equal, centred cells. The text and colour of the second and third
 * cells depend only on whether invitationStatus equals 1.
 */
package app.distribution.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvirio.and.bean.InvitationRecordBean
import app.imagepicker.TopAppBarWithBack
import app.imagepicker.ThemeDefaults

@Composable
fun InvitationRecordPage(
    onBack: () -> Unit
) {
    // Scaffold passes its inner padding into the content lambda as it, and that value goes
    // unchanged to pageContent.
    Scaffold(topBar = {
        TopAppBarWithBack(
            title = "邀请记录",
            backgroundColor = ThemeDefaults.defaultColors.background,
            color = Color.Black,
            onBack = onBack
        )
    }) {
        InviteRecordComposables.pageContent(it)
    }
}

@Composable
private fun InvitationRecordPageBody(modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {

    }
}

@Composable
fun InvitationRecordItem(modifier: Modifier, record: InvitationRecordBean) {
    // The caller's modifier is applied first, so its width or padding comes before the fixed 40dp
    // height.
    Row(
        modifier = modifier
            .height(40.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Three equal cells sharing one modifier: store name, status, reward state
        val cellModifier = Modifier.weight(1f).fillMaxHeight()
        Box(cellModifier, contentAlignment = Alignment.Center) {
            Text(text = record.invitedStoreName)
        }
        // Only invitationStatus == 1 gives the primary colour, 已成为店主 (became a store owner) and
        // 奖励已发放 (reward issued). Every other value, such as 0 or an unexpected code, gives grey,
        // 已注册 (registered) and 未完成任务 (task not completed).
        val color = if (record.invitationStatus == 1) {
            MaterialTheme.colors.primary
        } else {
            Color.Gray
        }
        val status = if (record.invitationStatus == 1) {
            "已成为店主"
        } else {
            "已注册"
        }
        val goal = if (record.invitationStatus == 1) {
            "奖励已发放"
        } else {
            "未完成任务"
        }
        // The status and reward cells share one colour value, so they always change together.
        Box(cellModifier, contentAlignment = Alignment.Center) {
            Text(text = status, color = color)
        }
        Box(cellModifier, contentAlignment = Alignment.Center) {
            Text(text = goal, color = color)
        }
    }
}
