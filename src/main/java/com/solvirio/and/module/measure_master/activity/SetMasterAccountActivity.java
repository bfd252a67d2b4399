/*
 * Collects an account from a text field and binds it through the presenter, but only after the
 * user confirms in a dialog. The title bar's right-hand action opens that dialog. The dialog's
 * confirm callback reads and trims the input, then calls the presenter's bindAccount.
 */
package com.solvirio.and.module.measure_master.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;

import app.presenter.SetMasterAccountPresenter;

import ui.StatusBarAlphaHelper;

import resources.ColorHelper;

import ui.dialog.CancelConfirmDialog;

public class SetMasterAccountActivity extends BaseActivity<SetMasterAccountPresenter> {


    public EditText accountInput;
    public TitleBar titleBar;

    @Override
    public SetMasterAccountPresenter newP() {
        return new SetMasterAccountPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_login_account;
    }

    @Override
    public void initListener() {
        super.initListener();
        // initListener dereferences titleBar, so initViews must have bound it before this runs.
        titleBar.setRightClickListener(this::showBindConfirm);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        initViews();
        super.initPage( savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
    }

    public final void initViews() {
        titleBar = findViewById(R.id.titlebar);
        accountInput = findViewById(R.id.et_add_account);
    }

    private void exitToLogin() {
        AppDataUtils.getStoreStoreAccountPhone();
        // Whitespace around the input is trimmed before the presenter sees it.
        String account = accountInput.getText().toString().trim();
        // The bind request is sent only from the confirm callback, never straight from the title
        // bar click.
        getPresenter().bindAccount(account);
    }

    private void showBindConfirm() {
        CancelConfirmDialog.newInstance()
                .setDescription("一个手机号只能绑定一个账号，绑定后不可修改，是否使用该账号绑定您的手机？")
                .setOnConfirmListener(this::exitToLogin)
                .show(this);
    }

    public void goBack() {
        finish();
    }
}
