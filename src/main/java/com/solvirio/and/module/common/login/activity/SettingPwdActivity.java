/*
 * Sets the password for an account whose storeStatus is 0. The phone number and storeAccountId
 * arrive as intent extras. The code button asks SettingPwdPresenter.sendVerificationCode for a
 * code, and the submit button sends the phone, trimmed password and code, the fixed region and an
 * account id to submitRegister. startCountDown and navigateAfterSubmit are public and not called
 * in this class; they start the code timer and move on to the home screen that matches the role.
 */
package com.solvirio.and.module.common.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.common.login.presenter.SettingPwdPresenter;
import com.solvirio.and.module.expert.activity.ExpertWorktableActivity;
import com.solvirio.and.ui.activity.MainActivity;
import com.solvirio.and.view.CountDownButton;
import com.blankj.utilcode.util.ActivityUtils;
import com.allavex.common.utils.AppDataUtils;

/**
 * 描述：设置密码界面
 */
public class SettingPwdActivity extends BaseActivity<SettingPwdPresenter> {

    public EditText passwordEdit;
    public ImageView passwordToggle;
    public Button submitButton;
    public CountDownButton countDownButton;
    public EditText codeEdit;
    public boolean passwordVisible;
    public String phone;
    public String storeAccountId;
    /**
     * Fixed region values sent with every submission; nothing here changes them.
     */
    public String province = "广东省";
    public String city = "深圳市";

    public static void start(Activity activity, String phone, String storeAccountId) {
        Intent intent = new Intent(activity, SettingPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("storeAccountId", storeAccountId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_pwd;
    }

    @Override
    public SettingPwdPresenter newP() {
        return new SettingPwdPresenter();
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
        // Stays null when started without this extra, and submission then falls back to
        // AppDataUtils.
        storeAccountId = getIntent().getStringExtra("storeAccountId");
    }

    @Override
    public void initialize(Bundle bundle) {
        initViews();
        bindClickListeners();
        // The base initialization runs only after the views and listeners are set up.
        super.initialize(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a running timer is cancelled; the null check covers an activity destroyed before
        // its views were bound.
        if (countDownButton != null && !countDownButton.isReady()) {
            countDownButton.cancelTimer();
        }
    }

    public final void initViews() {
        TextView tipsText = findViewById(R.id.tv_tips);
        passwordEdit = findViewById(R.id.et_password);
        passwordToggle = findViewById(R.id.iv_password);
        submitButton = findViewById(R.id.btn_login);
        codeEdit = findViewById(R.id.et_code);
        countDownButton = findViewById(R.id.btn_code);
    }

    public final void bindClickListeners() {
        countDownButton.setOnClickListener(this::onViewClicked);
        passwordToggle.setOnClickListener(this::onViewClicked);
        submitButton.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_code:
                // The phone comes from the intent, so no input is checked here; taps during the
                // countdown are ignored.
                if (countDownButton.isReady()) {
                    getPresenter().sendVerificationCode(phone);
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
                // 提交注册
                String code = codeEdit.getText().toString().trim();
                String password = passwordEdit.getText().toString().trim();
                // An id passed in the intent takes precedence, and only a null one falls back to
                // the id stored in AppDataUtils.
                getPresenter().submitRegister(phone, password, code, province, city, storeAccountId == null ? AppDataUtils.getStoreAccountId(): storeAccountId);
                break;
        }
    }

    public void startCountDown() {
        // The click handler does not start the timer itself; the countdown begins only when this
        // is called, so a send that never gets here leaves the button ready.
        countDownButton.startTimer();
    }

    public void navigateAfterSubmit() {

        // Experts go to ExpertWorktableActivity and everyone else to MainActivity, and then this
        // screen closes.
        if (AppDataUtils.isExpert()) {
            ActivityUtils.startActivity(this, ExpertWorktableActivity.class);
        } else {
            ActivityUtils.startActivity(MainActivity.class);
        }
        finish();

    }
}
