/*
 * Checks a cancel and refund form, then sends it to either the factory or the store cancel
 * endpoint. The checks run in order, and the first failure shows a toast and returns before any
 * request is made. On success the view's onAddOrderRemarkSucc is called; on failure the error
 * message is shown as a toast.
 */
package com.solvirio.and.module.order.custom_store_order_manager.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.order.custom_store_order_manager.activity.CancelOrderActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import io.reactivex.Observable;

public class CancelOrderPresenter extends BasePresenter<CancelOrderActivity> {


    //type 0:  工厂端取消订单   1：商家端取消订单
    public void factoryCancelOrder(String storeOrderId, double refundMoney, String refundDesc, int refundReason, String refundOtherReason, int type) {
        if (TextUtils.isEmpty(refundDesc)) {
            ToastUtils2.show("请输入退款说明");
            return;
        }
        if (refundReason == 0) {
            ToastUtils2.show("请选择取消原因");
            return;
        }
        // Only reason code 4 needs the free-text reason; for example, reason 4 with an empty text
        // stops here, while reason 2 with an empty text goes on.
        if (refundReason == 4 && TextUtils.isEmpty(refundOtherReason)) {
            ToastUtils2.show("请输入取消原因");
            return;
        }
        Observable<BasicResponse> response;
        // Only 0 selects the factory endpoint; every other type value goes to the store endpoint.
        if (type == 0) {
            response = ApiModel.getInstance().factoryCancelOrder(storeOrderId, refundMoney, refundDesc, refundReason, refundOtherReason);

        } else {
            response = ApiModel.getInstance().storeCancelOrder(storeOrderId, refundMoney, refundDesc, refundReason, refundOtherReason);
        }
        put(
                response
                        .compose(loadingTransformer())
                        .subscribe(response1 -> getV().onAddOrderRemarkSucc(),
                                e -> ToastUtils2.show(e.getMessage()))

        );

    }
}
