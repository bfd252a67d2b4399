/*
 * Drives the mall order detail screen: it loads the order and runs order actions such as
 * confirming receipt, cancelling, closing, adding a remark and changing the address or price.
 * Confirm receipt, cancel and close first show a CancelConfirmDialog and only send the request
 * when the user confirms. After a close, address change or price change succeeds, getOrderDetails
 * runs again so the view is rebound with fresh data; confirm receipt and cancel instead report the
 * order id to the view. Every error is shown as a short toast.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.activity.MallOrderDetailsActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.dialog.CancelConfirmDialog;

public class MallOrderDetailsPresenter extends BasePresenter<MallOrderDetailsActivity> {

    public void getOrderDetails(String orderId) {
        put(ApiModel.getInstance().getOrderDetails(orderId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> {
                    getV().onGetOrderDetailsSucc(bean);
                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                }));
    }

    public void onConfirmReceipt(String orderId) {
        // The request is built inside the confirm listener, so dismissing the dialog sends
        // nothing; success hands orderId back through onConfirmReceiptSucc.
        CancelConfirmDialog.getInstance()
                .setDescription("是否确认收货?")
                .setConfirmLitener(() -> put(ApiModel.getInstance().mallConfirmReceipt(orderId)
                        .compose(loadingTransformer())
                        .subscribe(response -> {
                            getV().onConfirmReceiptSucc(orderId);
                        }, e -> {
                            ToastUtils.showShort(e.getMessage());
                        })))
                .showDialog(getV());
    }

    /**
     * Only reports success; the view refreshes itself in onAddOrderRemarkSucc.
     */
    public void addOrderRemark(String orderId, String remarks) {
        put(ApiModel.getInstance().addOrderRemark(orderId, remarks)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    getV().onAddOrderRemarkSucc();
                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                }));
    }

    public void onCancelOrder(String orderId) {
        CancelConfirmDialog.getInstance()
                .setDescription("是否确认取消该订单?")
                .setConfirmLitener(() -> put(ApiModel.getInstance().cancelMallOrder(orderId)
                        .compose(loadingTransformer())
                        .subscribe(response -> {
                            getV().onCancelSucc(orderId);
                        }, e -> {
                            ToastUtils.showShort(e.getMessage());
                        })))
                .showDialog(getV());
    }

    /**
     * Success has no dedicated callback; the order is reloaded instead, which ends in
     * onGetOrderDetailsSucc.
     */
    public void factoryCloseOrder(String orderId) {
        CancelConfirmDialog.getInstance()
                .setDescription("是否确认关闭订单")
                .setConfirmLitener(() -> put(ApiModel.getInstance().factoryCloseOrder(orderId)
                        .compose(loadingTransformer())
                        .subscribe(response -> {
                            getOrderDetails(orderId);
                        }, e -> {
                            ToastUtils.showShort(e.getMessage());
                        })))
                .showDialog(getV());
    }

    /**
     * All address parts go in one request. On success a toast is shown and the order is reloaded
     * so the view shows the stored address.
     */
    public void modifyAddress(String orderId, String addressName, String addressPhone,String province, String city, String district, String addressDetailed) {
        put(ApiModel.getInstance().factoryModifyAddress(orderId,addressName,addressPhone, province, city,district, addressDetailed)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort("订单地址修改成功");
                    getOrderDetails(orderId);
                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                }));
    }

    /**
     * Fee and discount are passed as unchanged strings. A successful change shows a toast and
     * reloads the order.
     */
    public void modifyPrice(String orderId, String shippingFee, String discountAmount) {
        put(ApiModel.getInstance().modifyPrice(orderId, shippingFee, discountAmount)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort("订单金额修改成功");
                    getOrderDetails(orderId);
                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                }));
    }



}
