/*
 * Creates store orders, prices the items on the pay screen and runs payment. An order created
 * directly returns payment parameters that go straight to pingPlusPay. An order from the cart only
 * hands its id to the activity, and payOrderNow pays an existing order number. Buying a voucher
 * also goes through pingPlusPay. When the amount is fully covered, pingPlusPay reports success
 * without a payment call; otherwise it passes the charge as JSON to PayManager and routes the
 * result code to the matching screen.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.bean.GoodsRankPriceBean;
import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.bean.PayParamBean;
import com.solvirio.and.bean.StoreVoucherBean;
import com.solvirio.and.module.measure_master.activity.MasterPayActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.google.gson.Gson;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import pay.PayManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MasterPayPresenter extends BasePresenter<MasterPayActivity> {
    /**
     * 直接创建订单，立即购买
     *
     * @param cardBalanceId   余额抵扣
     * @param storeAddressId  地址id
     * @param couponReceiveId 优惠券领取记录ID
     * @param leaveAMsg       留言信息
     * @param payType         支付方式
     * @param submitReqBeans  提交的订单列表
     */
    public void createOrderDirectly(String cardBalanceId, String storeAddressId, String couponReceiveId, String leaveAMsg, String payType, List<MallSubmitReqBean> submitReqBeans) {
        // The group-buy flag is read only when exactly one item is submitted; with two or more
        // items it is always false.
        boolean isGroupBuy = false;
        if (submitReqBeans.size() == 1) {
            isGroupBuy = submitReqBeans.get(0).isGroupBuy();
        }
        put(ApiModel.getInstance().createOrderDirectly(cardBalanceId, storeAddressId, couponReceiveId, leaveAMsg, payType, submitReqBeans, isGroupBuy)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(payParamBean -> {
                    // onPayFinished runs as soon as the order is created, before payment starts.
                    getV().onPayFinished();
                    pingPlusPay(payParamBean);
                }, throwable -> ToastUtils2.show(throwable.getMessage())));
    }

    /**
     * 从购物车创建订单，确认购买
     *
     * @param cardBalanceId   余额抵扣
     * @param storeAddressId  地址id
     * @param couponReceiveId 优惠券领取记录ID
     * @param leaveAMsg       留言信息
     * @param submitReqBeans  提交的订单列表
     * @param goodsShopType   商品店铺类型
     */
    public void createOrderFromCart(String cardBalanceId, String storeAddressId, String couponReceiveId, String leaveAMsg, List<MallSubmitReqBean> submitReqBeans,int goodsShopType) {
        put(ApiModel.getInstance().createOrderFromCart(cardBalanceId, storeAddressId, couponReceiveId, leaveAMsg, submitReqBeans,goodsShopType)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(createOrderResBean -> getV().setOrderId(createOrderResBean.getStoreOrderId()), throwable -> ToastUtils2.show(throwable.getMessage())));
    }

    public void payOrderNow(String orderNo, String payType) {
        put(ApiModel.getInstance().payOrderNow(orderNo, payType)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(payParamBean -> pingPlusPay(payParamBean), throwable -> ToastUtils2.show(throwable.getMessage())));
    }

    public double getTotalPrice(List<MallSubmitReqBean> list) {
        double totalPrice = 0;
        for (MallSubmitReqBean reqBean : list) {
            // Each line costs its tier unit price times its quantity; the list must not be null.
            totalPrice += getItemUnitPrice(reqBean) * reqBean.getNum();
        }
        return totalPrice;
    }

    public double getItemUnitPrice(MallSubmitReqBean bean) {
        // Only tiers whose type equals the item's processType are considered, and they are sorted
        // ascending by their minimum quantity.
        List<GoodsRankPriceBean> goodsRankPriceBeans = new ArrayList<>();
        for (GoodsRankPriceBean priceBean : bean.getPriceList()) {
            if (bean.getProcessType() == priceBean.getType()) {
                goodsRankPriceBeans.add(priceBean);
            }
        }
        Collections.sort(goodsRankPriceBeans, Comparator.comparing(GoodsRankPriceBean::getNum));
        // 按数量阶梯取单价，没有匹配的阶梯时用商品原价
        double actualPrice = 0;
        // A tier matches when the quantity reaches its minimum but stays below the next tier's
        // minimum, and the last tier matches any quantity at or above its own minimum. Example:
        // with tiers of minimum 1 at price 10 and minimum 10 at price 8, quantity 5 gives 10 and
        // quantity 12 gives 8.
        for (int i = 0; i < goodsRankPriceBeans.size(); i++) {
            if (i == goodsRankPriceBeans.size() - 1 && bean.getNum() >= goodsRankPriceBeans.get(i).getNum()) {
                actualPrice = goodsRankPriceBeans.get(i).getPrice();
                break;
            }
            // At the last index this line runs only when the quantity is below that tier's
            // minimum. The first condition then fails, so the i + 1 lookup is skipped by
            // short-circuiting and never goes past the end.
            if (bean.getNum() >= goodsRankPriceBeans.get(i).getNum() && bean.getNum() < goodsRankPriceBeans.get(i + 1).getNum()) {
                actualPrice = goodsRankPriceBeans.get(i).getPrice();
                break;
            }
        }
        // The price falls back to goodsMoney when the quantity is below every tier, when no tier
        // matches the type, or when the matched tier is priced at 0.
        if (actualPrice == 0) actualPrice = bean.getGoodsMoney();
        return actualPrice;
    }

    public double getTotalTransportPrice(List<MallSubmitReqBean> list) {
        double totalPrice = 0;
        for (MallSubmitReqBean bean : list) {
            totalPrice += bean.getTransportFee();
        }
        return totalPrice;
    }

    public double getSingleTransportPrice(List<MallSubmitReqBean> list) {
        double transportPrice = 0;
        if (list == null || list.isEmpty()) return transportPrice;
        for (MallSubmitReqBean bean : list) {
            // The single fee is the largest fee among the items, not their sum; a null or empty
            // list gives 0.
            transportPrice = Math.max(transportPrice, bean.getTransportFee());
        }
        return transportPrice;
    }

    private void pingPlusPay(PayParamBean payParamBean) {
        //支付金额如果能被抵扣完成，直接视为支付成功
        if (payParamBean.getPayStatus() == -1) {
            ToastUtils2.show("支付成功");
            getV().hideLoading();
            getV().goToPaySuccess(payParamBean.getStoreOrderId());
            return;
        }
        PayManager.getInstance().startPay(getV(),
                new Gson().toJson(payParamBean.getCharge()), result -> {
                    // Code 200 goes to the success page and code 1 to the order detail. Code 2
                    // only shows loading and leaves the screen as it is. Any other code shows a
                    // failure toast and opens the voucher detail.
                    if (result.getCode() == 200) {
                        ToastUtils2.show("支付成功");
                        getV().hideLoading();
                        getV().goToPaySuccess(payParamBean.getStoreOrderId());
                    } else if (result.getCode() == 1) {
                        getV().hideLoading();
                        getV().goToOrderDetail(payParamBean.getStoreOrderId());
                    } else if (result.getCode() == 2) {
                        getV().showLoading();
                    } else {
                        getV().hideLoading();
                        ToastUtils2.show("支付失败");
                        getV().goToVoucherDetail(payParamBean.getStoreOrderId());
                    }
                });
    }

    public void payVoucherNow(StoreVoucherBean mStoreVoucherBean, String payType) {
        put(ApiModel.getInstance().buyVoucher(mStoreVoucherBean, payType)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(payParamBean -> pingPlusPay(payParamBean), throwable -> ToastUtils2.show(throwable.getMessage())));
    }
}
