/*
 * Runs the account settings screen, where four tappable text views lead to the master account,
 * email, password and phone editors. Settings are requested from the presenter in loadData and
 * again on every onResume. showSettings applies a SettingBean to the views and sets
 * storeAccountEditable, which onViewClicked reads to decide whether the master-account editor may
 * open. Views must be bound before listeners are attached, so initPage runs findViews, then
 * setListeners, then the superclass initialization.
 */
package com.solvirio.and.module.common.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.SettingBean;
import com.solvirio.and.module.common.user.presenter.UserAccountSettingPresenter;
import com.solvirio.and.module.measure_master.activity.SetMasterAccountActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;

import ui.dialog.EditDialog;

import resources.ColorHelper;

import ui.StatusBarAlphaHelper;

public class UserAccountSettingActivity extends BaseActivity<UserAccountSettingPresenter> {
    public TextView masterAccountText;
    public TextView phoneText;
    public TextView emailText;
    public TextView passwordText;

    // True while the master account may still be set
    public boolean storeAccountEditable = false;

    /**
     * Receives the text entered in the email dialog and hands it to the presenter unchanged, with
     * no trimming or empty check here.
     */
    private void bindEmail(String email) {
        getP().updateAccount(email);
    }

    @Override
    public void loadData() {
        getP().loadSetting();
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        findViews();
        setListeners();
        // Both helpers run before super.initPage, so every text view field is already non-null
        // when the base initialization runs.
        super.initPage(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The phone number comes from stored app data, not from the settings bean, and is re-read
        // on every resume, so returning from another screen shows whatever AppDataUtils holds at
        // that moment.
        phoneText.setText(AppDataUtils.getStoreStoreAccountPhone());
        // Reloading here refreshes the master-account lock and the email after the user comes back
        // from an edit screen.
        getP().loadSetting();
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            // master account
            case R.id.tv_goto_setting:
                // storeAccountEditable starts false, so until showSettings has run a tap only
                // shows the message that the account can be set once and already has been.
                if (!storeAccountEditable) {
                    ToastUtils.showShort("每个账号只能设置一次，你已经设置过了");
                    return;
                }
                ActivityUtils.startActivity(SetMasterAccountActivity.class);
                break;
            // email
            case R.id.tv_waiting_setting:
                // The dialog's listener is bindEmail, so whatever text is entered goes straight to
                // the presenter.
                EditDialog.newInstance("设置绑定邮箱", "请输入要绑定的邮箱")
                        .setListener(this::bindEmail).show(this);
                break;
            // password
            case R.id.tv_change_password:
                ActivityUtils.startActivity(UserChangePwdActivity.class);
                break;
            // phone
            case R.id.tv_bind_phone:
                ActivityUtils.startActivity(UserChangePhoneActivity.class);
                break;
            default:
                break;
        }
    }

    public void showEmail(String email) {
        emailText.setText(email);
        emailText.setTextColor(getResources().getColor(R.color.color_email_text));
    }

    /**
     * The layout ids do not match the roles: tv_waiting_setting holds the email, tv_bind_phone the
     * phone, and tv_goto_setting the master account, and onViewClicked switches on these same ids.
     */
    public final void findViews() {
        emailText = findViewById(R.id.tv_waiting_setting);
        phoneText = findViewById(R.id.tv_bind_phone);
        passwordText = findViewById(R.id.tv_change_password);
        masterAccountText = findViewById(R.id.tv_goto_setting);
    }

    @Override
    public UserAccountSettingPresenter newP() {
        return new UserAccountSettingPresenter();
    }

    public void showSettings(SettingBean bean) {
        // Only the value 1 means editable, and any other value locks the entry; for example, 0
        // gives false, so the stored account is shown and a tap only raises the toast.
        storeAccountEditable = bean.getStoreAccountIsUpdate() == 1;
        // When the entry is still editable, the view keeps its layout text and colour.
        if (!storeAccountEditable) {
            masterAccountText.setText(bean.getStoreAccount());
            masterAccountText.setTextColor(ColorHelper.getColor(this, R.color.color_account_text));
        }
        // TextUtils.isEmpty treats both null and "" as empty, so a missing email leaves the layout
        // placeholder in place.
        if (!TextUtils.isEmpty(bean.getStoreAccountEmail())) {
            emailText.setText(bean.getStoreAccountEmail());
            emailText.setTextColor(ColorHelper.getColor(this, R.color.color_account_text));
        }
    }

    public final void setListeners() {
        masterAccountText.setOnClickListener(this::onViewClicked);
        emailText.setOnClickListener(this::onViewClicked);
        passwordText.setOnClickListener(this::onViewClicked);
        phoneText.setOnClickListener(this::onViewClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;
    }
}
