/*
 * Tints the status bar area with an overlay view found by the tag TAG_ALPHA. The window is set to
 * draw a transparent status bar over content laid out full screen. A view the height of the status
 * bar is then reused or added and given the colour.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class StatusBarAlphaHelper {

    public static View getOrCreateAlphaView(Activity activity, boolean transformationMeasure) {
        // True searches and adds under the window's decor view, false under the content frame. A
        // view found there is made visible again if it was gone.
        ViewGroup decorView = transformationMeasure ?
                (ViewGroup) activity.getWindow().getDecorView() :
                (ViewGroup) activity.findViewById(android.R.id.content);

        View view = decorView.findViewWithTag("TAG_ALPHA");
        if (view != null) {
            if (view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            view = createAlphaView(activity);
            decorView.addView(view);
        }
        return view;
    }

    /**
     * 设置当前 页面 status bar 背景颜色
     *
     * @param color 8digit formate : 0x88ffffff , `88` is the alpha
     */
    public static void setAlphaColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Hiding searches the whole decor view, which contains the content frame, so any earlier
        // overlay is hidden first. The lookup below re-shows it if it sits in the content frame,
        // or otherwise adds a new one there.
        hideAlphaView(window);
        makeStatusBarTransparent(activity);
        View alphaView = getOrCreateAlphaView(activity, false);
        setViewColor(alphaView, color);
    }

    public static void setViewColor(View alphaView, int color) {
        alphaView.setBackgroundColor(color);
    }

    public static View createAlphaView(Context context) {
        View alpha = new View(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                com.blankj.utilcode.util.BarUtils.getStatusBarHeight());
        alpha.setLayoutParams(layoutParams);
        alpha.setTag("TAG_ALPHA");
        return alpha;
    }

    public static void hideAlphaView(Window window) {
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View alphaView = decorView.findViewWithTag("TAG_ALPHA");
        if (alphaView == null) {
            return;
        }
        alphaView.setVisibility(View.GONE);
    }

    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Lets content lay out under the status bar, which is then cleared to transparent so the
        // overlay's colour shows through.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

}
