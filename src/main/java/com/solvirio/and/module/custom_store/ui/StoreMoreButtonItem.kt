/*
 * Builds a full-width lazy-list button on a light gray background that calls onClick with the
 * fixed value 6 on each press.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun StoreMoreButton(onClick: (Int) -> Unit): @Composable LazyItemScope.() -> Unit = {
    //去往更多
    Button(
        onClick = {
            onClick(6)
        },
        Modifier
            .fillParentMaxWidth()
            .padding(paddingVertical, 40.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(0xFFF2F2F2)
        )
    ) { StoreButtonLabel() }

}
