/*
 * Submits a master application held in an AssignBody through one of two endpoints, after requiring
 * a personal photo. submitMasterApply uses applySettleIn, and its success also reports a
 * registration to OpenInstall; submitMasterApplyRevised uses registerStore without that report.
 * Both success paths toast, send the view to the audit screen and post a Placeholder on RxBus,
 * while errors toast the throwable's message.
 */
package com.solvirio.and.module.common.login.presenter;

import android.text.TextUtils;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.bean.AssignBody;
import com.solvirio.and.module.common.login.activity.UploadPicMasterActivity;
import com.fm.openinstall.OpenInstall;
import com.allavex.common.base.BasicResponse;

import app.events.RxBus;
import app.model.Placeholder;
import app.network.StoreApiRepository;
import util.ToastUtils2;

public class UploadPicMasterPresenter extends SelectImagePresenter<UploadPicMasterActivity> {


    //提交申请
    public void submitMasterApply(AssignBody assignBody) {
        // TextUtils.isEmpty treats null and "" alike, so either one stops the call before any
        // request is made.
        if (TextUtils.isEmpty(assignBody.getMenMianImg())) {
            ToastUtils2.show("请上传个人照片");
            return;
        }
        put(StoreApiRepository.getInstance()
                //门店注册
                .applySettleIn(assignBody)
                .compose(loadingTransformer())
                .subscribe(response -> onApplySuccess(response), throwable ->
                        onApplyError(throwable)
                ));
    }

    public void submitMasterApplyRevised(AssignBody assignBody) {
        if (TextUtils.isEmpty(assignBody.getMenMianImg())) {
            ToastUtils2.show("请上传个人照片");
            return;
        }
        put(StoreApiRepository.getInstance()
                .registerStore(assignBody)
                .compose(loadingTransformer())
                .subscribe(response -> onSubmitSuccess(response), throwable -> onSubmitError(throwable)));
    }

    /**
     * Runs for any emitted response, because the response's success flag is not read here; the
     * registration report comes before the toast and the navigation.
     */
    private void onApplySuccess(BasicResponse response) throws Exception {
        OpenInstall.reportRegister();
        ToastUtils2.show("已提交申请");
        getV().navigateToAudit();
        // The Placeholder is posted after navigation, for any RxBus subscribers listening for a
        // submitted application.
        RxBus.getInstance().post(new Placeholder());
    }

    public static void onApplyError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * Same as onApplySuccess but without the OpenInstall report.
     */
    private void onSubmitSuccess(BasicResponse response) throws Exception {
        ToastUtils2.show("已提交申请");
        getV().navigateToAudit();
        RxBus.getInstance().post(new Placeholder());
    }

    public static void onSubmitError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }


}
