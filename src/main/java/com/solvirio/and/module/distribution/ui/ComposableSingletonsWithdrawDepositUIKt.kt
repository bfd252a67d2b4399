/*
 * Holds the withdrawal button's content, the label "Confirm withdrawal", as one reusable RowScope
 * lambda, so every composition passes the same instance to the button.
 */
package com.solvirio.and.module.distribution.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ObjectPropertyName", "ComposableName")
internal object `ComposableSingletons$WithdrawDepositUIKt` {
    internal val confirmWithdrawButtonContent: @Composable() (RowScope.() -> Unit) = composableLambdaInstance(
        -985530699,
        false
    ) @Composable { _: RowScope ->
        Text("确认提现")
    } as @Composable() (RowScope.() -> Unit)


}
