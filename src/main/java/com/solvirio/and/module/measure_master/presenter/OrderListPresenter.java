/*
 * Loads pages of orders into the adapter that this presenter shares with the order list fragment,
 * and sends confirm-receipt, comment and cancel requests for single orders. Each request is built
 * on ApiModel, wrapped by loadingTransformer and passed to put. A failure shows the throwable's
 * message as a toast. The page index comes from getPageManager for the given load model, and each
 * page lands in mItems before the adapter is told to redraw.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.fragment.OrderListFragment;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.google.gson.Gson;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.List;

public class OrderListPresenter extends BasePresenterWithAdapter<OrderListFragment> {

    /**
     * Page size sent with every page request, so each page holds up to ten rows.
     */
    private int mSize = 10;

    public OrderListPresenter() {
        // Registers the layout the adapter shows while mItems is empty, so an empty result shows
        // that view instead of a blank list.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    /**
     * type is passed to orderPage unchanged, and the page index comes from the page manager for
     * mLoadModel.
     */
    public void getTrderPage(int mLoadModel, int type) {
        put(ApiModel.getInstance()
                .orderPage(type, getPageManager().getPageIndex(mLoadModel), mSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(mLoadModel))
                .subscribe(list -> {
                    // A load model of 1 drops the old rows so the new page replaces them. Any
                    // other value appends, so a second page adds its ten rows after the first ten.
                    if (mLoadModel == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


    public void ConfirmReceipt(String id) {
        put(ApiModel.getInstance()
                .ConfirmReceipt(id)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    if (response != null) {
                        // A non-null response counts as success, and the fragment gets the id back
                        // so it can act on that one order. A null response shows a fixed toast.
                        getV().ConfirmReceiptSucc(id);
                    } else {
                        ToastUtils2.show("\u786e\u8ba4\u6536\u8d27\u5931\u8d25");
                    }
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


    /*
     *##订单评价
     */
    public void addComment(String storeOrderId, int star, String content, List<String> addressList) {
        put(ApiModel.getInstance()
                .addComment(storeOrderId, star, content, new Gson().toJson(addressList))
                .compose(loadingTransformer())
                .subscribe(response -> {

                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }



    /*
     *##取消订单
     */
    public void CancelOrder(String id) {
        put(ApiModel.getInstance()
                .CancelOrder(id)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    if (response != null) {
                        // Unlike ConfirmReceipt, success passes no id to the fragment.
                        getV().CancelOrderSucc();
                    } else {
                        ToastUtils2.show("\u53d6\u6d88\u8ba2\u5355\u5931\u8d25");
                    }
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }



}
