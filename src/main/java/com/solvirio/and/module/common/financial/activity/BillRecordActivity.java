/*
 * Hosts a BillDetailFragment created with the argument "all" inside the `fragmentContainer` view.
 * The screen has no presenter, and all of its content comes from that fragment.
 */
package com.solvirio.and.module.common.financial.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.R;

import holder.BillDetailFragment;

import mvp.Presenter;

import resources.ColorHelper;

import ui.StatusBarAlphaHelper;

/**
 * 查看财务账单详情
 */

public class BillRecordActivity extends BaseActivity {

    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_billrecord;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPage(Bundle state) {
        initViews();
        super.initPage(state);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this,R.color.colorPrimary));
        loadRecordFragment();
    }

    public final void initViews() {
        FrameLayout fragmentContainer = (FrameLayout) findViewById(R.id.fragmentContainer);
        this.emptyView = findViewById(R.id.emptyView);
    }

    @Override
    public Presenter newP() {
        // No presenter is created for this screen.
        return null;
    }

    /**
     * Uses `replace` rather than `add`, so running this again swaps out any fragment already in
     * the container instead of stacking a second one.
     */
    public void loadRecordFragment() {

        BillDetailFragment billDetailFragment = BillDetailFragment.newInstance("all");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, billDetailFragment);
        transaction.commit();
    }

}
