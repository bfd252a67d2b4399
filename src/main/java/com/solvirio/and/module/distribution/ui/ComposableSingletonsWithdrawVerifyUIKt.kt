/*
 * Holds the withdrawal verification button's content, the label "Verify", as one reusable RowScope
 * lambda, so every composition passes the same instance to the button.
 */
package com.solvirio.and.module.distribution.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ObjectPropertyName", "ComposableName")
internal object `ComposableSingletons$WithdrawVerifyUIKt` {
    internal val verifyButtonContent: @Composable() (RowScope.() -> Unit) = composableLambdaInstance(
        -985530900,
        false
    ) @Composable { _: RowScope ->
        Text("验证")
    } as @Composable() (RowScope.() -> Unit)


}
