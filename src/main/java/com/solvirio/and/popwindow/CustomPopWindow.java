/*
 * Wraps an Android PopupWindow. A nested builder writes straight into a private CustomPopWindow,
 * and create() builds the PopupWindow from those settings in one step. Each show method places the
 * popup and, when dimming is on, lowers the host Activity's window alpha. The dismiss listener
 * sets the alpha back to 1 and then calls the user's listener. Every builder setting must come
 * before create(), because build() reads them once.
 */
package com.solvirio.and.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow made with a builder: its view, size, focus and outside touch, and whether the
 * screen behind goes dark (by the dark alpha) while it is up. The screen is lit again when it goes.
 */
public class CustomPopWindow {

    private final Context context;
    private View contentView;
    /**
     * Defaults: wrap content both ways, focusable, outside touches on and dismissing, no dimming,
     * dim alpha 0.7.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    private boolean outsideTouchDismiss = true;
    private boolean backgroundDark;
    private float bgDarkAlpha = 0.7f;
    private PopupWindow.OnDismissListener onDismissListener;
    /**
     * Null until build(); the show methods use it without a check, so create() must run first.
     */
    private PopupWindow popupWindow;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    private CustomPopWindow build() {
        popupWindow = new PopupWindow(contentView, width, height, focusable);
        popupWindow.setOutsideTouchable(outsideTouchable);
        // PopupWindow needs a background for outside touches to close it on older Android
        // versions; a transparent one keeps the look of contentView.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!outsideTouchDismiss) {
            // When outside touches must not close the popup, this interceptor consumes
            // ACTION_OUTSIDE and any ACTION_DOWN outside the view's bounds, so PopupWindow never
            // acts on them.
            popupWindow.setTouchInterceptor((v, event) -> {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Example: on a 300x200 view, a down at (310, 50) has x >= width and is swallowed;
                // a down at (150, 50) is inside and passes on.
                return event.getAction() == MotionEvent.ACTION_OUTSIDE
                        || (event.getAction() == MotionEvent.ACTION_DOWN
                        && (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight()));
            });
        }
        // The alpha is reset before the user's listener runs, so that listener already sees the
        // screen lit.
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        return this;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        // Dimming comes after the show call, so it applies once the popup is placed.
        if (backgroundDark) setWindowAlpha(bgDarkAlpha);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        if (backgroundDark) setWindowAlpha(bgDarkAlpha);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        if (backgroundDark) setWindowAlpha(bgDarkAlpha);
        return this;
    }

    /**
     * Does nothing when create() never ran, since popupWindow is then null.
     */
    public void dissmiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // A non-Activity context has no window to change, so both the dimming and its reset are
        // skipped.
        if (!(context instanceof Activity)) return;
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        // The alpha covers the whole host window: 0.7 draws it at 70% opacity behind the popup.
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }

    public static class PopupWindowBuilder {

        /**
         * The window under construction; each setter writes into it and returns the builder for
         * chaining.
         */
        private final CustomPopWindow window;

        public PopupWindowBuilder(Context context) {
            window = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            window.contentView = view;
            return this;
        }

        public PopupWindowBuilder setView(int layoutId) {
            // Inflated with a null root, so the layout's own root layout params are not applied
            // and size() decides the popup's size.
            window.contentView = LayoutInflater.from(window.context).inflate(layoutId, null);
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            window.width = width;
            window.height = height;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            window.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            window.outsideTouchable = outsideTouchable;
            return this;
        }

        /** Whether a touch outside closes the popup. */
        public PopupWindowBuilder enableOutsideTouchableDismiss(boolean dismiss) {
            // Sets both flags, so passing false also turns outside touch off, and build() then
            // adds the interceptor.
            window.outsideTouchable = dismiss;
            window.outsideTouchDismiss = dismiss;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            window.backgroundDark = dark;
            return this;
        }

        /** The screen's alpha behind the popup, from 0 (black) to 1 (as it is). */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            window.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            window.onDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            // Calling create() again builds a new PopupWindow on the same object and drops the
            // reference to the old one.
            return window.build();
        }
    }
}
