/*
 * Runs the settings screen. initPage binds the views and click handlers, colours the status bar,
 * sets the title and version text, and shows the size of the image_manager_disk_cache directory
 * under the cache dir. onClick routes the clear-cache, back, log-out, protocol and SDK rows.
 * Clearing the cache and logging out both go through UserSettingPresenter, and logging out only
 * runs after a confirm dialog. onCacheCleared resets the size text to 0.0KB, and
 * navigateToEntrance opens EntranceActivityAnd.
 */
package com.solvirio.and.module.common.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.common.login.activity.EntranceActivityAnd;
import com.solvirio.and.module.common.login.activity.ProtocolActivity;
import com.solvirio.and.module.common.user.presenter.UserSettingPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.solvirio.and.R;

import java.io.File;

import ui.dialog.CancelConfirmDialog;
import resources.ColorHelper;
import ui.StatusBarAlphaHelper;

import com.blankj.utilcode.util.AppUtils;
import util.FileUtils;

public class UserSettingActivity extends BaseActivity<UserSettingPresenter> {

    public TextView titleTv, versionTv;
    public View cacheBtn;
    public TextView cacheSizeTv;
    public TextView exitTv;
    /**
     * Formatted size of the image disk cache. It stays null if reading the directory size throws.
     */
    public String cacheSize;


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public UserSettingPresenter newP() {
        return new UserSettingPresenter();
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // The views must be bound before bindClickListeners uses cacheBtn and exitTv, so both
        // steps run before super.initPage.
        bindViews();
        bindClickListeners();
        super.initPage(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
        titleTv.setText("设置");
        versionTv.setText("" + AppUtils.getAppVersionName());
        try {
            // Only the image_manager_disk_cache subdirectory is measured, and the presenter's
            // formatSize turns its size into text. Any exception is printed and leaves cacheSize
            // unset.
            cacheSize = UserSettingPresenter.formatSize(FileUtils.getDirSize(new File(getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the size could not be read, cacheSize is null and the view shows empty text.
        cacheSizeTv.setText(cacheSize);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arl_clearCache:
                // The presenter receives the whole cache directory, not just the subdirectory
                // measured in initPage.
                getPresenter().clearCache(getCacheDir());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_loginOut:
                // Logging out waits for the dialog's confirm button; cancelling does nothing.
                CancelConfirmDialog.newInstance().setDescription("是否确定退出当前账号？").setOnConfirmListener(() -> logout()).show(this);
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(this, ProtocolActivity.class));
                break;
            case R.id.tv_sdk:
                // The same ProtocolActivity is opened as for tv_protocol, with the extra isSdk set
                // to true.
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("isSdk", true));
                break;
            default:
                break;
        }
    }

    private void logout() {
        getPresenter().logout();
    }

    public final void bindViews() {
        TextView rightTv = findViewById(R.id.tv_clear);
        exitTv = findViewById(R.id.tv_loginOut);
        titleTv = findViewById(R.id.tv_title);
        versionTv = findViewById(R.id.tv_version_tag);
        cacheSizeTv = findViewById(R.id.act_setting_clear_cache_tv);
        cacheBtn = findViewById(R.id.arl_clearCache);
    }

    /**
     * The back, protocol and SDK rows are looked up here directly, while cacheBtn and exitTv come
     * from bindViews. Each click goes to onClick.
     */
    public final void bindClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        findViewById(R.id.tv_protocol).setOnClickListener(this::onClick);
        findViewById(R.id.tv_sdk).setOnClickListener(this::onClick);
        cacheBtn.setOnClickListener(this::onClick);
        exitTv.setOnClickListener(this::onClick);
    }

    /**
     * Shows "0.0KB" directly without formatSize, and stores "0.0" as cacheSize.
     */
    public void onCacheCleared() {
        cacheSize = "0.0";
        cacheSizeTv.setText("0.0KB");
    }

    public void navigateToEntrance() {
        ActivityUtils.startActivity(EntranceActivityAnd.class);
    }
}
