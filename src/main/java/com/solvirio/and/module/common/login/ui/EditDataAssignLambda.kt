/*
 * Switch-change callback that copies the checked state into a Compose flag and into the
 * AssignBody.
 */
package com.solvirio.and.module.common.login.ui

import androidx.compose.runtime.MutableState
import com.solvirio.and.bean.AssignBody

@Suppress("PropertyName")
internal class EditDataAssignLambda(
    private val assign: AssignBody,
    private val isOpenState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        isOpenState.value = isChecked
        // A checked switch stores 1 and an unchecked one stores 0, so the body holds an integer
        // rather than a boolean.
        assign.storeIsCustomizedGoods = if (isChecked) 1 else 0
    }
}
