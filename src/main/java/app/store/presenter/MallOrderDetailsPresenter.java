/*
 * Drives the mall order detail screen: it loads an order and offers cancel, confirm receipt,
 * close, address change, info update and price change, each as one store API call. Cancel, receipt
 * and close first ask in a cancel/confirm dialog and call the server only from its confirm
 * listener. After success, close and the address and price changes re-fetch the order through
 * loadDetails, with a toast for address and price. Cancel, receipt and info update hand off to
 * separate view callbacks instead. Every failure only shows the error message as a toast.
 */
package app.store.presenter;

import com.solvirio.and.bean.MallOrderDetailsBean;
import com.solvirio.and.module.custom_store.activity.MallOrderDetailsActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import ui.dialog.CancelConfirmDialog;

public class MallOrderDetailsPresenter extends BasePresenter<MallOrderDetailsActivity> {

    /**
     * orderId is captured by the listener and passed through to onUpdateSuccess, so the view
     * learns which order was cancelled.
     */
    public void confirmCancelOrder(final String orderId) {
        CancelConfirmDialog.newInstance().setDescription("是否确认取消该订单?")
                .setOnConfirmListener(() -> cancelOrder(orderId))
                .show(getV());
    }

    private void cancelOrder(String orderId) {
        put(StoreApiRepository.getInstance()
                .cancelPersonOrder(orderId)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onCancelOrderSuccess(orderId, basicResponse),
                        MallOrderDetailsPresenter::onCancelOrderError));
    }

    private void onCancelOrderSuccess(String orderId, BasicResponse basicResponse) {
        getV().onUpdateSuccess(orderId);
    }

    private static void onCancelOrderError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Success calls onTextUpdated with the captured id and does not reload here; the view decides
     * what to refresh.
     */
    public void confirmReceiveGoods(final String orderId) {
        CancelConfirmDialog.newInstance().setDescription("是否确认收货?")
                .setOnConfirmListener(() -> receiveGoods(orderId))
                .show(getV());
    }

    private void receiveGoods(String orderId) {
        put(StoreApiRepository.getInstance()
                .confirmReceipt(orderId)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onReceiveSuccess(orderId, basicResponse),
                        MallOrderDetailsPresenter::onReceiveError));
    }

    private void onReceiveSuccess(String orderId, BasicResponse basicResponse) {
        getV().onTextUpdated(orderId);
    }

    private static void onReceiveError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Unwraps the results and passes them to showDetails. This is also the refresh step after the
     * close, address and price actions.
     */
    public void loadDetails(String id) {
        put(StoreApiRepository.getInstance()
                .getOrderDetails(id)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onDetailsLoaded,
                        MallOrderDetailsPresenter::onLoadDetailsError));
    }

    private void onDetailsLoaded(MallOrderDetailsBean data) {
        getV().showDetails(data);
    }

    private static void onLoadDetailsError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * All six address fields are forwarded unchecked. On success a toast confirms the change and
     * the same order is loaded again, so the screen shows the address the server saved.
     */
    public void updateAddress(String id, String receiver, String phone,
                              String province, String city, String area, String address) {
        put(StoreApiRepository.getInstance()
                .updateStoreOrderAddress(id, receiver, phone, province, city, area, address)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onAddressUpdated(id, basicResponse),
                        MallOrderDetailsPresenter::onAddressUpdateError));
    }

    private void onAddressUpdated(String id, BasicResponse basicResponse) {
        ToastUtils.showShort("订单地址修改成功");
        loadDetails(id);
    }

    private static void onAddressUpdateError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * stateJson goes to updateStoreInfo as given. Success calls onCancelSuccess on the view
     * without reloading the order.
     */
    public void updateOrderInfo(String orderId, String stateJson) {
        put(StoreApiRepository.getInstance()
                .updateStoreInfo(orderId, stateJson)
                .compose(loadingTransformer())
                .subscribe(this::onDetailsRefreshed,
                        MallOrderDetailsPresenter::onUpdateInfoError));
    }

    private void onDetailsRefreshed(BasicResponse basicResponse) {
        getV().onCancelSuccess();
    }

    private static void onUpdateInfoError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Unlike cancel, a successful close reloads the order in place through loadDetails instead of
     * notifying the view.
     */
    public void confirmCloseOrder(final String orderId) {
        CancelConfirmDialog.newInstance().setDescription("是否确认关闭订单")
                .setOnConfirmListener(() -> closeOrder(orderId))
                .show(getV());
    }

    private void closeOrder(String orderId) {
        put(StoreApiRepository.getInstance()
                .cancelStoreOrder(orderId)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onCloseOrderSuccess(orderId, basicResponse),
                        MallOrderDetailsPresenter::onCloseOrderError));
    }

    private void onCloseOrderSuccess(String orderId, BasicResponse basicResponse) {
        loadDetails(orderId);
    }

    private static void onCloseOrderError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * json and deliveryStr are forwarded unchanged to modifyPrice. Success shows a toast and
     * reloads the order by id.
     */
    public void updateAmount(String id, String json, String deliveryStr) {
        put(StoreApiRepository.getInstance()
                .modifyPrice(id, json, deliveryStr)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onAmountUpdated(id, basicResponse),
                        MallOrderDetailsPresenter::onAmountUpdateError));
    }

    private void onAmountUpdated(String id, BasicResponse basicResponse) {
        ToastUtils.showShort("订单金额修改成功");
        loadDetails(id);
    }

    private static void onAmountUpdateError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }
}
