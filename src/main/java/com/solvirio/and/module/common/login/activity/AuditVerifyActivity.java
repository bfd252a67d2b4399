/*
 * Lets the user confirm a phone number by SMS code before moving on to AuditActivity. The number
 * arrives through the "phone" extra written by start and prefills the phone field. The send button
 * asks the presenter to send a code. onSendCodeSuccess starts the button's countdown and sets
 * codeSent, and submitting is refused until that flag is set. A valid submit hands the trimmed
 * phone and code to the presenter's verifyCode, and goToAuditActivity opens the audit screen and
 * finishes this one.
 */
package com.solvirio.and.module.common.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.UserBean;
import com.solvirio.and.module.common.login.presenter.AuditVerifyPresenter;
import com.solvirio.and.view.CountDownButton;
import com.blankj.utilcode.util.ActivityUtils;
import com.allavex.ui.view.TitleBar;

import util.ToastUtils2;

public class AuditVerifyActivity extends BaseActivity<AuditVerifyPresenter> {

    public EditText phoneEdit;
    public CountDownButton sendCodeButton;
    public Button submitButton;
    public EditText codeEdit;
    /**
     * Set only in onSendCodeSuccess and never cleared, so once a code has gone out, later submits
     * always reach verifyCode.
     */
    public boolean codeSent;

    /**
     * The "phone" key here must match the key initialize reads, or the phone field starts empty.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, AuditVerifyActivity.class);
        intent.putExtra("phone", phone);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // The fields are bound first because setListeners and the setText below dereference them.
        findViews();
        setListeners();
        setStatusBarColorWhite();
        String stringExtra = getIntent().getStringExtra("phone");
        phoneEdit.setText(stringExtra);
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.btn_send_code) {
            // onDestroy treats a button that is not ready as a running countdown, so this check
            // blocks a second request while the timer from onSendCodeSuccess is still counting.
            if (sendCodeButton.isReady()) {
                // 开始请求
                getP().sendSmsCode(phoneEdit.getText().toString().trim());
            }
        } else if (id == R.id.btn_submit) {
            // Without a sent code the user only gets a toast, and no request is made.
            if (codeSent) {
                getP().verifyCode(phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim());
            } else {
                ToastUtils2.show("请先获取验证码！");
            }
        }
    }

    @Override
    public AuditVerifyPresenter newP() {
        return new AuditVerifyPresenter();
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_autit_verify;
    }

    /**
     * Starts the resend countdown, unlocks submit through codeSent and moves focus to the code
     * field so the user can type straight away.
     */
    public void onSendCodeSuccess(UserBean userBean) {
        sendCodeButton.startTimer();
        codeSent = true;
        codeEdit.requestFocus();
    }

    public void goToAuditActivity() {
        // The phone text is passed untrimmed here, while the presenter calls trim it; finish
        // removes this screen from the back stack.
        AuditActivity.start(this, phoneEdit.getText().toString());
        finish();
    }

    public final void setListeners() {
        sendCodeButton.setOnClickListener(this::onViewClicked);
        submitButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止倒计时
        if (sendCodeButton != null && !sendCodeButton.isReady()) {
            sendCodeButton.cancelTimer();
        }
    }

    public final void findViews() {
        phoneEdit = findViewById(R.id.et_phone);
        TitleBar titleBar = findViewById(com.solvirio.and.R.id.titlebar);
        TextView titleText = findViewById(R.id.tip);
        codeEdit = findViewById(R.id.et_code);
        sendCodeButton = findViewById(R.id.btn_send_code);
        submitButton = findViewById(R.id.btn_submit);
    }
}
