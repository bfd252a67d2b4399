/*
 * Runs checkout. It loads the default address, creates an order either directly or from the cart,
 * asks for payment parameters and starts payment through PayHelper. Creating an order leads
 * straight to payOrderNow with the new store order id, and payOrderNow's result goes to
 * pingPlusPay, so one call runs the whole chain. A payType of 1 maps to the channel code "wx" and
 * any other value maps to "zfb". The payment callback drives the activity's loading state and
 * reports success, cancel or failure with the store order id.
 */
package com.solvirio.and.module.measure_master.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.MasterSubmitBean;
import com.solvirio.and.bean.PayParamBean;
import com.solvirio.and.module.measure_master.activity.SubmitOrderActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.google.gson.Gson;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.pingpluspay.PayHelper;

public class SubmitOrderPresenter extends BasePresenter<SubmitOrderActivity> {


    /*
     *##拿默认的收货地址
     */
    public void getDefaultAddress() {
        put(ApiModel.getInstance()
                .addressPage(1, 1)
                .subscribe(response -> {
                    // Only the first result is used as the default address. An empty result calls
                    // onGetAddressFailure instead.
                    if (response.getResults().size() > 0) {
                        getV().onGetAddressSucc(response.getResults().get(0));
                    } else {
                        getV().onGetAddressFailure();
                    }
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


    /*
     *##创建订单 立即购买
     */
    public void createOrder(MasterSubmitBean mMasterSubmitBean,int payType) {
        // Unlike createOrderFromCart, this path sends the order without checking the address id
        // first.
        put(ApiModel.getInstance()
                .createMasterOrder(mMasterSubmitBean)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    // A payType of 1 selects "wx"; any other value, such as 2, selects "zfb".
                    if (payType==1){
                        payOrderNow(response.getResults().getStoreOrderId(), "wx");
                    }else {
                        payOrderNow(response.getResults().getStoreOrderId(), "zfb");
                    }

                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


    /*
     *##创建订单 从购物车获取
     */
    public void createOrderFromCart(MasterSubmitBean mMasterSubmitBean, int payType) {

        // Without an address id the order is not sent, and the activity is routed to address entry
        // instead.
        if (TextUtils.isEmpty(mMasterSubmitBean.getStoreAddressId())) {
            ToastUtils2.show("\u8bf7\u586b\u5199\u6536\u8d27\u5730\u5740");
            getV().toInputAddress();
            return;
        }

        put(ApiModel.getInstance()
                .createMasterOrderFromCar(mMasterSubmitBean)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    if (payType==1){
                        payOrderNow(response.getResults().getStoreOrderId(), "wx");
                    }else {
                        payOrderNow(response.getResults().getStoreOrderId(), "zfb");
                    }

                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


    /*
     *##现在支付
     */
    public void payOrderNow(String proId, String payType) {
        // proId carries the store order id from order creation, and the results payload is the
        // payment parameter bean.
        put(ApiModel.getInstance()
                .payOrderNow(proId, payType)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> {
                    pingPlusPay(bean);
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


    private void pingPlusPay(PayParamBean bean) {
        // Only the charge part of the bean is serialised to JSON for PayHelper. The bean's store
        // order id is kept for the activity callbacks.
        PayHelper.getInstance().startPay(getV(), new Gson().toJson(bean.getCharge()), result -> {
            // 200 支付成功，1 取消支付，2 支付处理中
            if (result.getCode() == 200) {
                ToastUtils2.show("\u652f\u4ed8\u6210\u529f");
                getV().hideLoading();
                getV().onPaySuccess(bean.getStoreOrderId());
            } else if (result.getCode() == 1) {
                getV().hideLoading();
                getV().onPayCancel(bean.getStoreOrderId());
            } else if (result.getCode() == 2) {
                // Code 2 keeps the loading state shown while payment is pending, and nothing is
                // reported to the activity yet.
                getV().showLoading();
            } else {
                // Any other code, such as 500, is treated as a failure.
                getV().hideLoading();
                ToastUtils2.show("\u652f\u4ed8\u5931\u8d25");
                getV().onPayFailure(bean.getStoreOrderId());
            }

        });

    }
}
