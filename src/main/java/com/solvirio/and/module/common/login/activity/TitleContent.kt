/*
 * Picks one of two fixed title strings by isSdk and hands it to the activity's ShowTitledPage to
 * draw.
 */
package com.solvirio.and.module.common.login.activity

import androidx.compose.runtime.Composable

class TitleContent(
    private val activity: ProtocolActivity,
    private val isSdk: Boolean
) {
    @Composable
    operator fun invoke() {
        val title: String = if (isSdk) "第三方SDK目录" else "云裳汇商家版隐私政策"
        activity.ShowTitledPage(title)
    }
}
