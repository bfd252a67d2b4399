/*
 * Keeps one loading dialog per context and reference-counts show and dismiss requests through one
 * shared LoadingCounter, so nested loads show the dialog once and close it only after each show
 * has been released. The map holds contexts weakly and dialogs through weak references, so an
 * entry can vanish once its context or dialog is collected. postShow and postDismiss queue the
 * request on a main-looper handler, while showNow and dismissNow run it on the calling thread. The
 * counter is shared across all contexts, and a dialog detaching from its window resets it to zero.
 */
package ui.dialog;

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

/**
 * LoadingDialog 帮助类。
 */
public class LoadingDialogs {

    // what: 1 = show, 2 = dismiss
    public static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showNow((Context) msg.obj);
                    break;
                case 2:
                    dismissNow((Context) msg.obj);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public static void postDismiss(Context context){
        Message message = Message.obtain();
        message.obj = context;
        message.what = 2;
        handler.sendMessage(message);
    }

    public static void dismissNow(Context context){
        dismiss(context);
    }

    public static void postShow(Context context){
        Message message = Message.obtain();
        message.obj = context;
        message.what = 1;
        handler.sendMessage(message);
    }

    public static void showNow(Context context) {
        show(context);
    }

    /**
     * The map is created lazily on first show, so a dismiss before any show does nothing.
     * WeakHashMap is not synchronized, and the post methods route access through the main thread.
     */
    public static WeakHashMap<Context, WeakReference<LoadingDialog>> dialogMap;
    public static void show(Context context){
        if (dialogMap == null) {
            dialogMap = new WeakHashMap<>(8);
        }
        WeakReference<LoadingDialog> ref = dialogMap.get(context);
        LoadingDialog loadingDialog = ref == null ? null : ref.get();
        if (loadingDialog == null) {
            // With a null context nothing is created or shown.
            if (context == null) return;
            loadingDialog = new LoadingDialog(context);
            dialogMap.put(context, new WeakReference<>(loadingDialog));
        }
        // Every call counts, even when the dialog is already up: three shows need three dismisses
        // before it closes.
        loadingDialog.show();
    }

    public static void dismiss(Context context) {
        if (dialogMap == null) return;
        WeakReference<LoadingDialog> ref = dialogMap.get(context);
        LoadingDialog loadingDialog = ref == null ? null : ref.get();
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        } else if (ref != null) {
            // A dialog that was never shown may already be collected; its show still counts.
            LoadingCounter.getInstance().release();
        }
    }

    public static class LoadingDialog extends Dialog {
        public LoadingDialog(Context context) {
            super(context, R.style.common_LoadingDialog);
            this.setContentView(R.layout.dialog_loading);
            setCancelable(true);
            setCanceledOnTouchOutside(false);

            // 设置window属性
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width  = WindowManager.LayoutParams.WRAP_CONTENT;   // 宽度
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;   // 高度

            View rootView = getWindow().getDecorView();
            initView(rootView);
        }


        public final void initView(View rootView){
        }

        @Override
        public void hide() {
            // hide and dismiss each release one count, so both draw on the same balance that show
            // builds up.
            if (LoadingCounter.getInstance().release())
                super.hide();
        }

        @Override
        public void dismiss() {
            if (LoadingCounter.getInstance().release())
                super.dismiss();
        }

        @Override
        public void show() {
            if (LoadingCounter.getInstance().acquire())
                super.show();
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            // The window is gone (e.g. its activity was destroyed), so no loading dialog is visible.
            LoadingCounter counter = LoadingCounter.getInstance();
            synchronized (counter) {
                counter.count = 0;
            }
        }
    }


    public static class LoadingCounter {
        /**
         * The volatile field lets the double-checked creation in getInstance publish a fully built
         * instance to other threads.
         */
        public volatile static LoadingCounter instance;

        public volatile int count = 0;

        /**
         * 获取单实例
         * */
        public static LoadingCounter getInstance() {
            if (instance == null) {
                synchronized (LoadingCounter.class) {
                    if (instance == null) {
                        instance = new LoadingCounter();
                    }
                }
            }
            return instance;
        }

        /**
         * 释放一次
         * @return true: 0次显示了
         * */
        public synchronized boolean release() {
            count--;
            // The count is clamped at zero, so extra releases never go negative and still return
            // true. For example, 1 goes to 0 and returns true, and 0 stays 0 and also returns
            // true.
            if (count <= 0) {
                count = 0;
            }

            return count == 0;
        }

        /**
         * 请求一次显示
         *
         * @return true: 0次显示了; false: 已经有了显示了
         * */
        public synchronized boolean acquire() {
            // Only the step from 0 to 1 returns true, and that is the one call that actually shows
            // the dialog.
            boolean b = count == 0;
            count++;
            return b;
        }
    }
}
