/*
 * Loads an order's detail and runs the cancel and confirm-receipt actions for it, each under the
 * loading transformer and kept with put. When either action completes, it calls loadOrderDetail
 * with the same order id, so the view is rebound to the server's updated order. Error messages are
 * shown as toasts.
 */
package app.presenter;

import com.solvirio.and.bean.MallOrderDetailsBean;
import com.solvirio.and.module.measure_master.activity.PerchaseOrderDetailActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import util.ToastUtils2;

public class PurchaseOrderDetailPresenter extends BasePresenter<PerchaseOrderDetailActivity> {

    /**
     * 取消订单
     *
     * @param storeOrderManagementOrderId
     */
    public void cancelOrder(String storeOrderManagementOrderId) {
        put(StoreApiRepository.getInstance()
                .cancelPersonOrder(storeOrderManagementOrderId)
                .compose(this.loadingTransformer())
                .subscribe(response -> onCancelResult(storeOrderManagementOrderId, response), PurchaseOrderDetailPresenter::toastCancelError));
    }

    private void onCancelResult(String storeOrderManagementOrderId, BasicResponse response) throws Exception {
        // Only a non-null response triggers the reload; a null one shows a failure toast and
        // leaves the shown order unchanged.
        if (response != null) {
            loadOrderDetail(storeOrderManagementOrderId);
        } else {
            ToastUtils2.show("取消订单失败");
        }
    }

    public static void toastCancelError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void loadOrderDetail(String storeOrderManagementOrderId) {
        put(StoreApiRepository.getInstance()
                .getOrderDetails(storeOrderManagementOrderId)
                .compose(this.loadingTransformer())
                .subscribe(this::showOrderDetail, PurchaseOrderDetailPresenter::toastDetailError));
    }

    private void showOrderDetail(BasicResponse response) throws Exception {
        // Results are not mapped out in this chain, so the whole response arrives here and its
        // results are cast to the order details bean.
        getV().bindOrder((MallOrderDetailsBean) response.getResults());
    }

    public static void toastDetailError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * 请求后重新加载订单详情
     */
    public void loadOrderStatus(String storeOrderManagementOrderId) {
        put(StoreApiRepository.getInstance()
                .confirmReceipt(storeOrderManagementOrderId)
                .compose(this.loadingTransformer())
                .subscribe(response -> onRefreshDetail(storeOrderManagementOrderId, response), PurchaseOrderDetailPresenter::toastRefreshError));
    }

    private void onRefreshDetail(String storeOrderManagementOrderId, BasicResponse response) throws Exception {
        // The confirm-receipt response is not checked; any completed call reloads the detail.
        loadOrderDetail(storeOrderManagementOrderId);
    }

    public static void toastRefreshError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

}
