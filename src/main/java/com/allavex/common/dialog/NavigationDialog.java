/*
 * Bottom-anchored chooser among three map apps. Each option's click passes its TYPE_ constant to
 * the registered OnNavigationCallback, if there is one, and then dismisses the dialog.
 */
package com.allavex.common.dialog;

import android.view.Gravity;

import com.allavex.common.R;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class NavigationDialog extends BaseDialog {
    /**
     * These values match the type codes documented on OnNavigationCallback.
     */
    public static final int TYPE_GAODE = 0;
    public static final int TYPE_BAIDU = 1;
    public static final int TYPE_TENCENT = 2;

    /**
     * If this is null, tapping an option only closes the dialog.
     */
    private OnNavigationCallback onNavigationCallback;

    public static NavigationDialog newInstance() {
        NavigationDialog dialog = new NavigationDialog();
        return dialog;
    }

    /**
     * Returns this so it can be chained onto newInstance().
     */
    public NavigationDialog setOnNavigationCallback(OnNavigationCallback onNavigationCallback) {
        this.onNavigationCallback = onNavigationCallback;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_navigation;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        holder.setOnClickListener(R.id.tv_gaode, v -> {
            if (onNavigationCallback != null) {
                onNavigationCallback.onNavigationCallback(TYPE_GAODE);
            }
            dismiss();
        });
        holder.setOnClickListener(R.id.tv_baidu, v -> {
            if (onNavigationCallback != null) {
                onNavigationCallback.onNavigationCallback(TYPE_BAIDU);
            }
            dismiss();
        });
        holder.setOnClickListener(R.id.tv_tencent, v -> {
            if (onNavigationCallback != null) {
                onNavigationCallback.onNavigationCallback(TYPE_TENCENT);
            }
            dismiss();
        });
    }

    @Override
    public void onStart() {
        // Gravity is set first, then the base class start runs, so the sheet sits at the bottom of
        // the screen.
        setGravity(Gravity.BOTTOM);
        super.onStart();

    }

    public interface OnNavigationCallback {
        /**
         * 0,高德地图  1,百度地图,2,腾讯地图
         * @param type 表示高德,百度,腾讯等不同地图应用
         */
        void onNavigationCallback(int type);
    }
}
