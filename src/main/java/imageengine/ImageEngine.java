/*
 * The interface an image-loading library sits behind: callers load plain, rounded and thumbnail
 * pictures and clear the memory cache through it, and setOptions passes the shared loading options
 * to the implementation.
 */
package imageengine;

import android.content.Context;
import android.widget.ImageView;

import app.image.ImageOptions;

/**
 * What app.image.ImageLoader needs from the library that loads the pictures.
 */
public interface ImageEngine {
    void clearMemoryCache(Context context);

    void loadImage(Context context, ImageView imageView, Object imgUrl);

    void loadRoundedImage(Context context, ImageView imageView, Object imgUrl, int radius);

    void loadThumbnail(Context context, ImageView imageView, Object imgUrl);

    void setOptions(ImageOptions imageOptions);
}
