/*
 * Suspends until the bottom sheet has finished hiding.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideSheet(
    sheetState: ModalBottomSheetState,
) {
    sheetState.hide()
}
