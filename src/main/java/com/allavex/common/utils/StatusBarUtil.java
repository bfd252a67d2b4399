/*
 * Draws a custom background behind a transparent status bar, using a placeholder view tagged
 * TAG_ALPHA. Each public call first hides any existing placeholder and makes the window lay out
 * under the status bar. It then shows or creates the placeholder inside the content view and sets
 * its colour or drawable. Reusing the tagged view keeps repeated calls from stacking several
 * placeholders.
 */
package com.allavex.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtil {

    /**
     * Tag that marks the placeholder in the view tree; createStatusBarView sets it, and both
     * lookups search for it.
     */
    public static final String TAG_ALPHA = "TAG_ALPHA";

    /**
     * 透明状态栏
     */
    public static void addStatusBar4Drawable(final Activity activity, int drawableId) {
        hideAlphaView(activity.getWindow());
        transparentStatusBar(activity);
        View alpha = addStatusBar(activity, false);
        changeStatusBarBackground(alpha, drawableId);
    }

    /**
     * 透明状态栏
     *
     * @param color 颜色值
     */
    public static void addStatusBar4Color(final Activity activity, int color) {
        hideAlphaView(activity.getWindow());
        transparentStatusBar(activity);
        View alpha = addStatusBar(activity, false);
        changeStatusBarColor(alpha, color);
    }

    /**
     * 改变背景
     */
    private static void changeStatusBarBackground(View alpha, int drawableId) {
        alpha.setBackgroundResource(drawableId);
    }

    private static void changeStatusBarColor(View alpha, int color) {
        alpha.setBackgroundColor(color);
    }

    /**
     * 获取或添加状态栏占位View
     */
    private static View addStatusBar(final Activity activity, boolean fitsSystemWindow) {

        // With fitsSystemWindow true the placeholder goes into the decor view, otherwise into
        // android.R.id.content; both public callers pass false.
        ViewGroup parent = null;

        if (fitsSystemWindow) {
            parent = (ViewGroup) activity.getWindow().getDecorView();
        } else {
            parent = activity.findViewById(android.R.id.content);
        }

        // A placeholder hidden a moment earlier by hideAlphaView is found here and made visible
        // again, so the same view is recoloured rather than duplicated.
        View alpha = parent.findViewWithTag(TAG_ALPHA);

        if (alpha != null) {
            if (alpha.getVisibility() == View.GONE) {
                // 将alphaView显示
                alpha.setVisibility(View.VISIBLE);
            }
        } else {
            // 添加一个alphaView
            alpha = createStatusBarView(activity);
            parent.addView(alpha);
        }

        return alpha;
    }

    /**
     * 隐藏AlphaView
     */
    private static void hideAlphaView(final Window window) {
        // Searches the whole decor view, which contains the content view, so it finds a
        // placeholder added under either parent.
        ViewGroup parent = (ViewGroup) window.getDecorView();
        View alpha = parent.findViewWithTag(TAG_ALPHA);
        if (alpha == null) {
            return;
        }

        alpha.setVisibility(View.GONE);
    }


    /**
     * 设置状态栏透明
     */
    private static void transparentStatusBar(final Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // This replaces all system UI flags, so a light-status-bar flag set earlier is cleared as
        // well.
        window.getDecorView().setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 添加alphaView
     */
    private static View createStatusBarView(final Context mContext) {
        // 绘制一个和状态栏一样高的矩形
        View statusBarView = new View(mContext);
        // Full width and as tall as the status bar height reported by BarUtils, so it fills the
        // strip that the content now extends under.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                BarUtils.getStatusBarHeight());
        statusBarView.setLayoutParams(params);
        statusBarView.setTag(TAG_ALPHA);
        return statusBarView;
    }
}
