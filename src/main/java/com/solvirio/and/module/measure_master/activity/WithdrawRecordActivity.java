/*
 * Displays GetBillPageResBean records in a list, with data loading and adapter setup handed to the
 * presenter. initPage binds the list view and runs the base page setup. It then requests the
 * records, sets a vertical layout manager, and gives the presenter the list, a BillStatusBinder
 * and the bean class to wire together.
 */
package com.solvirio.and.module.measure_master.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BillStatusBinder;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.bean.GetBillPageResBean;
import com.solvirio.and.R;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.ui.view.TitleBar;

import app.presenter.WithdrawRecordPresenter;

public class WithdrawRecordActivity extends BaseActivity<WithdrawRecordPresenter> {

    public BillStatusBinder recordAdapter;
    public RecyclerViewForEmpty recordList;

    @Override
    public WithdrawRecordPresenter newP() {
        return new WithdrawRecordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_record;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // recordList must be bound before the layout manager and adapter calls below use it.
        initViews();
        super.initPage( savedInstanceState);

        getPresenter().loadRecords(1, 0);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new BillStatusBinder();
        getPresenter().initAdapter(recordList, recordAdapter, GetBillPageResBean.class);

    }

    public final void initViews() {
        TitleBar titleBar = findViewById(R.id.titlebar);
        recordList = findViewById(R.id.rv_bill_record);
    }
}
