/*
 * Converts a drawable resource to bytes by dispatching on the drawable's runtime type. Bitmap
 * drawables go through the bitmap transcoder after their bitmap is rewrapped with the pool, and
 * GIF drawables go through the GIF transcoder. Any other drawable yields null, so callers must
 * handle a null result.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            BitmapPool bitmapPool,
            ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();

        if (drawable instanceof BitmapDrawable) {
            // The bitmap is rewrapped with the pool so that whoever recycles this new resource,
            // such as a transcoder that recycles after compressing, hands the bitmap back to the
            // pool. The original drawable resource is not recycled here.
            Resource<Bitmap> bitmapResource = BitmapResource.obtain(
                    ((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // We can only handle GifDrawables for gifs.
            return gifTranscoder.transcode(unwrapGifDrawable(toTranscode), options);
        }
        // We can't handle this resource, return null.
        return null;
    }

    // Internal cast only called when we know what we're casting it to.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Resource<GifDrawable> unwrapGifDrawable(
            Resource<Drawable> toTranscode) {
        // This is a reinterpretation with no conversion, valid only because transcode calls it
        // after checking that get() returns a GifDrawable.
        return (Resource<GifDrawable>) (Resource) toTranscode;
    }
}
