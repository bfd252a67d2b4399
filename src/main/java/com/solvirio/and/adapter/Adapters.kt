/*
 * Data binding adapters for layout XML: one shows a view or sets it gone, and the other loads an
 * image URL into an ImageView through Glide, optionally cropped to a circle.
 */
package com.solvirio.and.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.solvirio.and.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

val circleCropTransform = RequestOptions.circleCropTransform()


@BindingAdapter("isVisibility")
fun isVisibility(view: View, visibility: Boolean?) {
    view?.let {
        it.visibility = if (visibility == true) View.VISIBLE else View.GONE
    }
}

/**
 * Because requireAll is false, either attribute may be set alone, and a missing one arrives as
 * null.
 */
@BindingAdapter(value = ["imgUrl", "isImgCircle"], requireAll = false)
fun imgUrl(imageView: ImageView, imgUrl: String?, isCircle: Boolean?) {
    // A null or empty URL shows the launcher icon and returns before any Glide request is made.
    if (TextUtils.isEmpty(imgUrl)) {
        imageView.setImageResource(R.mipmap.ic_launcher)
        return
    }
    imageView?.let {
        val load = Glide.with(imageView.context).load(imgUrl)
        if (isCircle == true) {
            load.apply(circleCropTransform)
        }
        load.error(android.R.drawable.stat_notify_error)
                .into(imageView);
    }
}
