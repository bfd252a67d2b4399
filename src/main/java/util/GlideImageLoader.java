/*
 * Loads an image source of any type Glide accepts into an ImageView. A bundled loading drawable
 * shows while the image loads and also if it fails, and results are cached on disk.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader {
    public static void loadImage(Context context, ImageView imageView, Object object) {
        // Error and placeholder share one drawable. centerInside scales the image to fit without
        // cropping, and DiskCacheStrategy.ALL keeps both the source data and the transformed
        // result.
        RequestOptions requestOptions = (RequestOptions) new RequestOptions()
                .error(R.drawable.ic_loading)
                .placeholder(R.drawable.ic_loading)
                .centerInside()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(object).apply(requestOptions)
                .thumbnail(buildPlaceholderRequest(context, R.drawable.ic_loading))
                .thumbnail(buildPlaceholderRequest(context, R.drawable.ic_loading))

                .into((imageView));
    }

    /**
     * Builds a center-cropped request for a drawable resource, used as the thumbnail shown until
     * the main request delivers.
     */
    public static RequestBuilder<Drawable> buildPlaceholderRequest(Context context, int placeholderResId) {
        return Glide.with(context)
                .load(placeholderResId)
                .apply(new RequestOptions().centerCrop());
    }
}
