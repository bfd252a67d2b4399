/*
 * Models an image load as none, loading with progress, a loaded bitmap, or a failure carrying
 * arbitrary data.
 */
package com.solvirio.and.ui.common

import androidx.compose.ui.graphics.ImageBitmap

private sealed class ImageLoadState {
    object None : ImageLoadState()
    class Loading(val progress: Float) : ImageLoadState()
    class Success(val imageBitmap: ImageBitmap) : ImageLoadState()
    class Failure(val data: Any?) : ImageLoadState()
}
