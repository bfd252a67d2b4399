/*
 * Resets a forgotten password with two direct StoreApi calls. Tapping the code button checks the
 * phone number and asks for an SMS code; the submit button checks phone, code and password, then
 * sends all three to retrievePassword. initViews must run before bindClickListeners, because the
 * listeners go onto the fields it fills, and every click goes through onViewClicked by view id.
 * The countdown button also acts as a guard: taps ask for a new code only while it reports ready,
 * and onDestroy cancels a timer that is still running.
 */
package com.solvirio.and.module.common.login.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.view.CountDownButton;
import com.allavex.common.base.NetWorkBase;

import com.allavex.common.base.BasePresenter;

import app.network.StoreApi;

import rx.SchedulerUtils;

import com.blankj.utilcode.util.RegexUtils;

import util.EmptyChecks;
import util.ToastUtils2;

/**
 * 忘记密码
 */
public class ForgetPswdActivity extends BaseActivity {

    public EditText phoneEdit;
    public EditText passwordEdit;
    public ImageView passwordToggle;
    public Button submitButton;
    /**
     * Starts false to match the masked transformation that initialize sets, and flips on each tap
     * of the eye icon.
     */
    public boolean passwordVisible = false;
    public CountDownButton countDownButton;
    public EditText codeEdit;
    /**
     * phone, password and code are read again from the inputs on every submit or code request, so
     * they only hold the last values read.
     */
    public String phone;
    public String password;
    public String code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pswd;
    }

    @Override
    public BasePresenter newP() {
        // No presenter is used; both network calls are made from this activity.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initialize(Bundle bundle) {
        initViews();
        bindClickListeners();
        // 设置状态栏颜色
        setStatusBarColorWhite();
        // 设置初始密码框为隐藏状态
        passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a running timer (not ready) is cancelled; the null check covers an activity
        // destroyed before its views were bound.
        if (countDownButton != null && !countDownButton.isReady()) {
            countDownButton.cancelTimer();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                // Taps during the countdown are ignored, which stops repeated SMS requests until
                // the timer ends.
                if (countDownButton.isReady()) {
                    requestSmsCode();
                }
                break;
            case R.id.iv_password:
                // 切换密码显示状态
                if (passwordVisible) {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible = false;
                    passwordToggle.setImageResource(R.mipmap.ic_close_eye);
                } else {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = true;
                    passwordToggle.setImageResource(R.mipmap.ic_open_eye);
                }
                break;
            case R.id.btn_login:
                submitReset();
                break;
        }
    }

    @SuppressLint("CheckResult")
    public final void submitReset() {
        phone = phoneEdit.getText().toString();
        password = passwordEdit.getText().toString();
        code = codeEdit.getText().toString();

        // The checks run in a fixed order (phone empty, phone format, code, password), and the
        // first failure returns, so one tap shows one toast; for example, with both code and
        // password empty only the code message appears.
        if (EmptyChecks.isCharSequenceEmpty(phone)) {
            ToastUtils2.show("请输入手机号码");
            return;
        }

        if(!RegexUtils.isMobileSimple(phone)){
            ToastUtils2.show("请输入合法的手机号码");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils2.show("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils2.show("请输入用户密码");
            return;
        }

        // ioToMain runs the request off the main thread and delivers results on it; the loading
        // view is shown on subscribe, and doFinally hides it after both success and error.
        NetWorkBase.getService(StoreApi.class)
                .retrievePassword(phone, code, password)
                .compose(SchedulerUtils.ioToMain())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    hideLoading();
                })
                .subscribe(basicResponse -> {
                    // Only a successful response closes the screen; otherwise the server's result
                    // message is shown and the inputs stay for another try.
                    if (basicResponse.isSuccess()) {
                        ToastUtils2.show("密码修改成功");
                        finish();
                    } else {
                        ToastUtils2.show(basicResponse.getResultMsg());
                    }
                }, throwable -> {
                    // Network or parsing failures show the throwable's own message.
                    ToastUtils2.show(throwable.getMessage());
                });
    }

    public final void initViews() {
        this.phoneEdit = findViewById(R.id.et_phone);
        this.passwordEdit = findViewById(R.id.et_password);
        this.passwordToggle = findViewById(R.id.iv_password);
        this.submitButton = findViewById(R.id.btn_login);
        this.codeEdit = findViewById(R.id.et_code);
        this.countDownButton = findViewById(R.id.btn_code);
    }

    public final void requestSmsCode() {
        // Only the phone number is needed to request a code, and it gets the same
        // empty-then-format checks as on submit.
        phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.show("请输入手机号");
            return;
        }

        if(!RegexUtils.isMobileSimple(phone)){
            ToastUtils2.show("请输入正确的手机号");
            return;
        }

        NetWorkBase.getService(StoreApi.class)
                .sendRetrievePasswordCode(phone)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(basicResponse -> {
                    // The countdown starts only after the server accepts, so a failed request
                    // leaves the button ready for a retry; focus then moves to the code field.
                    if (basicResponse.isSuccess()) {
                        countDownButton.startTimer();
                        codeEdit.requestFocus();
                        ToastUtils2.show("短信验证码获取成功");
                    } else {
                        ToastUtils2.show(basicResponse.getResultMsg());
                    }
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                });
    }

    public final void bindClickListeners() {
        // 点击事件
        this.countDownButton.setOnClickListener(this::onViewClicked);
        this.passwordToggle.setOnClickListener(this::onViewClicked);
        this.submitButton.setOnClickListener(this::onViewClicked);
    }
}
