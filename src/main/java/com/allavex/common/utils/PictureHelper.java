/*
 * Opens a one-image preview for a URL: an empty or null URL does nothing. Otherwise the view's
 * on-screen rectangle is stored on an ImageViewInfo, which is handed to GPreviewBuilder as its
 * only item.
 */
package com.allavex.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.allavex.common.bean.ImageViewInfo;
import com.previewlibrary.GPreviewBuilder;

public class PictureHelper {

    public static void singlePicPreview(Activity activity, View view, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageViewInfo image = new ImageViewInfo(url);
        Rect rect = new Rect();

        // Fills rect with the part of the view that is visible, in root-view coordinates. A view
        // that is partly scrolled off gives only its visible part.
        view.getGlobalVisibleRect(rect);
        image.setBounds(rect);

        GPreviewBuilder.from(activity)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setSingleData(image)
                .start();
    }
}
