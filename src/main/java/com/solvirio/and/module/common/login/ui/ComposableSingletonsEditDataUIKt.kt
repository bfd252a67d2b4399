/*
 * Holds one composable button-content lambda that shows the "下一步" label. Because it lives in an
 * object, every caller that refers to it shares one lambda instance, and the row scope it receives
 * is ignored.
 */
package com.solvirio.and.module.common.login.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("PropertyName")
internal object ComposableSingletonsEditDataUIKt {
    // Content of the "下一步" button
    internal val nextButtonContent: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -985537823,
        false,
        @Composable { _: RowScope ->
            Text("下一步")
        }
    ) as @Composable RowScope.() -> Unit
}
