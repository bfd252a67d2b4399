/*
 * Screen that only inflates activity_master_setting. Every init hook is empty and newP returns
 * null, so the base class gets no presenter.
 */
package com.solvirio.and.module.measure_master.activity;

import android.os.Bundle;

import com.solvirio.and.R;
import mvp.BasePresenter2;
import mvp.BaseMvpActivity;

public class MasterSettingActivity extends BaseMvpActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_master_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenter2 newP() {
        return null;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }
}
