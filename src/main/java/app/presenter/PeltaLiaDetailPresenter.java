/*
 * Runs the requests behind a store settled-in detail screen. It loads store details and settled-in
 * details into the view and performs several settled-in actions. Each public method builds one
 * request from StoreApiRepository, applies the loading transformer, and routes success and failure
 * to a handler below. Those handlers toast the server or error message, finish the view with a
 * result, or both, and each action differs in which of these it does.
 */
package app.presenter;

import com.solvirio.and.bean.SettledInDetailBean;
import com.solvirio.and.module.measure_master.activity.PeltaLiaDetailActivity;
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import rx.SchedulerUtils;

public class PeltaLiaDetailPresenter extends BasePresenter<PeltaLiaDetailActivity> {

    public void loadStoreDetail(String storeId) {
        // Details go straight to the view, and a failure only toasts.
        put(StoreApiRepository.getInstance().getStoreDetails(storeId)
                .compose(SchedulerUtils.applySchedulers())
                .compose(loadingTransformer())
                .map(response -> response.getResults())
                .subscribe(storeDetailsBean -> showStoreDetail(storeDetailsBean), throwable -> showLoadError(throwable)));
    }

    public void updateStoreInfo(String storeId, String email) {
        // Passes email as applySettledIn's second argument, and handleToggleResult decides the
        // outcome.
        put(StoreApiRepository.getInstance().applySettledIn(storeId, email)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> handleToggleResult(basicResponse), throwable -> showUpdateError(throwable)));
    }

    public void updateStatus(int status, String storeId, String discount) {
        // Success toasts the server message and finishes the view. Failure only toasts, so the
        // view stays open.
        put(StoreApiRepository.getInstance().cancelSettledIn(status, storeId, discount)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> showResultAndReset(basicResponse), throwable -> showSaveError(throwable)));
    }

    public void loadStatus(String storeId) {
        // The view finishes with a result on both success and failure, and the failure path toasts
        // the message first.
        put(StoreApiRepository.getInstance().agreeSettledIn(storeId)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> resetView(basicResponse), throwable -> showErrorAndReset(throwable)));
    }

    public void loadSettledInDetail(String detailId) {
        // On success the settled-in bean is passed to the view. Failure only toasts.
        put(StoreApiRepository.getInstance().getSettledInDetail(detailId)
                .compose(loadingTransformer())
                .map(response -> response.getResults())
                .subscribe(detailBean -> showSettledInDetail(detailBean), throwable -> showDetailError(throwable)));
    }


    public void registerStore(String accountNumber, String storeName) {
        // Calls refuseSettledIn with the account number and store name. Success only toasts and
        // leaves the view open, while failure toasts and then finishes the view.
        put(StoreApiRepository.getInstance().refuseSettledIn(accountNumber, storeName)
                .compose(loadingTransformer())
                .subscribe(response -> showResultMsg(response), throwable -> showRegisterError(throwable)));
    }

    private void resetView(BasicResponse basicResponse) throws Exception {
        getV().finishWithResult();
    }

    private void showErrorAndReset(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
        getV().finishWithResult();
    }

    private void showResultAndReset(BasicResponse basicResponse) throws Exception {
        ToastUtils.showShort(basicResponse.getResultMsg());
        getV().finishWithResult();
    }

    private void handleToggleResult(BasicResponse basicResponse) throws Exception {
        // getResults() is cast to boolean, so a null result throws NullPointerException when it is
        // unboxed. True finishes the view. False keeps it open and shows the server message.
        if ((boolean) basicResponse.getResults()) {
            getV().finishWithResult();
        } else {
            ToastUtils.showShort(basicResponse.getResultMsg());
        }
    }

    private void showStoreDetail(StoreDetailsBean storeDetailsBean) throws Exception {
        getV().showStoreDetails(storeDetailsBean);
    }

    private void showSettledInDetail(SettledInDetailBean detailBean) throws Exception {
        getV().showSettledInDetails(detailBean);
    }

    public static void showLoadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public static void showUpdateError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public static void showDetailError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public static void showSaveError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private void showRegisterError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
        getV().finishWithResult();
    }

    public static void showResultMsg(BasicResponse basicResponse) throws Exception {
        ToastUtils.showShort(basicResponse.getResultMsg());
    }
}
