/*
 * Data-binding adapters map layout attributes onto views: a nullable visibility flag, Glide image
 * loading with an optional circle crop and fallback images, and HTML content for a WebView.
 * htmlText parses HTML into a TextView and returns each inline image as an empty drawable at once,
 * which Glide fills in after the text is set.
 */
package com.solvirio.and.adapter

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.solvirio.and.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * One circle-crop options object, shared by every imgUrl call that asks for a round image.
 */
val circleCropTransform = RequestOptions.circleCropTransform()

@BindingAdapter("isVisibility")
fun isVisibility(view: View, visibility: Boolean?) {
    // Both null and false hide the view with GONE, so it takes no layout space.
    view.visibility = if (visibility == true) View.VISIBLE else View.GONE
}

/**
 * With requireAll = false a layout may set imgUrl alone; isImgCircle then arrives as null and the
 * image is not cropped.
 */
@BindingAdapter("imgUrl", "isImgCircle", requireAll = false)
fun imgUrl(imageView: ImageView, imgUrl: String?, isCircle: Boolean? = null) {
    // A null or empty URL shows the launcher icon and starts no Glide request.
    if (TextUtils.isEmpty(imgUrl)) {
        imageView.setImageResource(R.mipmap.ic_launcher)
        return
    }
    val builder = Glide.with(imageView.context).load(imgUrl)
    if (isCircle == true) {
        builder.apply(circleCropTransform)
    }
    builder.error(android.R.drawable.stat_notify_error).into(imageView)
}
@BindingAdapter("loadText",requireAll = false)
fun loadText(webView: WebView, text: String?) {
    // A null text returns early, leaving the WebView's current content unchanged.
    val s = text ?: return
    webView.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null)
}
fun htmlText(textView: TextView, text: String?) {
    val s = text ?: return
    // This width, read before parsing, becomes the bounds width of every inline image once it
    // loads.
    val w = textView.measuredWidth
    Log.d("htmlText", "htmlText: $w")
    val fromHtml = HtmlCompat.fromHtml(
        s,
        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                or HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS,
        { imageUrl ->
            // Placeholder drawable that receives the image once Glide has loaded it
            val apply = LevelListDrawable()
            // Each img tag starts its own Glide load, and the LevelListDrawable returned below
            // stays empty until onResourceReady adds the image.
            Glide.with(textView.context).asDrawable().load(imageUrl).into(object :
                CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val intrinsicWidth = resource.intrinsicWidth
                    apply.addLevel(1, 1, resource)
                    // The image spans the width w at its own height; for example, w = 720 and a
                    // 300×200 image give bounds 0, 0, 720, 200.
                    apply.setBounds(0, 0, w, resource.intrinsicHeight)
                    // Level 1 selects the resource just added for the level range 1..1.
                    apply.level = 1
                    // Assigning the same text again makes the TextView lay out anew and pick up
                    // the drawable's new bounds.
                    textView.text = textView.text
                    textView.refreshDrawableState()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
            apply
        },
        null
    )
    textView.text = fromHtml
}
