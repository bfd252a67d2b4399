/*
 * Callback that sets the given dismiss flag to true on each call, the opposite of
 * KeepItemSelectLambda.
 */
package com.solvirio.and.module.common.login.ui

import androidx.compose.runtime.MutableState

@Suppress("PropertyName")
internal class DismissItemSelectLambda(
    private val isDismissState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isDismissState.value = true
    }
}
