/*
 * Holds the invite-shopkeeper action button's content as one reusable RowScope lambda, the
 * receiver that a Material button's content slot uses; it shows "Save image and invite friends".
 */
package com.solvirio.and.module.distribution.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ObjectPropertyName", "ComposableName")
internal object `ComposableSingletons$InviteShopkeeperUIKt` {
    internal val saveImageAndInviteButtonContent: @Composable() (RowScope.() -> Unit) = composableLambdaInstance(
        -985532033,
        false
    ) @Composable { _: RowScope ->
        Text("保存图片并邀请好友")
    } as @Composable() (RowScope.() -> Unit)


}
