/*
 * Lists invoices for one status through InvoiceManagerPresenter, passing 1 to reload and 2 for the
 * next page. The status from newInstance feeds both the requests and the InvoiceBinder. Tapping
 * the set-method button opens SetInvoiceMethodActivity when status is 2 and refreshes on
 * RESULT_OK; any other status opens InvoiceDetailActivity.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.solvirio.and.ListFragment;
import com.solvirio.and.R;
import com.solvirio.and.bean.InvoiceBean;
import com.solvirio.and.module.common.invoice.InvoiceDetailActivity;
import com.solvirio.and.module.common.invoice.SetInvoiceMethodActivity;
import com.solvirio.and.module.measure_master.binder.InvoiceBinder;
import com.solvirio.and.module.measure_master.presenter.InvoiceManagerPresenter;

public class InvoiceFragment extends ListFragment<InvoiceManagerPresenter> {

    private InvoiceBinder mInvoiceBinder;

    private int mStatusRefresh;
    public static InvoiceFragment newInstance(int invoice_status) {
        InvoiceFragment fragment = new InvoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status",invoice_status);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // getArguments() is not null-checked here, so the fragment must be built through
        // newInstance.
        mStatusRefresh = getArguments().getInt("status");
        getP().getInvoiceList(mStatusRefresh,1);
        // mInvoiceBinder is set by getItemBinder, which must have run before this line.
        mInvoiceBinder.setOnChildClickListener(R.id.tv_set_invoice_method, (holder, view, bean) -> {
            if (mStatusRefresh==2) {
                SetInvoiceMethodActivity.openForInvoice(this, bean).subscribe(info -> {
                    // Refreshes only when the method screen reports success, so a cancel leaves
                    // the list as it is.
                    if (info.getResultCode() == Activity.RESULT_OK) {
                        onRefresh();
                    }
                });
            }else {
                InvoiceDetailActivity.openInvoiceDetail(hostActivity,bean.getInvoiceMode(),bean.getInvoiceState(),bean.getInvoiceId());
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public InvoiceManagerPresenter newP() {
        return new InvoiceManagerPresenter();
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void onLoadMore() {
        getP().getInvoiceList(mStatusRefresh,2);
    }

    @Override
    public void onRefresh() {
        getP().getInvoiceList(mStatusRefresh,1);
    }

    @Override
    public InvoiceBinder getItemBinder() {

        // Reads the status from the arguments rather than mStatusRefresh, so the binder gets the
        // right value even if built before initView assigns the field.
        return mInvoiceBinder = new InvoiceBinder(getArguments().getInt("status"));
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return InvoiceBean.InvoiceListBean.class;
    }
}
