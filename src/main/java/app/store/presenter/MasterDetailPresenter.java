/*
 * Runs a master detail activity. It loads the detail by id and binds it to the view. It also sends
 * three settled-in requests: refuse, agree and cancel. Their handlers show a toast, exit the page,
 * or both. When the results value of a successful load is null, a "no relation" dialog is shown
 * instead. Several error handlers treat an error whose message equals the operation-succeeded text
 * as success and exit the page.
 */
package app.store.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.MasterDetailResBean;
import com.solvirio.and.module.custom_store.activity.MasterDetailActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

public class MasterDetailPresenter extends BasePresenter<MasterDetailActivity> {

    public void loadMasterDetail(String id) {
        // The first argument is always 0. When getResults returns null, the RxJava 2 map step
        // fails, and onEmptyMaster receives that error.
        put(StoreApiRepository.getInstance().getMasterDetails(0, id)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showMasterDetail, this::onEmptyMaster)
        );
    }

    public void submitMaster(String name, String telphone) {
        // Despite the method name, this posts refuseSettledIn with the name and phone values.
        put(StoreApiRepository.getInstance().refuseSettledIn(name, telphone)
                .compose(loadingTransformer())
                .subscribe(this::onSaveSuccess, this::onSaveFailed)
        );
    }

    public void deleteMaster(String masterId) {
        // Posts agreeSettledIn for the id. On success the page exits without a toast.
        put(StoreApiRepository.getInstance().agreeSettledIn(masterId)
                .compose(loadingTransformer())
                .subscribe(this::onActionDone, this::onLoadError)
        );
    }

    public void queryMasters(int step, String month, String day) {
        // Posts cancelSettledIn with the three values as given. On success only the server message
        // is shown and the page stays open.
        put(StoreApiRepository.getInstance().cancelSettledIn(step, month, day)
                .compose(loadingTransformer())
                .subscribe(MasterDetailPresenter::showResultMessage, this::onActionError)
        );
    }

    private void onActionDone(BasicResponse response) throws Exception {
        getV().exitPage();
    }

    private void showMasterDetail(MasterDetailResBean s) throws Exception {
        getV().bindDetail(s);
    }

    private void onEmptyMaster(Throwable throwable) throws Exception {
        // RxJava 2 reports a null value returned by a map function with exactly this message.
        // Matching on the text separates "no detail" from real failures, which only show a toast.
        if (TextUtils.equals(throwable.getMessage(), "The mapper function returned a null value.")) {
            getV().showNoRelationDialog();
        } else {
            ToastUtils.showShort(throwable.getMessage());
        }
    }

    private void onSaveSuccess(BasicResponse basicResponse) throws Exception {
        ToastUtils.showShort(basicResponse.getResultMsg());
        getV().exitPage();
    }

    private void onSaveFailed(Throwable throwable) throws Exception {
        // An error carrying "操作成功" (operation succeeded) exits the page. The message is still
        // shown as a toast in both cases. The two handlers below do the same but show the toast
        // before exiting.
        if (TextUtils.equals("操作成功", throwable.getMessage())) {
            getV().exitPage();
        }
        ToastUtils.showShort(throwable.getMessage());
    }

    private static void showResultMessage(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
    }

    private void onActionError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
        if (TextUtils.equals("操作成功", throwable.getMessage())) {
            getV().exitPage();
        }
    }

    private void onLoadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
        if (TextUtils.equals("操作成功", throwable.getMessage())) {
            getV().exitPage();
        }
    }

}
