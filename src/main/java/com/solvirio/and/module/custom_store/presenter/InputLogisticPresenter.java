/*
 * Sends logistics details for outgoing goods and for after-sale returns, and loads the list of
 * logistics companies for the picker. The four submit calls hit different endpoints but all report
 * success through onDeliverGoodsSucc. The view therefore cannot tell which of them finished.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.activity.InputLogisticActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;

public class InputLogisticPresenter extends BasePresenter<InputLogisticActivity> {

    public void getLogisticsCompany() {
        // This is the only request here sent without the loading transformer.
        put(ApiModel.getInstance().getLogisticCompanyList()
                .subscribe(response -> getV().onGetLogisticsCompanySucc(response.getResults()),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    public void deliverGoods(String storeOrderId, String companyName, String orderNo, String description) {
        put(ApiModel.getInstance().deliverGoods(storeOrderId, companyName, orderNo)
                .compose(loadingTransformer())
                .subscribe(response -> getV().onDeliverGoodsSucc(),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    public void storeDeliverGoods(String storeOrderId, String companyName, String orderNo, String description) {
        // This takes the same arguments as deliverGoods but posts them to the store order manager
        // endpoint.
        put(ApiModel.getInstance().storeOrderManagerDeliverGoods(storeOrderId, companyName, orderNo)
                .compose(loadingTransformer())
                .subscribe(response -> getV().onDeliverGoodsSucc(),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    /*厂家售后退货*/
    public void storeAddLogistics(String refundId, String companyCode, String dealId, String remark) {
        // The refund id, company code, deal id and remark are all passed to the server.
        put(ApiModel.getInstance().storeAddLogistics(refundId, companyCode, dealId, remark)
                .compose(loadingTransformer())
                .subscribe(response -> getV().onDeliverGoodsSucc(),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    public void factoryAfterSalesSendRefund(String refundId, String companyCode, String dealId, String remark) {
        // This takes the same arguments as storeAddLogistics but goes to the factory after-sales
        // endpoint.
        put(ApiModel.getInstance().factoryAfterSalesSendRefund(refundId, companyCode, dealId, remark)
                .compose(loadingTransformer())
                .subscribe(response -> getV().onDeliverGoodsSucc(),
                        e -> ToastUtils.showShort(e.getMessage())));
    }
}
