/*
 * An activity whose presenter is an AfterSaleDetailPresenter; initView and initEvent only defer to
 * BaseActivity, and initData does nothing.
 */
package com.solvirio.and.module.custom_store.activity;

import android.os.Bundle;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.custom_store.presenter.AfterSaleDetailPresenter;

public class AfterSaleDetailActivity extends BaseActivity<AfterSaleDetailPresenter> {
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    /**
     * Builds a new presenter with its no-argument constructor each time it is called.
     */
    @Override
    public AfterSaleDetailPresenter newP() {
        return new AfterSaleDetailPresenter();
    }
}
