/*
 * Fetches one store order's details by id and passes them to the pay-success activity, or shows
 * the error message in a toast.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.module.measure_master.activity.MasterPaySuccActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;

public class MasterPaySuccPresenter extends BasePresenter<MasterPaySuccActivity> {

    /**
     * 获取订单详情
     */
    public void getOrderDetails(String storeOrderId) {
        // Only the results part of the response reaches the view.
        put(ApiModel.getInstance().getOrderDetails(storeOrderId)
                .compose(loadingTransformer())
                .subscribe(storeOrderBasicResponse -> getV().onGetOrderDetailsSucc(storeOrderBasicResponse.getResults()), throwable -> ToastUtils2.show(throwable.getMessage())));
    }
}
