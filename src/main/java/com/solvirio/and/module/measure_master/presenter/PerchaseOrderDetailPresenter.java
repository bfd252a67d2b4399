/*
 * Fetches one order's detail for the purchase order detail activity and sends cancel and
 * confirm-receipt requests for that order. Both actions fetch the detail again on success, so the
 * activity redraws from fresh server data instead of changing its own copy. Every failure is shown
 * as a toast of the throwable's message.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.module.measure_master.activity.PerchaseOrderDetailActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;

public class PerchaseOrderDetailPresenter extends BasePresenter<PerchaseOrderDetailActivity> {


    /*
     *##拿订单详情
     */
    public void getOrderDetails(String orderId) {
        put(ApiModel.getInstance()
                .getOrderDetail(orderId)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    // Hands the results payload of the response straight to the activity for
                    // binding.
                    getV().bindOrder(response.getResults());
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


    /*
     *##取消订单
     */
    public void cancelOrder(String id) {
        put(ApiModel.getInstance()
                .CancelOrder(id)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    if (response != null) {
                        // Reloads the detail with the same id so the view shows the state after
                        // cancelling. A null response shows a fixed toast instead.
                        getOrderDetails(id);
                    } else {
                        ToastUtils2.show("\u53d6\u6d88\u8ba2\u5355\u5931\u8d25");
                    }
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


    /*
     *##确认收货
     */
    public void ConfirmReceipt(String storeOrderId) {
        put(ApiModel.getInstance()
                .ConfirmReceipt(storeOrderId)
                .compose(loadingTransformer())
                .subscribe(response -> {

                    // Reloads the detail whatever the response holds, because only errors reach
                    // the other handler.
                    getOrderDetails(storeOrderId);

                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


}
