package com.solvirio.and.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object `ComposableSingletons$GetSystemPictureKt` {
    /**
     * Title content for the picture-source chooser, held in one instance so every use shares the
     * same lambda.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Text("选择图片源")
    }
}
