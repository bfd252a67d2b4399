package com.solvirio.and.view;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Loads the banner's pages (urls, uris or resource ids) with Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        util.GlideImageLoader.loadImage(context, imageView, path);
    }
}
