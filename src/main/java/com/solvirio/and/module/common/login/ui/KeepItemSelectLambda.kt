/*
 * Callback that resets the given dismiss flag to false on each call, undoing
 * DismissItemSelectLambda.
 */
package com.solvirio.and.module.common.login.ui

import androidx.compose.runtime.MutableState

@Suppress("PropertyName")
internal class KeepItemSelectLambda(
    private val isDismissState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isDismissState.value = false
    }
}
