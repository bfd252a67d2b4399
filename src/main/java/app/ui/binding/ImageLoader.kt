/*
 * Loads a URL into an ImageView with Glide, showing a placeholder drawable for a null or empty URL
 * and an error drawable if loading fails.
 */
package app.ui.binding

import android.text.TextUtils
import android.widget.ImageView
import com.solvirio.and.R
import com.bumptech.glide.Glide

val circleCrop = com.bumptech.glide.request.RequestOptions.circleCropTransform()

fun ImageView.loadImage(url: String?, circle: Boolean? = null) {
    val imageView = this
    if (TextUtils.isEmpty(url)) {
        imageView.setImageResource(R.drawable.ic_baseline_image_24)
    } else {
        val requestBuilder = Glide.with(imageView.context)
            .load(url)
        // Only an explicit true crops to a circle; null and false leave the image uncropped.
        if (circle == true) {
            requestBuilder.apply(circleCrop)
        }
        requestBuilder.error(android.R.drawable.stat_notify_error)
            .into(imageView)
    }
}
