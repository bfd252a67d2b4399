package com.allavex.util.imageloader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image (url, file, uri or resource id) into an ImageView: as it is, cut to a circle, or
 * with rounded corners. A request for a finished activity is dropped.
 */
public final class ImageLoaderUtils {

    private static final ImageLoaderUtils INSTANCE = new ImageLoaderUtils();

    private ImageLoaderUtils() {
    }

    public static ImageLoaderUtils getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, ImageView imageView, Object source) {
        if (isGone(context)) return;
        Glide.with(context).load(source).into(imageView);
    }

    public void loadCircleImage(Context context, ImageView imageView, Object source) {
        if (isGone(context)) return;
        Glide.with(context).load(source).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** radius in pixels. */
    public void loadRoundedImage(Context context, ImageView imageView, Object source, int radius) {
        if (isGone(context)) return;
        Glide.with(context).load(source).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }

    private static boolean isGone(Context context) {
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
