/*
 * Holds a reusable composable lambda that shows a fixed Chinese title text.
 */
package com.solvirio.and.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object `ComposableSingletons$GetSystemPictureKt` {
    internal var pictureSourceTitle: @Composable () -> Unit = {
        Text("选择图片源")
    }
}
