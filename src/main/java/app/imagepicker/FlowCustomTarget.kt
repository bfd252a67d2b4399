/*
 * Receives Glide bitmap results and republishes them as a StateFlow of TextFieldContent. The state
 * starts as EmptyContent(0f). It becomes BitmapContent wrapping the bitmap in a BitmapPainter on
 * success, or ValueContent carrying the error drawable on failure. Collectors always see only the
 * latest value.
 */
package app.imagepicker

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FlowCustomTarget : CustomTarget<Bitmap>() {
    private val mutableState = MutableStateFlow<TextFieldContent>(TextFieldContent.EmptyContent(0f))
    internal val state: StateFlow<TextFieldContent> = mutableState


    /**
     * Clearing publishes nothing, so the last state stays in the flow.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // do nothing
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        mutableState.value = TextFieldContent.BitmapContent(BitmapPainter(resource.asImageBitmap()))
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        mutableState.value = TextFieldContent.ValueContent(errorDrawable)
    }
}
