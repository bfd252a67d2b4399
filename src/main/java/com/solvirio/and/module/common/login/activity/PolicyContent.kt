/*
 * Lays out the policy screen in a Scaffold, with TitleContent as the top bar and BodyContent as
 * the content, both given the same activity and isSdk flag.
 */
package com.solvirio.and.module.common.login.activity

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

class PolicyContent(
    private val activity: ProtocolActivity,
    private val isSdk: Boolean
) {
    @Composable
    operator fun invoke() {
        Scaffold(
            topBar = { TitleContent(activity, isSdk)() },
            content = { padding -> BodyContent(isSdk, activity)(padding) }
        )
    }
}
