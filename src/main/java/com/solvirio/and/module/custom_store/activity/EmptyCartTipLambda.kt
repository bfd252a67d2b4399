/*
 * A single lazy-list item holding a centered notice text that spans the parent's full width,
 * colored with the theme's tips color.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.solvirio.and.ui.common.SolvirioTheme

internal val EmptyCartTipLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "当前空空如也！",
        modifier = Modifier.fillParentMaxWidth(),
        color = SolvirioTheme.colors.tipsColor,
        textAlign = TextAlign.Center
    )
}
