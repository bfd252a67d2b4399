/*
 * Loads the mall order list page by page into the list and adapter inherited from
 * BasePresenterWithAdapter, and sends delete, cancel and confirm-receipt requests for single
 * orders. Every request goes through ApiModel with the loading transformer and is registered with
 * put, and every failure only shows the throwable's message as a toast. The paging call shares
 * mItems and mAdapter with the base class. The three order actions leave the list alone and pass
 * the affected order id to the fragment, which updates its own view.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.fragment.MallOrderListFragment;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class MallOrderListPresenter extends BasePresenterWithAdapter<MallOrderListFragment> {

    public MallOrderListPresenter() {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void getTrderPage(int model, int state) {
        // The page index comes from the page manager for model, and the same model is passed to
        // pageFunction; 20 orders are requested per page. A model of 1 replaces the shown list and
        // any other value appends to it.
        put(ApiModel.getInstance().getMallOrderList(state, getPageManager().getPageIndex(model), 20)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(model))
                .subscribe(item -> {
                    if (model == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(item);
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }

    public void onDeleteOrder(String orderId) {
        put(ApiModel.getInstance().deleteMallOrderId(orderId)
                .compose(loadingTransformer())
                .subscribe(respone -> {
                    getV().onDeleteSucc(orderId);
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }

    public void onCancelOrder(String orderId) {
        put(ApiModel.getInstance().cancelMallOrder(orderId)
                .compose(loadingTransformer())
                .subscribe(respone -> {
                    getV().onCancelSucc(orderId);
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }

    /**
     * 确认收货
     */
    public void onConfirmReceipt(String orderId) {
        put(ApiModel.getInstance().mallConfirmReceipt(orderId)
                .compose(loadingTransformer())
                .subscribe(respone -> {
                    getV().onConfirmReceiptSucc(orderId);
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }
}
