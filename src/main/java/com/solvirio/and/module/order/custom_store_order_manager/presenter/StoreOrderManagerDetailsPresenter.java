/*
 * Drives the order detail screen. Each method sends one ApiModel request, shows loading through
 * loadingTransformer and registers the subscription with put. On success it calls one view method,
 * and on error it shows the error message as a toast. Close and cancel both end in
 * reloadOrderOnCancel. A price change ends in reloadOrderOnLogistic. An address change calls
 * getOrderDetails again, so that path ends in bindOrderDetail.
 */
package com.solvirio.and.module.order.custom_store_order_manager.presenter;

import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerDetailsActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class StoreOrderManagerDetailsPresenter extends BasePresenter<StoreOrderManagerDetailsActivity> {
    public void getOrderDetails(String mOrderId) {
        // Only the results payload of the response is passed to bindOrderDetail.
        put(ApiModel.getInstance().getStoreOrderManagerDetails(mOrderId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> getV().bindOrderDetail(bean),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    public void addOrderRemark(String mOrderId, String text) {
        // After a remark is saved, the view is told to reload through reloadOrderOnRefresh.
        put(ApiModel.getInstance().addStoreOrderManagerRemarks(mOrderId, text)
                .compose(loadingTransformer())
                .subscribe(response -> getV().reloadOrderOnRefresh(),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    public void storeCloseOrder(String mOrderId) {
        put(ApiModel.getInstance().closeStoreOrderManager(mOrderId)
                .compose(loadingTransformer())
                .subscribe(response -> getV().reloadOrderOnCancel(),
                        e -> ToastUtils.showShort(e.getMessage()))

        );
    }

    /**
     * The refund amount is an int here, while CancelOrderPresenter passes a double to its cancel
     * endpoints.
     */
    public void storeCancelOrder(String mOrderId, int personOrderDetailRefundMoney, String personOrderDetailRefundDesc, int personOrderDetailRefundReason, String personOrderDetailOtherReason) {
        put(ApiModel.getInstance().cancelStoreOrderManager(mOrderId, personOrderDetailRefundMoney, personOrderDetailRefundDesc, personOrderDetailRefundReason, personOrderDetailOtherReason)
                .compose(loadingTransformer())
                .subscribe(response -> getV().reloadOrderOnCancel(),
                        e -> ToastUtils.showShort(e.getMessage()))
        );
    }

    public void modifyPrice(String personOrderId, String expressCost, String discountMoney) {
        put(ApiModel.getInstance().storeOrderManagerModifyPrice(personOrderId, expressCost, discountMoney)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort("订单金额修改成功");
                    // The view reloads only after the success toast; on error neither happens.
                    getV().reloadOrderOnLogistic();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    public void modifyAddress(String personOrderId, String name, String phone, String province, String city, String qu, String addressDetails) {
        put(ApiModel.getInstance().storeOrderManagerModifyAddress(personOrderId, name, phone, province, city, qu, addressDetails)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort("订单地址修改成功");
                    // After an address change the details are fetched again instead of notifying
                    // the view. The view then updates through bindOrderDetail.
                    getOrderDetails(personOrderId);
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    public void createPurchaseOrder(String personOrderId) {
        put(ApiModel.getInstance().createPurchaseOrder(personOrderId)
                .compose(loadingTransformer())
                .subscribe(response -> getV().showPurchaseOrders(response.getResults()),
                        e -> ToastUtils.showShort(e.getMessage())));
    }
}
