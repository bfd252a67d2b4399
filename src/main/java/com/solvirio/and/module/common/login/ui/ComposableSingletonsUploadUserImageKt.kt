/*
 * Holds one composable button-content lambda that shows the "提交审核" label. Because it lives in an
 * object, every caller that refers to it shares the same lambda instance, and the row scope passed
 * in goes unused.
 */
package com.solvirio.and.module.common.login.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("PropertyName")
internal object ComposableSingletonsUploadUserImageKt {
    // Content of the "提交审核" button
    internal val submitReviewButtonContent: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -985538494,
        false,
        @Composable { _: RowScope ->
            Text("提交审核")
        }
    ) as @Composable RowScope.() -> Unit
}
