// Stand-in for ZoomPreviewPicture (com.previewlibrary): one picture to preview, with its url and
// the bounds of its thumbnail on screen.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
