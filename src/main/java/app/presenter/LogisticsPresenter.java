/*
 * Loads order details and logistics tracking for the logistics screen. Three order lookups go to
 * two view callbacks: getOrderDetails and getPersonOrderDetails both end in showMallOrder, and
 * getStoreOrderManagerDetails ends in showOrderManagerOrder. Logistics is queried separately by
 * order id, company code and fee number. Every request is wrapped in loadingTransformer, and any
 * failure shows the throwable's message as a toast.
 */
package app.presenter;

import com.solvirio.and.bean.LogisticsBean;
import com.solvirio.and.bean.MallOrderDetailsBean;
import com.solvirio.and.bean.StoreOrderManagerDetailsBean;
import com.solvirio.and.module.measure_master.activity.LogisticsActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

public class LogisticsPresenter extends BasePresenter<LogisticsActivity> {
    /**
     * 获取订单信息
     *
     * @param storeOrderId 订单id
     */
    public void loadMallOrder(String storeOrderId) {
        put(StoreApiRepository.getInstance().getOrderDetails(storeOrderId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showMallOrderLogistics, LogisticsPresenter::toastMallOrderError));
    }

    private void showMallOrderLogistics(MallOrderDetailsBean o) throws Exception {
        getV().showMallOrder((MallOrderDetailsBean) o);
    }

    public static void toastMallOrderError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * 查询物流
     */
    public void loadLogistics(String orderId, String comCode, String transportFeeNum) {
        // All three arguments go to getLogisticsInfo unchanged; the screen receives whatever
        // tracking data comes back.
        put(StoreApiRepository.getInstance().getLogisticsInfo(orderId, comCode, transportFeeNum)
                .compose(loadingTransformer())
                .subscribe(this::showLogistics, LogisticsPresenter::toastLogisticsError));
    }

    private void showLogistics(BasicResponse logisticsBeanBasicResponse) throws Exception {
        // The response is kept whole here, and its results are cast to LogisticsBean at this point
        // instead of in a map step.
        getV().showLogistics((LogisticsBean) logisticsBeanBasicResponse.getResults());
    }

    public static void toastLogisticsError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void loadMallOrderStatus(String store_order_id) {
        // Uses the person-order endpoint, but hands its result to the same showMallOrder callback
        // as loadMallOrder.
        put(StoreApiRepository.getInstance().getPersonOrderDetails(store_order_id)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showOrderInfo, LogisticsPresenter::toastLogisticsStatusError));
    }

    private void showOrderInfo(MallOrderDetailsBean o) throws Exception {
        getV().showMallOrder((MallOrderDetailsBean) o);
    }

    public static void toastLogisticsStatusError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void loadStoreOrder(String storeOrderId) {
        // This lookup alone uses the store-order-manager endpoint and the showOrderManagerOrder
        // callback.
        put(StoreApiRepository.getInstance().getStoreOrderManagerDetails(storeOrderId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showStoreOrderInfo, LogisticsPresenter::toastStoreOrderError));
    }

    private void showStoreOrderInfo(StoreOrderManagerDetailsBean o) throws Exception {
        getV().showOrderManagerOrder((StoreOrderManagerDetailsBean) o);
    }

    public static void toastStoreOrderError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
