/*
 * Base activity for MVP screens that sets the layout, calls listener and view setup in a fixed
 * order, hides the soft keyboard when a press lands outside the focused text field, and drives a
 * loading state. showLoading and hideLoading act on an optional LoadingLayout the subclass assigns
 * and on a progress dialog held in loadingDialog, which onDestroy dismisses so that none stays
 * after the activity.
 */
package app.core;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import ezy.ui.layout.LoadingLayout;

import mvp.MvpActivity;
import mvp.Presenter;

public abstract class BaseMvpActivity<M, V, P extends Presenter>
        extends MvpActivity<M, V, P> {
    //是否显示状态栏
    public boolean statusBarVisible = true;

    public AlertDialog loadingDialog;

    public LoadingLayout loadingLayout;

    /**
     * Returns true only for an EditText whose window rectangle excludes the touch. Borders count
     * as outside because the checks are strict, and any other view, null included, gives false.
     * Example: a field at (100, 200) sized 300 by 50 spans x 100 to 400 and y 200 to 250, so a
     * touch at (150, 220) gives false and one at (50, 220) gives true.
     */
    public boolean isTouchOutside(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            //检查当前位置是否恰好点中输入框，如果没有则关闭键盘
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // getCurrentFocus may be null, in which case isTouchOutside returns false, so the
            // window token is never read from null.
            View curFoucsView = getCurrentFocus();
            if (isTouchOutside(curFoucsView, ev)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(curFoucsView.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * get layout id of the activity
     */
    public abstract int getLayoutId();

    /**
     * init the views
     */
    public abstract void initView();

    /**
     * init the listeners
     */
    public abstract void initListeners();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        super.onDestroy();
    }

    /**
     * statusBarVisible is read after super.onCreate, so a subclass must clear it in a field
     * initializer, or before calling this method, for full screen to apply before the layout is
     * set. initListeners runs before initView, so listener setup cannot rely on anything initView
     * prepares.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("LwBaseActivity", "current activity: " + getLocalClassName());
        if (!statusBarVisible) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayoutId());
        setContentView(getLayoutId());

        initListeners();
        initView();
    }


    public void showLoading() {
        if (null != loadingLayout) {
            loadingLayout.showLoading();
        }
        // Building the dialog once and checking isShowing keeps repeated calls from stacking
        // dialogs, and the transparent background leaves only the spinner visible.
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(this)
                    .setView(new ProgressBar(this))
                    .create();
            loadingDialog.setCanceledOnTouchOutside(false);
            Window window = loadingDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    public void hideLoading() {
        if (null != loadingLayout) {
            loadingLayout.showContent();
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
