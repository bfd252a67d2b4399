/*
 * Opens a single-image preview for a URL, starting from where the tapped item sits on screen.
 */
package ui;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.allavex.common.bean.ImageViewInfo;

public class ImagePreviewHelper {

    public static void previewImage(Activity activity, View itemView, String entryUrl) {
        if (TextUtils.isEmpty(entryUrl)) return;
        ImageViewInfo imageViewInfo = new ImageViewInfo(entryUrl);
        Rect bounds = new Rect();
        // Only the visible part of itemView is measured, so a partly scrolled-off item gives a
        // smaller starting rectangle.
        itemView.getGlobalVisibleRect(bounds);
        imageViewInfo.setBounds(bounds);
        com.previewlibrary.GPreviewBuilder.from(activity)
                .setSingleFling(true)
                .setSingleShowType(false).setSingleData(imageViewInfo).start();

    }
}
