/*
 * A picture entry that can travel in a Parcel: url, thumbnail bounds and a video url. Only the
 * parcel constructor fills the video url, so an entry made from a url alone has none. The fields
 * are written and read in one fixed order.
 */
package com.allavex.common.bean;

import android.graphics.Rect;
import android.os.Parcel;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture handed to the picture preview: its url and the on-screen bounds of its thumbnail.
 */
public class ImageViewInfo implements IThumbViewInfo {
    private String url;
    private Rect mBounds;
    private String videoUrl;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    /**
     * Reads in the same order as writeToParcel writes; changing one order without the other would
     * shift values into the wrong fields.
     */
    protected ImageViewInfo(Parcel in) {
        url = in.readString();
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        // Set from the thumbnail's position on screen so the preview can start from it; until then
        // the bounds are null.
        mBounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // A null bounds is written as null and read back as null.
        dest.writeParcelable(mBounds, flags);
        dest.writeString(videoUrl);
    }

    public static final Creator<ImageViewInfo> CREATOR = new Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel source) {
            return new ImageViewInfo(source);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
