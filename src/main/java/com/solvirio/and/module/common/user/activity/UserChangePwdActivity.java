/*
 * Runs the password-change screen, where the title bar's right-hand action reads the old, new and
 * confirmation passwords and hands them to the presenter; onPasswordChanged closes the screen.
 * initListeners uses titleBar, so findViews must have bound it before initListeners runs, which is
 * why initPage calls findViews ahead of super.initPage.
 */
package com.solvirio.and.module.common.user.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.common.user.presenter.UserChangePwdPresenter;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class UserChangePwdActivity extends BaseActivity<UserChangePwdPresenter> {

    public TitleBar titleBar;
    public EditText oldPasswordInput;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;

    /**
     * All three values are trimmed, and no comparison of the new and confirmation values happens
     * here; it is left to changePassword.
     */
    private void submitPassword() {
        String oldPwd = oldPasswordInput.getText().toString().trim();
        String newPwd = newPasswordInput.getText().toString().trim();
        String confirmPwd = confirmPasswordInput.getText().toString().trim();

        getP().changePassword(oldPwd, newPwd, confirmPwd);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The title bar's right-side action is the only submit control on this screen.
        titleBar.setRightClickListener(this::submitPassword);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        findViews();
        super.initPage(savedInstanceState);
    }

    public final void findViews() {
        titleBar = findViewById(R.id.titlebar);
        oldPasswordInput = findViewById(R.id.et_old_password);
        confirmPasswordInput = findViewById(R.id.et_confirm_password);
        newPasswordInput = findViewById(R.id.et_new_password);
    }

    @Override
    public UserChangePwdPresenter newP() {
        return new UserChangePwdPresenter();
    }

    /**
     * Closes the screen and does nothing else, leaving any result message to the caller.
     */
    public void onPasswordChanged() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void loadData() {
    }
}
