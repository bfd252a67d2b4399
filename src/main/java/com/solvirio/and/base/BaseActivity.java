/*
 * Shared base for the app's MVP activities. It rescales display density to a 360-unit design width
 * before creation and locks portrait. It also paints the status bar, hides the soft keyboard when
 * a tap lands outside a focused EditText, and shows or hides loading dialogs. initEvent subscribes
 * to ChatStateEvent on the main thread. handleAccountEvent then logs out, finishes, or shows one
 * confirm dialog, depending on the event code and the resumed flag kept by onResume and onStop.
 * Confirming that dialog runs exitToLogin.
 */
package com.solvirio.and.base;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.solvirio.and.module.common.login.activity.EntranceActivityAnd;
import com.solvirio.and.module.common.login.activity.LoginActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hyphenate.chat.EMClient;

import ui.dialog.ConfirmDialog;
import ui.dialog.LoadingDialogs;

import chat.ChatStateEvent;

import mvp.BaseMvpActivity;
import mvp.BasePresenter2;

import app.events.RxBus;

import rx.SchedulerUtils;

import ui.StatusBarAlphaHelper;
import ui.StatusBarLightMode;

public abstract class BaseActivity<P extends BasePresenter2> extends BaseMvpActivity<P> {
    /**
     * True from onResume until onStop, so it stays true while the activity is paused but still
     * visible; handleAccountEvent uses it to choose between acting in the foreground and just
     * finishing.
     */
    public boolean resumed = false;
    /**
     * Kept so a later account event can see that this activity's dialog is still showing and skip
     * creating another one.
     */
    private ConfirmDialog expiryDialog;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public final int getMenuId() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColorDefault();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the rescaled density is already in place for whatever the
        // superclass measures or inflates.
        adaptDensity(this, 360, true);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onDestroy() {
        // Paired with the RxBus.with(this) registration in initEvent, and done before
        // super.onDestroy.
        RxBus.getInstance().dispose(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }

    @Override
    public void showLoading() {
        LoadingDialogs.postShow(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogs.postDismiss(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)// 把操作放在用户点击的时候
        {
            View v = getCurrentFocus(); // 得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            // A null focus or a focus that is not an EditText makes isTouchOutside return false,
            // so v is never dereferenced here when it is null.
            if (isTouchOutside(v, event)) {
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public void cancelNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
    }

    public static void adaptDensity(Activity activity, int designWidth, boolean baseOnWidth) {
        DisplayMetrics systemMetrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics appMetrics = Utils.getApp().getResources().getDisplayMetrics();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (baseOnWidth) {
            // Example: a 1080-pixel-wide screen with designWidth 360 gives density 3.0, so 1 dp is
            // 3 pixels and densityDpi becomes 480; the height branch divides heightPixels by the
            // same parameter instead.
            metrics.density = metrics.widthPixels / (float) designWidth;
        } else {
            metrics.density = metrics.heightPixels / (float) designWidth;
        }
        ScreenUtils.getScreenWidth();
        float systemScaledDensity = systemMetrics.scaledDensity;
        // scaledDensity is set equal to density, so sp text sizes scale exactly like dp and ignore
        // the system font-size setting.
        metrics.scaledDensity = metrics.density;
        metrics.densityDpi = (int) (160 * metrics.density);
        // The same values are copied into the application's metrics, so resources resolved through
        // the application context match this activity.
        appMetrics.density = metrics.density;
        appMetrics.scaledDensity = metrics.density;
        appMetrics.densityDpi = metrics.densityDpi;
    }

    @Override
    public void tranDecorView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //用于给状态栏上色
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // 内容延伸到状态栏下方
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        StatusBarLightMode.setStatusBarLightMode(this, true);
    }

    /**
     * @return 触摸点是否在当前输入框控件之外
     */
    public final boolean isTouchOutside(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges count as outside because the comparisons are strict: with left 100 and width
            // 200, right is 300, and a tap at x 300 returns true.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    public void setStatusBarColorDefault() {
        StatusBarAlphaHelper.setAlphaColor(this, 0xFF4287F8);
    }

    public void setStatusBarColorBlack() {
        StatusBarAlphaHelper.setAlphaColor(this, 0);
    }

    public void setStatusBarColorWhite() {
        StatusBarAlphaHelper.setAlphaColor(this, 0xffffffff);
    }

    /**
     * 监听事件
     */
    @Override
    public void initEvent() {
        BaseActivity activity = this;
        RxBus.getInstance()
                .with(this)
                .ofType(ChatStateEvent.class)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(activity::handleAccountEvent, BaseActivity::toastError);
    }

    public static void toastError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private void handleAccountEvent(ChatStateEvent event) throws Exception {
        Log.i("LwBaseActivity", "initEvent: 账号登录异常" + getLocalClassName());
        // Code 1 logs the chat client out and always finishes this activity; the entrance screen
        // is started only when this activity is in the foreground.
        if (event.getCode() == 1) {
            EMClient.getInstance().logout(true);
            //在前台时跳转
            if (resumed) {
                ActivityUtils.startActivity(EntranceActivityAnd.class);
            }
            this.finish();
            return;
        }
        // Codes 2 and 3 share one path; any other code does nothing beyond the log line.
        if (event.getCode() == 3 ||
                event.getCode() == 2) {
            if (resumed) {
                // Returns early while the dialog this screen showed is still up (one dialog for
                // several failed calls).
                if (expiryDialog != null && expiryDialog.isShowing()) {
                    return;
                }
                // 设置dialog的message
                if (ActivityUtils.getTopActivity() == this) {
                    expiryDialog = ConfirmDialog.newInstance().setReminderText(event.getData());
                    // Outside touches do not dismiss it; confirming runs exitToLogin with the
                    // event's data as the shown text.
                    expiryDialog.setCancelOutside(false)
                            .setOnConfirmListener(this::exitToLogin)
                            .showDialog(this);
                }
            } else {
                this.finish();
            }
        }
    }

    private void exitToLogin() {
        // Clears every notification the app has posted before switching to the login screen and
        // closing this activity.
        cancelNotifications(this);
        ActivityUtils.startActivity(LoginActivity.class);
        this.finish();
    }

}
