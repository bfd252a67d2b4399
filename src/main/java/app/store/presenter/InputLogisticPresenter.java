/*
 * Sends an order's logistics details through one of four store API calls. Any success ends in the
 * same view callback, onSubmitSuccess, and each failure only shows the error message as a toast.
 * The four public methods share one signature but forward different arguments: submitLogistics and
 * removeLogistics pass storeName, while updateLogistics and saveLogistics drop it. loadLogistics
 * fetches the courier company list for the view.
 */
package app.store.presenter;

import com.solvirio.and.module.custom_store.activity.InputLogisticActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.solvirio.and.bean.LogisticCompanyBean;

import app.network.StoreApiRepository;

import java.util.List;

public class InputLogisticPresenter extends BasePresenter<InputLogisticActivity> {

    /**
     * Forwards all four values to saveLogisticsInfo. The response body is ignored; only success or
     * failure matters.
     */
    public void submitLogistics(String orderId, String logisticName, String logisticNum,
                                String storeName) {
        put(StoreApiRepository.getInstance()
                .saveLogisticsInfo(orderId, logisticName, logisticNum, storeName)
                .compose(loadingTransformer())
                .subscribe(this::onSubmitSuccess,
                        InputLogisticPresenter::onSubmitError));
    }

    private void onSubmitSuccess(BasicResponse basicResponse) {
        getV().onSubmitSuccess();
    }

    private static void onSubmitError(Throwable it) {
        ToastUtils.showShort(it.getMessage());
    }

    /**
     * storeName is accepted but not forwarded: updateShopState gets only orderId, logisticName and
     * logisticNum.
     */
    public void updateLogistics(String orderId, String logisticName, String logisticNum,
                                String storeName) {
        put(StoreApiRepository.getInstance()
                .updateShopState(orderId, logisticName, logisticNum)
                .compose(loadingTransformer())
                .subscribe(this::onUpdateSuccess,
                        InputLogisticPresenter::onUpdateError));
    }

    private void onUpdateSuccess(BasicResponse basicResponse) {
        getV().onSubmitSuccess();
    }

    private static void onUpdateError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * As in updateLogistics, storeName is not forwarded; deliverOrder gets only the other three
     * values.
     */
    public void saveLogistics(String orderId, String logisticName, String logisticNum,
                              String storeName) {
        put(StoreApiRepository.getInstance()
                .deliverOrder(orderId, logisticName, logisticNum)
                .compose(loadingTransformer())
                .subscribe(this::onSaveSuccess,
                        InputLogisticPresenter::onSaveError));
    }

    private void onSaveSuccess(BasicResponse basicResponse) {
        getV().onSubmitSuccess();
    }

    private static void onSaveError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Forwards all four values to submitOrderLogistics. Success reaches the same view callback as
     * the other three actions, so the view cannot tell which call finished.
     */
    public void removeLogistics(String orderId, String logisticName, String logisticNum,
                              String storeName) {
        put(StoreApiRepository.getInstance()
                .submitOrderLogistics(orderId, logisticName, logisticNum,storeName)
                .compose(loadingTransformer())
                .subscribe(this::onRemoveSuccess,
                        InputLogisticPresenter::onRemoveError));
    }

    private void onRemoveSuccess(BasicResponse basicResponse) {
        getV().onSubmitSuccess();
    }

    private static void onRemoveError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Has no loadingTransformer. onLogisticsLoaded unwraps the results and passes the list to
     * setCompanies.
     */
    public void loadLogistics() {
        put(StoreApiRepository.getInstance()
                .getLogisticsCompany()
                .subscribe(this::onLogisticsLoaded,
                        InputLogisticPresenter::onLoadLogisticsError));
    }

    private void onLogisticsLoaded(BasicResponse<List<LogisticCompanyBean>> basicResponse) {
        getV().setCompanies(basicResponse.getResults());
    }

    private static void onLoadLogisticsError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }
}
