/*
 * Turns a checkout into a payment. Two submit calls reach different endpoints, and one of them
 * requires a delivery address first. Both pass the new order id and a channel string to payOrder.
 * payOrder fetches payment parameters, launchPay hands their charge as JSON to PayManager, and
 * handlePayResult moves the view according to the result code. loadAddress separately fills the
 * address section with the first returned address, or with a hint to add one.
 */
package app.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.MasterSubmitBean;
import com.solvirio.and.bean.PayParamBean;
import com.solvirio.and.bean.SubmitToolGoodsBean;
import com.solvirio.and.module.measure_master.activity.SubmitOrderActivity;
import com.solvirio.and.module.measure_master.bean.AddressPageResBean;
import com.google.gson.Gson;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import pay.PayManager;
import pay.PayResultEvent;

import util.ToastUtils2;

public class SubmitOrderPresenter extends BasePresenter<SubmitOrderActivity> {
    public void submitOrderWithAddressCheck(MasterSubmitBean req, int selectedPayChannelIndex) {
        // A missing address id stops submission, prompts the user and asks the view to open
        // address selection.
        if(TextUtils.isEmpty(req.getStoreAddressId())){
            ToastUtils2.show("请填写收货地址");
            getV().selectAddress();
            return;
        }
        put(StoreApiRepository.getInstance().submitPurchaseCart(req)
                .compose(loadingTransformer())
                .subscribe(res -> onValidatedSubmitResult(selectedPayChannelIndex, res), SubmitOrderPresenter::showSubmitOrderError));
    }

    private void onValidatedSubmitResult(int selectedPayChannelIndex, BasicResponse<SubmitToolGoodsBean> resp) throws Exception {
//         调起支付
        if(selectedPayChannelIndex == 1){
            payOrder(resp.getResults().getStoreOrderId(),"wx");
        }else{
            payOrder(resp.getResults().getStoreOrderId(),"zfb");
        }
    }

    public static void showSubmitOrderError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }

    public void submitOrder(MasterSubmitBean submitReq, int selectedPayChannelIndex) {
        // Unlike submitOrderWithAddressCheck, this path does no address check and calls
        // submitToolGoods.
        put(StoreApiRepository.getInstance().submitToolGoods(submitReq)
                .compose(loadingTransformer())
                .subscribe(res -> onSubmitOrderResult(selectedPayChannelIndex, res), SubmitOrderPresenter::showSubmitError));
    }

    private void onSubmitOrderResult(int selectedPayChannelIndex, BasicResponse<SubmitToolGoodsBean> resp) throws Exception {
//         调起支付
        if(selectedPayChannelIndex == 1){
            payOrder(resp.getResults().getStoreOrderId(),"wx");
        }else{
            payOrder(resp.getResults().getStoreOrderId(),"zfb");
        }
    }

    public static void showSubmitError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }

    public void loadAddress() {
        put(StoreApiRepository.getInstance().getAddressPage(1, 1)
                .subscribe(res -> onAddressLoaded(res), SubmitOrderPresenter::showAddressError));
    }

    private  void onAddressLoaded(BasicResponse<List<AddressPageResBean>> res) throws Exception {
        // Shows the first address when any exist; otherwise it asks the view to show an
        // add-address hint.
        if (res.getResults().size() > 0){
            getV().showAddress(res.getResults().get(0));
        }else{
            getV().showAddAddressHint();
        }

    }

    public static void showAddressError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }

    public void payOrder(String orderId, String payType) {
        // The results are unwrapped to a PayParamBean before startPay receives them.
        put(StoreApiRepository.getInstance().payOrder(orderId, payType)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::startPay, SubmitOrderPresenter::showPaymentError));
    }

    private  void startPay(PayParamBean payParam) throws Exception {
        launchPay(payParam);
    }

    public final void launchPay(final PayParamBean payParam) {
        // The charge is serialised with a new Gson instance. The callback keeps payParam so that
        // the later steps know the store order id.
        PayManager.getInstance().pay(getV(), new Gson().toJson(payParam.getCharge()),
                (PayResultEvent event) ->  handlePayResult(payParam, event));
    }

    private void handlePayResult(PayParamBean payparamBean, PayResultEvent event) {
         // Codes 200 and 1 both hide loading but lead to different pages. Code 2 only calls
         // showLoading and navigates nowhere. Any other code hides loading, shows a failure toast
         // and calls goToOrderDetailOnSuccess.
         if (event.getCode() == 200) {
            ToastUtils2.show("支付成功");
            getV().hideLoading();
            getV().goToPaySuccess(payparamBean.getStoreOrderId());
        } else if (event.getCode() == 1) {
            getV().hideLoading();
            getV().goToOrderDetail(payparamBean.getStoreOrderId());
        } else if (event.getCode() == 2) {
            getV().showLoading();
        } else {
            getV().hideLoading();
            ToastUtils2.show("支付失败");
            getV().goToOrderDetailOnSuccess(payparamBean.getStoreOrderId());
        }
    }

    public static void showPaymentError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }
}
