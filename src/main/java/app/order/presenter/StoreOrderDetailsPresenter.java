/*
 * Drives the store order details screen by loading the order and its purchase list, and by sending
 * delivery remarks, closing, price changes and address changes. Each request goes through the
 * loading transformer and is handed to put. Success callbacks tell the activity which reload to
 * run, and every failure toasts the throwable's message.
 */
package app.order.presenter;

import com.solvirio.and.bean.StoreOrderManagerDetailsBean;
import com.solvirio.and.net.ApiModel;
import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerDetailsActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

public class StoreOrderDetailsPresenter extends BasePresenter<StoreOrderManagerDetailsActivity> {

    /**
     * Unwraps the response to its results so the activity binds the details bean directly.
     */
    public void loadDetails(String id) {
        put(StoreApiRepository.getInstance()
                .getStoreOrderManagerDetails(id)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onBeanLoaded, StoreOrderDetailsPresenter::onBeanLoadError)
        );
    }

    /**
     * Unlike loadDetails, this passes the whole response on; onItemsLoaded extracts the results
     * itself.
     */
    public void loadItems(String id) {
        put(StoreApiRepository.getInstance()
                .getPurchaseOrderList(id)
                .compose(loadingTransformer())
                .subscribe(this::onItemsLoaded,
                        StoreOrderDetailsPresenter::onItemsLoadError)
        );
    }

    /**
     * The logistics text is sent as an order remark through ApiModel; on success the activity runs
     * its refresh reload.
     */
    public void updateDelivery(String id, String logistics) {
        put(ApiModel.getInstance()
                .addStoreOrderManagerRemarks(id, logistics)
                .compose(loadingTransformer())
                .subscribe(this::onDeliveryUpdated, StoreOrderDetailsPresenter::onDeliveryUpdateError)
        );
    }

    /**
     * Closes the order through ApiModel, then has the activity run its cancel-specific reload.
     */
    public void updateStatus(String id) {
        put(ApiModel.getInstance()
                .closeStoreOrderManager(id)
                .compose(loadingTransformer())
                .subscribe(this::onStatusUpdated, StoreOrderDetailsPresenter::onStatusUpdateError)
        );
    }

    /**
     * Sends the same price request as the list screen; on success it toasts and triggers the
     * logistic reload.
     */
    public void updateOrderPrice(String id, String freight, String price){
        put(StoreApiRepository.getInstance()
                .updateStoreData(id,freight,price)
                .compose(loadingTransformer())
                .subscribe(this::onPriceUpdated,StoreOrderDetailsPresenter::onPriceUpdateError));
    }

    /**
     * The success lambda captures the order id so the details for that order can be fetched again.
     */
    public void updateOrderAddress(String orderId, String province, String city, String distinct,String consignee,String name,String mobile){
        put(StoreApiRepository.getInstance()
                .updatePersonOrderAddress(orderId, province, city, distinct, consignee, name, mobile)
                .compose(loadingTransformer())
                .subscribe(s -> onAddressUpdated(orderId, s),StoreOrderDetailsPresenter::onAddressUpdateError));

    }

    private void onAddressUpdated(String id, BasicResponse s) throws Exception {
        ToastUtils.showShort("订单地址修改成功");
        // Starts a second request so the shown details pick up the new address.
        loadDetails(id);
    }

    public static void onAddressUpdateError(Throwable throwable) throws Exception{
        ToastUtils.showShort(throwable.getMessage());
    }

    private void onDeliveryUpdated(BasicResponse base) throws Exception {
        getV().reloadOrderOnRefresh();
    }

    public static void onDeliveryUpdateError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private void onStatusUpdated(BasicResponse base) throws Exception {
        getV().reloadOrderOnCancel();
    }

    public static void onStatusUpdateError(Throwable throwable) throws Exception{
        ToastUtils.showShort(throwable.getMessage());
    }

    private void onPriceUpdated(BasicResponse base) throws Exception{
        ToastUtils.showShort("订单金额修改成功");
        getV().reloadOrderOnLogistic();
    }

    public static void onPriceUpdateError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Receives the bean already unwrapped by loadDetails.
     */
    private void onBeanLoaded(StoreOrderManagerDetailsBean bean) throws Exception {
        getV().bindOrderDetail(bean);
    }

    public static void onBeanLoadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private void onItemsLoaded(BasicResponse basicResponse) throws Exception {
        // The results are cast to a raw List before being handed to the activity.
        getV().showPurchaseOrders((List) basicResponse.getResults());
    }

    public static void onItemsLoadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
