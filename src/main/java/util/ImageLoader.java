package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import b9.j_2;
import i9.z_2;
import app.image.ImageOptions;
import imageengine.ImageEngine;
import r9.f_2;

/**
 * Options are built from config on first use and then cached, so setOptions must be called before
 * the first load, and later setOptions calls do not change options already built.
 */
public class ImageLoader implements ImageEngine {
    public ImageOptions config;
    public f_2 baseOptions;
    public f_2 placeholderOptions;

    /**
     * Builds a separate request for one drawable resource id, for loadImage to attach to the main
     * request.
     */
    public static com.bumptech.glide.i_2<Drawable> buildPlaceholder(Context context, int placeholder) {
        return com.bumptech.glide.b_2.u(context)
                .u(placeholder)
                .a(new f_2().c());
    }

    @Override
    public void clearMemoryCache(Context context) {
        com.bumptech.glide.b_2.c(context).b();
    }

    @Override
    public void loadImage(Context context, ImageView imageView, Object imgUrl) {
        com.bumptech.glide.b_2.u(context)
                .v(imgUrl)
                .a(getPlaceholderOptions())
                .H0(buildPlaceholder(context, config.getLoadingRes()))
                .H0(buildPlaceholder(context, config.getErrorRes()))
                .w0(imageView);
    }

    @Override
    public void loadRoundedImage(Context context, ImageView imageView, Object imgUrl, int radius) {
        com.bumptech.glide.b_2.u(context)
                .v(imgUrl)
                .a(getBaseOptions())
                .a(f_2.l0(new z_2(radius)))
                .w0(imageView);
    }

    @Override
    public void loadThumbnail(Context context, ImageView imageView, Object imgUrl) {
        com.bumptech.glide.b_2.u(context)
                .v(imgUrl)
                .a(getBaseOptions())
                .G0(0.5f)
                .w0(imageView);
    }

    /**
     * Replaces config only. Options already cached keep the loading and error resources they were
     * built with.
     */
    @Override
    public void setOptions(ImageOptions imageOptions) {
        this.config = imageOptions;
    }

    /**
     * Built once and reused while the field is non-null. A null config makes the first call throw.
     */
    public f_2 getPlaceholderOptions() {
        if (placeholderOptions == null) {
            this.placeholderOptions = new f_2()
                    .j(config.getLoadingRes())
                    .W(config.getErrorRes())
                    .d()
                    .X(com.bumptech.glide.g_2.NORMAL)
                    .g(j_2.a)
            ;
        }

        return placeholderOptions;
    }

    public f_2 getBaseOptions() {
        if (baseOptions == null) {
            this.baseOptions = (f_2) (new f_2()
                    .c()
                    .j(config.getLoadingRes())
                    .W(config.getErrorRes())
                    .X(com.bumptech.glide.g_2.NORMAL)
                    .g(j_2.a)
            );
        }
        return baseOptions;
    }
}
