/*
 * Shows the electronic ruler connection screen from its layout. Beyond the base class setup, its
 * only work is tinting the status bar with the primary color.
 */
package com.solvirio.and.module.measure_master.activity;

import android.os.Bundle;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.R;

import app.presenter.ConnectERulerPresenter;

import ui.StatusBarAlphaHelper;

import resources.ColorHelper;

/**
 * What:电子尺连接
 */
public class ConnectERulerActivity extends BaseActivity<ConnectERulerPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_connect_e_ruler;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Runs after super.initView, so this tint is applied once the base setup is done.
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));

    }

    @Override
    public ConnectERulerPresenter newP() {
        return new ConnectERulerPresenter();
    }

}
