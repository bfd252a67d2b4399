/*
 * Hosts a MallTabsFragment in the fl_container frame, created with the "index" intent extra (0
 * when absent) that initListeners reads; initView needs that value to be read first and creates no
 * views of its own.
 */
package com.solvirio.and.ui.activity.mall;

import com.solvirio.and.R;

import app.core.BaseMvpActivity;
import mvp.Presenter;
import app.mall.MallTabsFragment;
import com.blankj.utilcode.util.FragmentUtils;

public class MallMainActivityAnd extends BaseMvpActivity {
    public int index = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_main;
    }

    @Override
    public void initListeners() {
        index = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void initView() {
        FragmentUtils.add(getSupportFragmentManager(),
                MallTabsFragment.newInstance(index), R.id.fl_container,
                false);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
