/*
 * Loads an avatar into an ImageView with Glide, cropped to a circle and cached on disk, and uses
 * the bundled default header icon in three ways: as the placeholder, as the error image, and as a
 * center-cropped thumbnail request built by loadTransform. The thumbnail shows until the real
 * image arrives.
 */
package com.solvirio.and.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class HeaderImgUtils {
    /**
     * resId is passed straight to Glide's load, so it can be any source Glide accepts, such as a
     * URL string, a Uri or a resource id.
     */
    public static void loadMyCircleImage(Context context, ImageView view, Object resId) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.icon_default_header_01)
                .placeholder(R.mipmap.icon_default_header_01)
                .circleCrop()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(resId)
                .apply(requestOptions)
                .thumbnail(loadTransform(context, R.mipmap.icon_default_header_01))
                .thumbnail(loadTransform(context, R.mipmap.icon_default_header_01))
                .into(view);
    }

    private static RequestBuilder<Drawable> loadTransform(Context context, int resId) {
        return Glide.with(context).load(resId).apply(new RequestOptions().centerCrop());
    }
}
