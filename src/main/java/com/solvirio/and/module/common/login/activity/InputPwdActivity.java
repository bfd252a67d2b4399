/*
 * Second login step: takes the phone number passed in the "phone" extra and sends it with the
 * typed password to InputPwdPresenter.login. Pressing Enter in the password field and tapping the
 * login view take the same click path, and the forgot-password link opens ForgetPswdActivity.
 * navigateAfterLogin is public and not called in this class; it picks the home screen by role and
 * closes this one.
 */
package com.solvirio.and.module.common.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.common.login.presenter.InputPwdPresenter;
import com.solvirio.and.module.expert.activity.ExpertWorktableActivity;
import com.solvirio.and.ui.activity.MainActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;

/**
 * 描述：请输入密码
 */
public class InputPwdActivity extends BaseActivity<InputPwdPresenter> {

    public EditText passwordEdit;
    public ImageView passwordToggle;
    public View topView;
    public TextView loginButton;
    public TextView forgetPasswordLink;
    public boolean passwordVisible;
    public String phone;
    /**
     * Fixed region values sent with every login; nothing in this class changes them.
     */
    public String province = "广东省";
    public String city = "深圳市";

    /**
     * The number travels in the "phone" extra, which initData reads back; a null phone is passed
     * on as it is.
     */
    public static void start(Activity context, String phone) {
        Intent intent = new Intent(context, InputPwdActivity.class);
        intent.putExtra("phone", phone);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_pwd;
    }

    @Override
    public InputPwdPresenter newP() {
        return new InputPwdPresenter();
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void initialize(Bundle bundle) {
        initViews();
        bindClickListeners();
        // 设置状态栏颜色
        setStatusBarColorWhite();
        // 设置初始密码框为隐藏状态
        passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // 添加回车键监听
        passwordEdit.setOnKeyListener(this::handleEnterKey);
    }

    private boolean handleEnterKey(View v, int keyCode, KeyEvent event) {
        // Enter is consumed on both key down and key up, so no newline reaches the field, but the
        // click fires only on ACTION_DOWN, so one press gives one login.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // 模拟LOGIN按钮点击
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // performClick goes through onViewClicked with the login view's id, just like a
                // tap.
                loginButton.performClick();
            }
            return true; // 表示已处理事件
        }
        return false; // 表示未处理事件
    }

    public final void initViews() {
        passwordToggle = findViewById(R.id.iv_pwd_eye);
        forgetPasswordLink = findViewById(R.id.tv_forget_password);
        loginButton = findViewById(R.id.tv_login);
        TitleBar titleBar = findViewById(R.id.titlebar);
        topView = findViewById(R.id.view_top);
        TextView hintText = findViewById(R.id.tv_hint);
        passwordEdit = findViewById(R.id.et_pwd);
        RelativeLayout passwordLayout = findViewById(R.id.rl_password);
    }

    public final void bindClickListeners() {
        passwordToggle.setOnClickListener(this::onViewClicked);
        loginButton.setOnClickListener(this::onViewClicked);
        forgetPasswordLink.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pwd_eye:
                // 切换密码显示状态
                if (passwordVisible) {
                    passwordVisible = false;
                    passwordToggle.setImageResource(R.mipmap.ic_close_eye);
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordVisible = true;
                    passwordToggle.setImageResource(R.mipmap.ic_open_eye);
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Changing the input type and transformation can move the cursor to the start, so
                // it is put back at the end of the text; an empty field needs no move.
                if (!TextUtils.isEmpty(passwordEdit.getText().toString())) {
                    passwordEdit.setSelection(passwordEdit.getText().toString().length());
                }
                break;
            case R.id.tv_forget_password:
                // 跳转到忘记密码界面
                ActivityUtils.startActivity(ForgetPswdActivity.class);
                break;
            case R.id.tv_login:
                // 提交登录
                getPresenter().login(phone, passwordEdit.getText().toString(), province, city);
                break;
        }
    }

    public void navigateAfterLogin() {

        // Experts go to ExpertWorktableActivity and everyone else to MainActivity; finish runs
        // after the start so going back does not return to this screen.
        if (AppDataUtils.isExpert()) {
            ActivityUtils.startActivity(this, ExpertWorktableActivity.class);
        } else {
            ActivityUtils.startActivity(MainActivity.class);
        }
        finish();
    }
}
