/*
 * Provides one shared image loader that forwards every load call to an ImageEngine. The lazily
 * created instance installs util.ImageLoader with defaultOptions in its constructor, and setEngine
 * swaps the engine and reapplies those defaults. getInstance uses double-checked locking on the
 * class, which relies on the volatile instance field.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.solvirio.and.R;

import imageengine.ImageEngine;

public class ImageLoader {
    /**
     * volatile makes the unsynchronized first check see a fully constructed object.
     */
    public volatile static ImageLoader instance;
    public ImageEngine engine;

    public ImageLoader() {
        initEngine();
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Only clears the engine's memory cache.
     */
    public void init(Context context) {
        engine.clearMemoryCache(context);
    }

    public void initEngine() {
        engine = new util.ImageLoader();
        // defaultOptions is a static field, so class initialization has set it before getInstance
        // can run this.
        engine.setOptions(defaultOptions);
    }

    public void load(Context context, ImageView imageView, Object imgBean) {
        engine.loadImage(context, imageView, imgBean);
    }

    public void loadWithFallback(Context context, ImageView imageView, Object imgBean) {
        engine.loadThumbnail(context, imageView, imgBean);
    }

    public void loadWithPlaceholder(Context context, ImageView imageView, Object imgBean, int placeHolderResId) {
        engine.loadRoundedImage(context, imageView, imgBean, placeHolderResId);
    }

    public void setOptions(ImageOptions options) {
        engine.setOptions(options);
    }

    public void setEngine(ImageEngine engine) {
        this.engine = engine;
        // Options set earlier through setOptions are replaced by the defaults on every engine
        // swap.
        setOptions(defaultOptions);
    }

    /**
     * 50 * 1024 * 1024 for memory and 10 * 1024 * 1024 for disk, with the same image used while
     * loading and on error.
     */
    public static final ImageOptions defaultOptions = new ImageOptions.Builder()
            .setMemoryCacheSize(50 * 1024 * 1024)
            .setDiskCacheSize(10 * 1024 * 1024)
            .setLoadingRes(R.mipmap.default_image)
            .setErrorRes(R.mipmap.default_image)
            .build();
}
