/*
 * Loads data for the logistics activity: a tracking record, and the detail of an order from one of
 * three endpoints. The three detail methods differ only in the ApiModel call they make, so the
 * method the activity calls picks the order kind. The store-order call feeds
 * showOrderManagerOrder, while the other two both feed showMallOrder. Each detail chain unwraps
 * the results payload before the view sees it, and failures show a short toast with the
 * throwable's message.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.module.measure_master.activity.LogisticsActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class PerchaseOrderLogisticsPresenter extends BasePresenter<LogisticsActivity> {


    /*
     *##拿物流详情
     */
    public void getLogistics(String shipperCode, String logisticCode, String phone) {
        put(ApiModel.getInstance()
                .getLogistics(shipperCode, logisticCode, phone)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    getV().showLogistics(response.getResults());
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }


    /*
     *##拿商店订单详情
     */
    public void getOrderDetails(String storeOrderId) {
        put(ApiModel.getInstance()
                .getStoreOrderManagerDetails(storeOrderId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> {
                    getV().showOrderManagerOrder(bean);
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

    /*
    *##拿进货订单详情
    * */
    public void getJinhuoOrderDetail(String storeOrderId) {
        // Calls getOrderDetails on ApiModel, which is a different endpoint from this class's own
        // getOrderDetails; that method uses getStoreOrderManagerDetails.
        put(ApiModel.getInstance()
                .getOrderDetails(storeOrderId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> {
                    getV().showMallOrder(bean);
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

    /*
     *##拿量体工具商店订单详情
     */
    public void getCyverioToolDetail(String storeOrderId) {
        // Takes the same display path as getJinhuoOrderDetail but is backed by getOrderDetail, so
        // both results reach showMallOrder.
        put(ApiModel.getInstance()
                .getOrderDetail(storeOrderId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> {
                    getV().showMallOrder(bean);
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }
}
