/*
 * Image loading backed by Glide. setOptions must supply an ImageOptions before any load call,
 * because config is read for the loading and error resources. The request options are built once
 * from config, on first use, and cached. After that, later setOptions calls change only the
 * placeholder requests made by buildPlaceholder. loadImage shows the loading resource while it
 * fetches. loadRoundedImage and loadThumbnail share the centre-cropped base options.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.image.ImageOptions;
import imageengine.ImageEngine;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader implements ImageEngine {
    /**
     * Source of the loading and error resource ids; it is null until setOptions is called.
     */
    public ImageOptions config;
    public RequestOptions baseOptions;
    public RequestOptions placeholderOptions;

    /**
     * Request for a drawable resource id, centre-cropped; it serves as a thumbnail while loading
     * and as a fallback on error.
     */
    public static com.bumptech.glide.RequestBuilder<Drawable> buildPlaceholder(Context context, int placeholder) {
        return com.bumptech.glide.Glide.with(context)
                .load(placeholder)
                .apply(new RequestOptions().centerCrop());
    }

    @Override
    public void clearMemoryCache(Context context) {
        com.bumptech.glide.Glide.get(context).clearMemory();
    }

    @Override
    public void loadImage(Context context, ImageView imageView, Object imgUrl) {
        // Uses the centreInside placeholder options. While the URL loads, the loading resource is
        // shown through thumbnail; if the load fails, the error request is used.
        com.bumptech.glide.Glide.with(context)
                .load(imgUrl)
                .apply(getPlaceholderOptions())
                .thumbnail(buildPlaceholder(context, config.getLoadingRes()))
                .error(buildPlaceholder(context, config.getErrorRes()))
                .into(imageView);
    }

    @Override
    public void loadRoundedImage(Context context, ImageView imageView, Object imgUrl, int radius) {
        // Applies the shared base options and then a RoundedCorners transform with the given
        // radius in pixels.
        com.bumptech.glide.Glide.with(context)
                .load(imgUrl)
                .apply(getBaseOptions())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, ImageView imageView, Object imgUrl) {
        // thumbnail(0.5f) first shows the same source at half size.
        com.bumptech.glide.Glide.with(context)
                .load(imgUrl)
                .apply(getBaseOptions())
                .thumbnail(0.5f)
                .into(imageView);
    }

    @Override
    public void setOptions(ImageOptions imageOptions) {
        this.config = imageOptions;
    }

    public RequestOptions getPlaceholderOptions() {
        // Built lazily from config, with disk caching of all data and normal priority.
        if (placeholderOptions == null) {
            this.placeholderOptions = new RequestOptions()
                    .placeholder(config.getLoadingRes())
                    .error(config.getErrorRes())
                    .centerInside()
                    .priority(com.bumptech.glide.Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ;
        }

        return placeholderOptions;
    }

    public RequestOptions getBaseOptions() {
        if (baseOptions == null) {
            this.baseOptions = (RequestOptions) (new RequestOptions()
                    .centerCrop()
                    .placeholder(config.getLoadingRes())
                    .error(config.getErrorRes())
                    .priority(com.bumptech.glide.Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            );
        }
        return baseOptions;
    }
}
