/*
 * Submits mall and cart orders, asks the server for payment parameters, and runs payment through
 * PayManager. Every path that pays ends in pay, which either finishes at once or maps the payment
 * result code to a navigation on the view. The order-submit path calls onPayFinished before
 * paying; the cart-submit path only records the order id and does not pay. The price helpers work
 * out unit price by quantity tier, the largest transport fee, and the goods total for an order
 * summary.
 */
package app.presenter;

import com.solvirio.and.bean.GoodsRankPriceBean;
import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.bean.PayParamBean;
import com.solvirio.and.bean.StoreVoucherBean;
import com.solvirio.and.module.measure_master.activity.MasterPayActivity;
import com.google.gson.Gson;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pay.PayManager;

import util.ToastUtils2;

public class OrderPayPresenter extends BasePresenter<MasterPayActivity> {
    public void requestPayParams(String orderId, String payWay) {
        // The payment parameters go straight to pay, the same as on the voucher and order-submit
        // paths.
        put(StoreApiRepository.getInstance().payOrder(orderId, payWay)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::startPaymentFromParams, OrderPayPresenter::toastPayParamsError));
    }

    private void startPaymentFromParams(PayParamBean payParamBean) throws Exception {
        pay(payParamBean);
    }

    public static void toastPayParamsError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void requestVoucherPayParams(StoreVoucherBean storeVoucherBean, String payType) {
        put(StoreApiRepository.getInstance().payVoucher(storeVoucherBean, payType)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::startVoucherPayment, OrderPayPresenter::toastVoucherPayError));
    }

    private void startVoucherPayment(PayParamBean payParamBean) throws Exception {
        pay(payParamBean);
    }

    public static void toastVoucherPayError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public final void pay(PayParamBean payParamBean) {
        // When payStatus is -1, PayManager is not called; the screen shows success and moves to
        // the success page for that order id.
        if (payParamBean.getPayStatus() == -1) {
            ToastUtils2.show("支付成功");
            getV().hideLoading();
            getV().goToPaySuccess(payParamBean.getStoreOrderId());
            return;
        }
        // The charge object is serialized to JSON with Gson and passed to PayManager along with
        // the activity.
        PayManager.getInstance().pay(getV(), new Gson().toJson(payParamBean.getCharge()),
                result -> {
                    // Result codes are handled in this order: 200 goes to the success page, 1 to
                    // the order detail, and 2 only shows loading again. Any other code shows a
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

    public void submitMallOrder(String payWayId, String orderType, String userAddressId, String confirmStoreAccountId, String platformCouponUserId,
                                List<MallSubmitReqBean> mallSubmitReqBeans) {
        // A group order needs exactly one item and that item marked as group-buy; two items, even
        // if both are group-buy, give false.
        boolean isGroupOrder = mallSubmitReqBeans.size() == 1 && mallSubmitReqBeans.get(0).isGroupBuy();
        put(StoreApiRepository.getInstance().submitMallOrder(payWayId, orderType, userAddressId, confirmStoreAccountId, platformCouponUserId, mallSubmitReqBeans, isGroupOrder)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onSubmitSuccess, OrderPayPresenter::toastSubmitError));
    }

    private void onSubmitSuccess(PayParamBean payParamBean) throws Exception {
        // onPayFinished runs on the view before pay starts.
        getV().onPayFinished();
        pay(payParamBean);
    }

    public static void toastSubmitError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void submitCartOrder(String payWay, String confirmStoreAccountId, String platformCouponUserId, String userAddressId,
                                List<MallSubmitReqBean> mallSubmitReqBeans, int coupleOrder) {
        // coupleOrder is passed to submitPurchaseOrder unchanged; the returned parameters are used
        // only for their order id.
        put(StoreApiRepository.getInstance().submitPurchaseOrder(payWay, confirmStoreAccountId, platformCouponUserId, userAddressId, mallSubmitReqBeans, coupleOrder)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onPayOrderConfirmed, OrderPayPresenter::toastSubmitOrderError));
    }

    private void onPayOrderConfirmed(PayParamBean payParamBean) throws Exception {
        getV().setOrderId(payParamBean.getStoreOrderId());
    }

    public static void toastSubmitOrderError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public double calcGoodsPrice(MallSubmitReqBean bean) {
        // 按加工类型筛选阶梯价，取数量所在区间的单价；没有匹配时使用商品价格
        List<GoodsRankPriceBean> priceBeans = new ArrayList<>();
        for (GoodsRankPriceBean rank : bean.getPriceList()) {
            if (bean.getProcessType() == rank.getType()) {
                priceBeans.add(rank);
            }
        }
        Collections.sort(priceBeans, Comparator.comparing(GoodsRankPriceBean::getNum));
        double price = 0;
        // Tiers 1, 10 and 50 with prices 5, 4 and 3 give price 4 for quantity 12, because 10 ≤ 12
        // < 50, and price 3 for quantity 60, because 60 is at least the last tier. At the last
        // index the else branch is reached only when num is below that tier, so its first
        // condition is false and get(i + 1) is never evaluated.
        for (int i = 0; i < priceBeans.size(); i++) {
            if (i == priceBeans.size() - 1
                    && bean.getNum() >= priceBeans.get(i).getNum()) {
                price = priceBeans.get(i).getPrice();
                break;
            } else if (bean.getNum() >= priceBeans.get(i).getNum()
                    && bean.getNum() < priceBeans.get(i + 1).getNum()) {
                price = priceBeans.get(i).getPrice();
                break;
            }
        }
        // A quantity below the first tier, an empty tier list, or a tier priced 0 all leave price
        // at 0, so the goods money is used. With the tiers above, quantity 0 returns
        // getGoodsMoney.
        if (price == 0) {
            price = bean.getGoodsMoney();
        }
        return price;
    }

    public double maxTransportFee(List<MallSubmitReqBean> mallSubmitReqBeans) {
        double maxTransportFee = 0;
        // A null or empty list gives 0; otherwise the result is the largest single fee, not the
        // sum. For example, fees 8, 12 and 5 give 12.
        if (mallSubmitReqBeans == null || mallSubmitReqBeans.isEmpty()) {
            return maxTransportFee;
        }
        for (MallSubmitReqBean bean : mallSubmitReqBeans) {
            maxTransportFee = Math.max(maxTransportFee, bean.getTransportFee());
        }
        return maxTransportFee;
    }

    public double totalGoodsMoney(List<MallSubmitReqBean> mallSubmitReqBeans) {
        double totalGoodsMoney = 0;
        for (MallSubmitReqBean bean : mallSubmitReqBeans) {
            // Each line adds quantity times the tiered unit price from calcGoodsPrice; transport
            // fees are not included.
            totalGoodsMoney += bean.getNum() * calcGoodsPrice(bean);
        }
        return totalGoodsMoney;
    }
}
