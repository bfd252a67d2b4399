package app.distribution.ui

import androidx.compose.foundation.layout.Row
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
import com.solvirio.and.bean.MemberDetailedBean
import app.imagepicker.TopAppBarWithBack as BackTopBar
import app.imagepicker.ThemeDefaults

@Composable
fun DetailPage(
    onBack: () -> Unit
) {
    Scaffold(topBar = {
        BackTopBar.TopAppBarWithBack(
            title = "查看明细",
            titleColor = Color.White,
            backImageColor = Color.Black,
            onBack = onBack
        )
    }) {
        MemberDetailItem(Modifier.padding(it), MemberDetailedBean())
    }
}

@Composable
fun MemberDetailItem(modifier: Modifier, detailed: MemberDetailedBean) {
    // Minimum rather than fixed height, so the row can grow when the store name wraps.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 70.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        // One Text holds three lines: the invitation sentence, a 12sp label and the date;
        // weight(1f) gives it all width the amount does not use.
        Text(
            text = buildAnnotatedString {
                append("您的好友【")
                append(detailed.invitedStoreName)
                append("】成为店主")
                // Each line break is appended inside its style block, so the label and the date
                // each start on a line of their own.
                withStyle(SpanStyle(fontSize = 12.sp)) {
                    appendLine()
                    append("邀请收益")
                }
                withStyle(
                    SpanStyle(
                        fontSize = 12.sp,
                        color = ThemeDefaults.defaultColors.containerColor
                    )
                ) { appendLine(); append(detailed.createDate) }
            },
            modifier = Modifier.weight(1f).padding(top = 6.dp)
        )
        Text(
            text = "+${detailed.rebateAmount}",
            modifier = Modifier.padding(top = 6.dp),
            color = MaterialTheme.colors.primary,
            fontSize = 16.sp
        )
    }
}
