/*
 * First login step: the user enters an account, and tapping the login view or pressing Enter sends
 * it to LoginPresenter.checkAccount. The public methods onStoreStatusResult and goToInputPassword,
 * not called in this class, move on from there: to SettingPwdActivity when storeStatus is 0, to an
 * audit status dialog for other values, or to InputPwdActivity after the account is remembered.
 * Used accounts are kept as a string set under key "ls" in the "history" SharedPreferences file;
 * saveHistory adds to it, and a long press on the account field offers it as a picker. A
 * ChatStateEvent with code 0 from RxBus closes the screen.
 */
package com.solvirio.and.module.common.login.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.UserBean;
import com.solvirio.and.module.common.login.presenter.LoginPresenter;
import com.solvirio.and.view.ClearEditText;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import java.util.HashSet;
import java.util.Set;

import app.goods.spec.StoreAuditStatusFragment;
import chat.ChatStateEvent;
import app.events.RxBus;
import rx.SchedulerUtils;

/**
 * 描述：登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> {

    public ClearEditText accountEdit;
    public View topView;
    public TextView loginButton;
    public TextView registerLink;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public LoginPresenter newP() {
        return new LoginPresenter();
    }

    @Override
    public void initData() {
        // with(this) ties the subscription to this activity, and ioToMain makes finish run on the
        // main thread.
        RxBus.getInstance().with(this).ofType(ChatStateEvent.class).compose(SchedulerUtils.ioToMain())
                .subscribe(chatStateEvent -> onAccountCheckResult(chatStateEvent), LoginActivity::showLoginError);
    }

    private static void showLoginError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private void onAccountCheckResult(ChatStateEvent event) throws Exception {
        // Only code 0 closes the screen; other codes are ignored.
        if (event.getCode() == 0){
            finish();
        }
    }


    @Override
    public void initialize(Bundle bundle) {
        initViews();
        bindClickListeners();
        // 设置状态栏颜色
        setStatusBarColorWhite();
        // 添加回车键监听
        accountEdit.setOnKeyListener(this::handleEnterKey);
        setupHistoryPicker();
    }

    private boolean handleEnterKey(View v, int keyCode, KeyEvent event) {
        // Here the click fires on ACTION_UP, while both down and up are consumed, so one press
        // still gives exactly one click.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // 模拟NEXT按钮点击
            if (event.getAction() == KeyEvent.ACTION_UP) {
                loginButton.performClick();
            }
            return true; // 表示已处理事件
        }
        return false; // 表示未处理事件
    }

    public final void initViews() {
        accountEdit = findViewById(R.id.client_edt);
        loginButton = findViewById(R.id.tv_login);
        TitleBar titleBar = findViewById(R.id.titlebar);
        topView = findViewById(R.id.view_top);
        TextView hintText = findViewById(R.id.tv_hint);
        registerLink = findViewById(R.id.tv_create_account);
    }

    public final void bindClickListeners() {
        loginButton.setOnClickListener(this::onClick);
        registerLink.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create_account:
                // 跳转到账号申请界面
                ActivityUtils.startActivity(AssignActivity.class);
                break;
            case R.id.tv_login:
                // 查询账号状态
                getPresenter().checkAccount(accountEdit.getText().toString());
                break;
        }
    }

    public final void setupHistoryPicker() {
        // 从 SharedPreferences 获取历史记录
        SPUtils spUtils = SPUtils.getInstance("history");
        // With no stored history the long-press picker is never installed, so the field keeps its
        // default long-press behaviour.
        Set<String> ls = spUtils.getStringSet("ls");
        // 判断是否为空
        if (ls.isEmpty()) {
            return;
        }
        // 显示出 ls 集合
        String[] strings = ls.toArray(new String[ls.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("登录历史").setItems(strings, (dialog, which) -> {
            // 设置选中的历史记录
            accountEdit.setText(strings[which]);
        });
        accountEdit.setOnLongClickListener(view -> {
            builder.show();
            return true;
        });

    }

    public void onStoreStatusResult(UserBean data, int status) {
        // A storeStatus of 0 leads to password setup with the returned storeAccountId. Any other
        // value shows StoreAuditStatusFragment built from the separate status argument, and its
        // confirm button leads to AuditVerifyActivity.
        if (data.getStoreStatus() == 0) {
            SettingPwdActivity.start(this, accountEdit.getText().toString(), data.getStoreAccountId());
            finish();
        } else {
            StoreAuditStatusFragment.newInstance(status)
                    .setOnConfirmListener(this::navigateToAudit)
                    .show(this);
        }
    }

    private void navigateToAudit() {
        // 跳转到审核界面
        AuditVerifyActivity.start(this, accountEdit.getText().toString());
        finish();
    }

    public void goToInputPassword() {
        // The account is stored before leaving so it appears in the history picker next time.
        saveHistory();
        // 跳转到密码输入界面
        finish();
        InputPwdActivity.start(this, accountEdit.getText().toString());
    }

    public final void saveHistory() {
        SPUtils spUtils = SPUtils.getInstance("history");
        // 使用已有值更新集合
        Set<String> ls = spUtils.getStringSet("ls");
        // An empty result is replaced by a new HashSet so that add works on a set this method
        // owns; because it is a set, entering the same account again adds no duplicate.
        if (ls.isEmpty()) {
            ls = new HashSet<>();
        }
        ls.add(accountEdit.getText().toString());
        // The old entry is removed before writing so the changed set is stored even when it is the
        // same instance read above; the true flag asks SPUtils for a synchronous commit.
        spUtils.remove("ls");
        spUtils.put("ls", ls, true);
    }
}
