/*
 * Starts a Glide bitmap load into a new FlowCustomTarget as soon as it is constructed. It applies
 * an optional size and a caller transform. clear() releases the target through the same
 * RequestManager.
 */
package app.imagepicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class ImageLoadRequest(
    context: Context,
    imgUrl: String,
    size: Int?,
    transform: ((RequestBuilder<Bitmap>) -> RequestBuilder<Bitmap>)?,
) {
    private val requestManager = Glide.with(context)

    @SuppressLint("CheckResult")
    val target = requestManager.asBitmap()
        .load(imgUrl)
        .also { if (size != null) it.override(size) }
        .also { transform?.invoke(it) }
        .into(FlowCustomTarget())

    fun clear() {
        requestManager.clear(target)
    }
}
