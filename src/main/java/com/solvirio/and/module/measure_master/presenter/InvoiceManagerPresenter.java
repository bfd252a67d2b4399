/*
 * Pages invoices of one state into the inherited adapter list, ten per page, with an empty-page
 * layout set at construction. Each page response also stores the platform tax app-wide through
 * AppDataUtils, so every loaded page overwrites the stored value.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.R;
import com.solvirio.and.bean.InvoiceBean;
import com.solvirio.and.module.custom_store.fragment.InvoiceFragment;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

public class InvoiceManagerPresenter extends BasePresenterWithAdapter<InvoiceFragment> {

    public InvoiceManagerPresenter() {
        super();
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    private int mSize = 10;

    public void getInvoiceList(int invoiceState, int loadModel) {
        put(ApiModel.getInstance().getInvoiceList(invoiceState, getPageManager().getPageIndex(loadModel), mSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResultDataMap)
                .subscribe(bean -> {
                    // loadModel 1 resets the list. The invoice list and the tax come from the
                    // response's data map, not its results.
                    if (loadModel == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(bean.getInvoiceList());
                    mAdapter.notifyDataSetChanged();
                    AppDataUtils.setPlatformTax(bean.getPlatformTax());
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }
}
