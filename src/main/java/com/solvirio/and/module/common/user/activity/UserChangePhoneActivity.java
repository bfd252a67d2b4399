/*
 * Runs the phone-change screen, which shows the current phone from stored app data, requests an
 * SMS code for a new number through a countdown button, and submits the number and code to the
 * presenter. startCountDown starts the button timer, and onPhoneChanged updates the tip and closes
 * the screen. onDestroy cancels a countdown that is still running. Both inputs are trimmed before
 * they are passed on, and any validation is left to the presenter.
 */
package com.solvirio.and.module.common.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.common.user.presenter.UserChangePhonePresenter;
import com.solvirio.and.view.CountDownButton;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;

public class UserChangePhoneActivity extends BaseActivity<UserChangePhonePresenter> {

    public TextView tipText;
    public View phoneLayout;
    public View codeLayout;
    public EditText codeInput;
    public EditText phoneInput;
    public CountDownButton codeButton;
    public Button submitButton;
    public String currentPhone;

    @Override
    public void loadData() {
        // currentPhone is read once, here; the and_change_phone_tag format string takes the phone
        // number as its single argument.
        currentPhone = AppDataUtils.getStoreStoreAccountPhone();
        tipText.setText(String.format(getString(R.string.and_change_phone_tag), currentPhone));
    }

    @Override
    public void initListeners() {
        // Only defers to the superclass, because the click listeners are attached by setListeners
        // from initPage.
        super.initListeners();
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        findViews();
        setListeners();
        setStatusBarColorDefault();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before findViews has run, and cancelTimer
        // is called only while the button is not ready, meaning a countdown is in progress.
        if (codeButton != null) {
            if (!codeButton.isReady()) {
                codeButton.cancelTimer();
            }
        }
        // The reference is cleared after cancelling.
        codeButton = null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // submit
            case R.id.btn_confirm:
                // Both values are trimmed, so a number typed with trailing spaces is sent without
                // them.
                String phone = phoneInput.getText().toString().trim();
                String code = codeInput.getText().toString().trim();
                getP().changePhone(phone, code);

                break;
            // request verification code
            case R.id.countDown:
                // Switch cases share one scope in Java, so this case reassigns the phone variable
                // declared in the case above rather than declaring a new one.
                phone = phoneInput.getText().toString().trim();
                // The button's timer is not started here; only startCountDown starts it.
                getP().sendSmsCode(phone);

                break;
        }
    }

    public final void findViews() {
        submitButton = findViewById(R.id.btn_confirm);
        phoneLayout = findViewById(R.id.view_line);
        TitleBar titleBar = findViewById(R.id.titlebar);
        TextView titleView = findViewById(R.id.tv_phone_front);
        tipText = findViewById(R.id.tv_change_phone_tag);
        phoneInput = findViewById(R.id.et_phone);
        codeInput = findViewById(R.id.et_enter_verify_code);
        codeLayout = findViewById(R.id.view);
        codeButton = findViewById(R.id.countDown);
    }

    @Override
    public UserChangePhonePresenter newP() {
        return new UserChangePhonePresenter();
    }

    /**
     * Formats the tip with the new number and then closes the screen; currentPhone is not changed.
     */
    public void onPhoneChanged(String phone) {
        tipText.setText(String.format(getString(R.string.and_change_phone_tag), phone));
        finish();
    }

    public void startCountDown() {
        codeButton.startTimer();
    }

    public final void setListeners() {
        codeButton.setOnClickListener(this::onViewClicked);
        submitButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public boolean useDefaultStatusBar() {
        return true;
    }
}
