/*
 * Shows a paged invoice list filtered by a status number taken from the "status" argument.
 * createAdapter and initView both read that argument, so the fragment must be created through
 * newInstance; initView then loads page 1 and wires row clicks. A row with status 2 opens the
 * invoice-method screen and refreshes the list on RESULT_OK, and any other status opens the
 * invoice detail screen with no result handling.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.adapter.InvoiceAdapter;
import app.presenter.InvoicePresenter;

import com.solvirio.and.R;
import com.solvirio.and.bean.InvoiceBean;
import com.solvirio.and.module.common.invoice.InvoiceDetailActivity;
import com.solvirio.and.module.common.invoice.SetInvoiceMethodActivity;

import base.BaseMvpFragment;
import result.ActivityResult2;
import recycler.BaseViewHolder;

public class InvoiceListFragment extends BaseMvpFragment<InvoicePresenter> {
    public InvoiceAdapter adapter;
    public int status;

    @Override
    public InvoicePresenter newP() {
        return new InvoicePresenter();
    }

    @Override
    public InvoiceAdapter createAdapter() {
        // Reads the argument directly because the status field is only set later, in initView.
        adapter = new InvoiceAdapter(getArguments().getInt("status"));
        return adapter;
    }

    @Override
    public void refresh() {
        getP().loadInvoices(status, 1);
    }

    public static InvoiceListFragment newInstance(int status) {
        InvoiceListFragment fragment = new InvoiceListFragment();
        Bundle b = new Bundle();
        b.putInt("status", status);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void loadMore() {
        // Page argument 2 requests the next page, and 1 in refresh restarts from the first.
        getP().loadInvoices(status, 2);
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    @SuppressLint("CheckResult")
    public void initView(Bundle state) {
        super.initView(state);
        status = getArguments().getInt("status");
        // Performs the same page-1 load that refresh does, once status has been read.
        getP().loadInvoices(status, 1);
        adapter.addChildClickListener(R.id.constraintLayout, (holder, view, item) -> {
            onItemClick(holder, view, item);
        });
    }

    private void onItemClick(BaseViewHolder holder, View view, InvoiceBean.InvoiceListBean item) {
        // Only status 2 invoices open the method editor and wait for its result; for example, a
        // status 1 row goes straight to InvoiceDetailActivity with its mode, state and id.
        if (status == 2) {

            SetInvoiceMethodActivity.openForInvoice(this, item).subscribe(result -> refreshOnResult(result));
        } else {
            InvoiceDetailActivity.openInvoiceDetail(hostActivity, item.getInvoiceMode(), item.getInvoiceState(), item.getInvoiceId());

        }
    }

    private void refreshOnResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            refresh();
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return InvoiceBean.InvoiceListBean.class;
    }

    @Override
    public void initData() {
    }
}
