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

/**
 * Changes the bound phone. A code is sent to the typed number, then the number and code are
 * submitted together.
 */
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
        // currentPhone comes from stored app data, not from input. The tip string is a format that
        // takes the phone as its argument.
        currentPhone = AppDataUtils.getStoreStoreAccountPhone();
        tipText.setText(String.format(getString(2131820734), currentPhone));
    }

    @Override
    public void initListeners() {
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
        // A timer that is still counting is cancelled so it does not tick after the screen is
        // gone. The field is cleared either way.
        if (codeButton != null) {
            if (!codeButton.isReady()) {
                codeButton.cancelTimer();
            }
        }
        codeButton = null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // submit
            case 2131296520:
                // Both fields are trimmed but not checked here, so empty strings reach the
                // presenter unchanged.
                String phone = phoneInput.getText().toString().trim();
                String code = codeInput.getText().toString().trim();
                getP().changePhone(phone, code);

                break;
            // request verification code
            case 2131296672:
                // Only the phone is needed to request a code; the code field is ignored.
                phone = phoneInput.getText().toString().trim();
                getP().sendSmsCode(phone);

                break;
        }
    }

    public final void findViews() {
        submitButton = (Button) findViewById(2131296520);
        phoneLayout = findViewById(2131298605);
        TitleBar titleBar = (TitleBar) findViewById(R.id.titlebar);
        TextView titleView = (TextView) findViewById(2131298350);
        tipText = (TextView) findViewById(2131298024);
        phoneInput = (EditText) findViewById(2131296842);
        codeInput = (EditText) findViewById(2131296811);
        codeLayout = findViewById(2131298583);
        codeButton = (CountDownButton) findViewById(2131296672);
    }

    @Override
    public UserChangePhonePresenter newP() {
        return new UserChangePhonePresenter();
    }

    /**
     * Shows the new number in the tip, then closes. The account screen re-reads the phone in its
     * onResume.
     */
    public void onPhoneChanged(String phone) {
        tipText.setText(String.format(getString(2131820734), phone));
        finish();
    }

    /**
     * Starts the button's count-down. onDestroy cancels it if it is still running.
     */
    public void startCountDown() {
        codeButton.startTimer();
    }

    public final void setListeners() {
        codeButton.setOnClickListener(this::onViewClicked);
        submitButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    public int getLayoutId() {
        return 2131492929;
    }

    @Override
    public boolean useDefaultStatusBar() {
        return true;
    }
}
