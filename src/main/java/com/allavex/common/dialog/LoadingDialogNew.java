/*
 * Shows and hides one loading spinner per Context, and can be called from any thread. show and
 * dismiss post messages to a main-looper Handler, which finds or creates that Context's RealDialog
 * in a weak map and shows or dismisses it. A process-wide Controller counts pending show requests
 * across all RealDialogs, so nested callers share one visible spinner: only the show that finds
 * the count at zero displays it, and only the dismiss that brings the count back to zero closes
 * it. Callers are expected to pair each show with a dismiss.
 */
package com.allavex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.allavex.common.R;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class LoadingDialogNew {

    /**
     * Weak keys and weak values, so this cache keeps neither a Context nor its dialog alive. It is
     * touched only inside handleMessage on the main thread.
     */
    private static WeakHashMap<Context, WeakReference<RealDialog>> mMap;

    private static final int WHAT_SHOW = 1;
    private static final int WHAT_DISMISS = 2;

    /**
     * Bound to the main looper, so dialog work runs on the UI thread whatever thread calls show or
     * dismiss. Messages sent from one thread are handled in the order they were sent.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Context context = null;
            switch (msg.what) {
                case WHAT_SHOW:
                    context = (Context) msg.obj;
                    showOnMain(context);
                    break;
                case WHAT_DISMISS:
                    context = (Context) msg.obj;
                    dismissOnMain(context);
                    break;
            }
            super.handleMessage(msg);
        }
    };


    private static void showOnMain(Context context) {
        if (mMap == null) {
            mMap = new WeakHashMap<>(8);
        }
        WeakReference<RealDialog> ref = mMap.get(context);
        RealDialog dialog = ref == null ? null : ref.get();
        if (dialog == null) {
            // With a null context, no dialog can be built and the request is dropped.
            if (context == null) return;
            dialog = new RealDialog(context);
            mMap.put(context, new WeakReference<>(dialog));
        }
        // An existing dialog is passed through RealDialog.show as well, so every request raises
        // the Controller count, even when the spinner is already visible.
        dialog.show();
    }

    public static void show(Context context) {
        Message msg = Message.obtain();
        msg.obj = context;
        msg.what = WHAT_SHOW;
        mHandler.sendMessage(msg);
    }

    private static void dismissOnMain(Context context) {
        // A dismiss before any show finds no map and does nothing.
        if (mMap == null) return;
        WeakReference<RealDialog> ref = mMap.get(context);
        RealDialog dialog = ref == null ? null : ref.get();
        if (dialog != null) {
            dialog.dismiss();
        } else if (ref != null) {
            // A dialog that was never shown may already be collected; its show still counts.
            Controller.get().performHide();
        }
    }

    public static void dismiss(Context context) {
        Message msg = Message.obtain();
        msg.obj = context;
        msg.what = WHAT_DISMISS;
        mHandler.sendMessage(msg);
    }


    static class Controller {
        private Controller() {

        }

        private volatile int mPerformCount = 0;
        private static volatile Controller mInstance;

        public static Controller get() {
            if (mInstance == null) {
                synchronized (Controller.class) {
                    if (mInstance == null) {
                        mInstance = new Controller();
                    }
                }
            }
            return mInstance;
        }

        /**
         * Returns true only on the step from 0 to 1, which is the one that actually shows a
         * window. For example, two shows move the count 0→1 (true), then 1→2 (false).
         */
        public synchronized boolean performShow() {
            if (mPerformCount == 0) {
                mPerformCount++;
                return true;
            } else {
                mPerformCount++;
                return false;
            }
        }

        /**
         * Continuing that example: 2→1 returns false and 1→0 returns true, closing the window. A
         * dismiss with no pending show is clamped back to 0 and returns true.
         */
        public synchronized boolean performHide() {
            mPerformCount--;
            if (mPerformCount <= 0) {
                mPerformCount = 0;
                return true;
            } else {
                return false;
            }
        }

        public void dismiss() {
            // Forces the count to zero without waiting for matching hides.
            mPerformCount = 0;
        }

    }


    static class RealDialog extends Dialog {

        public RealDialog(Context context) {
            super(context, R.style.common_LoadingDialog);
            setContentView(R.layout.dialog_loading);
            // Back can cancel the dialog, and Dialog.cancel goes through dismiss. So with several
            // pending shows, Back only lowers the count.
            setCancelable(true);
            setCanceledOnTouchOutside(false);
            View contentView = getWindow().getDecorView();
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            initView(contentView);
        }


        private void initView(View contentView) {

        }

        @Override
        public void show() {
            if (Controller.get().performShow()) {
                super.show();
            }
        }

        @Override
        public void hide() {
            // hide uses the same counter as dismiss, so either one cancels one pending show.
            if (Controller.get().performHide()) {
                super.hide();
            }
        }

        @Override
        public void dismiss() {
            if (Controller.get().performHide()) {
                super.dismiss();
            }
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            // The window is gone (e.g. its activity was destroyed), so no loading dialog is visible.
            Controller.get().dismiss();
        }
    }

}
