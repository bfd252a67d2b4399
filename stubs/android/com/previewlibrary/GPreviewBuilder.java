// Stand-in for ZoomPreviewPicture's GPreviewBuilder (com.previewlibrary): collects the pictures and
// the index to open at, and starts GPreviewActivity to show them.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    public enum IndicatorType {
        Dot, Number
    }

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment.getActivity());
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        intent.putParcelableArrayListExtra(GPreviewActivity.KEY_IMAGE_PATHS, new ArrayList<>(imgUrls));
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setSingleData(T imgUrl) {
        ArrayList<T> list = new ArrayList<>();
        list.add(imgUrl);
        intent.putParcelableArrayListExtra(GPreviewActivity.KEY_IMAGE_PATHS, list);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(GPreviewActivity.KEY_POSITION, currentIndex);
        return this;
    }

    /**
     * GPreviewActivity never reads this extra and always shows a number counter such as "2/5". The
     * library instead shows dots for IndicatorType.Dot.
     */
    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(GPreviewActivity.KEY_TYPE, type == IndicatorType.Number);
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        intent.putExtra(GPreviewActivity.KEY_SING_FLING, isSingleFling);
        return this;
    }

    public GPreviewBuilder setSingleShowType(boolean isShow) {
        intent.putExtra(GPreviewActivity.KEY_SINGLE_SHOW_TYPE, isShow);
        return this;
    }

    public void start() {
        if (activity == null) {
            return;
        }
        intent.setClass(activity, GPreviewActivity.class);
        activity.startActivity(intent);
    }
}
