/*
 * Builds an invitation-record screen in Compose: a Scaffold whose top bar shows a centered title
 * on the theme's gray background. A row composable lays out one InvitationRecordBean as three
 * equal cells, choosing its status texts and color from invitationStatus.
 */
package com.solvirio.and.module.distribution.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvirio.and.bean.InvitationRecordBean
import com.solvirio.and.ui.common.SolvirioTheme
import com.solvirio.and.ui.common.CenterTitleAppBar

/**
 * onBack goes straight to the app bar's back action.
 */
@Composable
fun DistributionInviteRecordUI(onBack: () -> Unit) {
    Scaffold(topBar = {
        CenterTitleAppBar(
            "邀请记录",
            SolvirioTheme.colors.backgroundGray, Color.Black, onBack = onBack
        )
    }) {
    }
}

@Composable
private fun Item(modifier: Modifier, bean: InvitationRecordBean) {
    // The caller's modifier comes first, then a fixed 40dp height.
    Row(
        modifier.height(40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Every cell has weight 1f, so the three cells split the row width into thirds.
        Box(
            Modifier.weight(1f).fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) { Text(bean.invitedStoreName) }

        // Only status 1 counts as VIP; 0 or any other code takes the registered branch.
        val isVip = bean.invitationStatus == 1

        val (color, first) = if (isVip) {
            MaterialTheme.colors.primary to "已成为店主"
        } else {
            // Color.Unspecified lets Text use its default color.
            Color.Unspecified to "已注册"
        }

        val second = if (isVip) {
            "奖励已发放"
        } else {
            "未完成任务"
        }

        Box(
            Modifier.weight(1f).fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) { Text(first, color = color) }

        // Shares the first status cell's color, so both status texts are highlighted together.
        Box(
            Modifier.weight(1f).fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) { Text(second, color = color) }
    }
}
