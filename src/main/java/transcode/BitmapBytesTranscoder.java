/*
 * Turns a decoded bitmap resource into a byte array resource by compressing it with the format and
 * quality fixed at construction.
 */
package transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(format, quality, os);
        // The bitmap resource is recycled once its bytes are written, so callers must not use the
        // input after transcode returns.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
