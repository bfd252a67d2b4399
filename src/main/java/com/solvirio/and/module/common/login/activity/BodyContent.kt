/*
 * Renders the body of the policy screen in the scaffold's content slot. It shows either an SDK
 * link list, whose taps go back to the activity through OpenUrlRef, or the activity's policy text
 * in a padded, scrollable block.
 */
package com.solvirio.and.module.common.login.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.imagepicker.ThemeDefaults
import app.register.SdkPrivacyPage.SdkLinksSection

class BodyContent(
    private val isSdk: Boolean,
    private val activity: ProtocolActivity
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        if (isSdk) {
            // SDK list whose links are opened by the activity
            SdkLinksSection(
                onUrl = OpenUrlRef(activity)
            )
        } else {
            // The scroll state is remembered across recompositions, so the position holds while
            // this text stays on screen.
            Text(
                text = activity.getPolicyText(),
                modifier = Modifier
                    .padding(horizontal = ThemeDefaults.defaultStyle.horizontalPadding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            )
        }
    }
}
