/*
 * Builds ImageDescriptor objects from a file path, a Bitmap or a resource id. The path and
 * resource variants need the SDK context from SdkLifecycle and return null without it. They decode
 * a temporary Bitmap, hand it to fromBitmap, then recycle it. A null bitmap always gives a null
 * descriptor instead of an exception.
 */
package app.map.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.sdk.SdkLifecycle;
import image.BitmapLoader;

/**
 * <p>
 * bitmap描述工厂类，用于加载图片,构建 ImageDescriptor。
 * </p>
 */

public class ImageDescriptorFactory {

    /**
     * 根据图片路径构建一个 ImageDescriptor 对象
     *
     * @param path String 图片路径
     * @return ImageDescriptor Bitmap的描述信息
     */
    public static ImageDescriptor fromPath(String path) {
        Context context = SdkLifecycle.getSdkContext();
        if (context == null)
            return null;

        try {
            // Any exception from loading, from building the descriptor or from recycle lands in
            // the catch below, and the method returns null.
            Bitmap result = BitmapLoader.load(path, context);
            ImageDescriptor bitmapDescriptor = fromBitmap(result);
            assert result != null;
            // The descriptor is built before recycle, so fromBitmap never receives a recycled
            // bitmap.
            result.recycle();
            return bitmapDescriptor;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 构建一个 ImageDescriptor 对象
     *
     * @param bitmap bitmap值
     * @return ImageDescriptor bitmap的描述信息
     */
    public static ImageDescriptor fromBitmap(Bitmap bitmap) {
        if (bitmap == null)
            return null;
        return new ImageDescriptor(bitmap);
    }

    /**
     * 构建一个 ImageDescriptor 对象。
     *
     * @param resourceId 图片在本地的资源Id
     * @return ImageDescriptor Bitmap的描述信息
     */
    public static ImageDescriptor fromResource(int resourceId) {
        Context context = SdkLifecycle.getSdkContext();
        if (context == null)
            return null;

        // A resource that cannot be decoded gives a null bitmap, which returns null here.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        if (bitmap == null)
            return null;
        // As in fromPath, the descriptor is created first and the temporary bitmap recycled
        // afterwards.
        ImageDescriptor bdMap = fromBitmap(bitmap);
        bitmap.recycle();
        return bdMap;
    }
}
