/*
 * Loads one store's detail and its join-application detail for PeltaLiaDetailActivity. It also
 * sends the apply, cancel, agree and refuse requests for joining that store. Every state-changing
 * request reports back through the same ApplyJoinSuccess callback, and agree and refuse call it
 * even when the request fails, after a toast. The two loading requests show the error as a toast
 * and call the view only on success.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.module.measure_master.activity.PeltaLiaDetailActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.solvirio.and.net.XApi;

public class PeltaLiaDetailPresenter extends BasePresenter<PeltaLiaDetailActivity> {

    public void getStoreDetail(String targetStoreId) {
        put(ApiModel.getInstance().getStoreDetail(targetStoreId)
                .compose(XApi.getScheduler())
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> {
                    getV().getStoreDetailSuccess(bean);
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    /**
     * 申请入驻
     */
    public void getApplyJoin(String targetStoreId, String applyDesc) {
        put(ApiModel.getInstance().getApplyJoin(targetStoreId, applyDesc)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    // Here the results field is a boolean: true tells the view, while false shows
                    // the server's message and leaves the view untouched.
                    if (response.getResults()) {
                        getV().ApplyJoinSuccess();
                    } else {
                        ToastUtils.showShort(response.getResultMsg());
                    }
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    /**
     * 取消入驻申请
     */
    public void cancelJoin(int type, String storeStoreId, String cancelReason) {
        put(ApiModel.getInstance().cancelJoin(type, storeStoreId, cancelReason)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort(response.getResultMsg());
                    // Called after the toast, so the view gets the same callback for a
                    // cancellation as for a successful application.
                    getV().ApplyJoinSuccess();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    /**
     * 同意入驻
     */
    public void agreeSettledIn(String storeStoreId) {
        put(ApiModel.getInstance().agreeSettledIn(storeStoreId)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    getV().ApplyJoinSuccess();
                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                    // The error path also calls ApplyJoinSuccess, so the view callback runs
                    // whether or not agreeing succeeded.
                    getV().ApplyJoinSuccess();
                }));
    }

    /**
     * 拒绝入驻申请
     */
    public void refuseSettledIn(String storeStoreId, String applyResultDesc) {
        put(ApiModel.getInstance().refuseSettledIn(storeStoreId, applyResultDesc)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort(response.getResultMsg());
                    getV().ApplyJoinSuccess();
                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                    // As in agreeSettledIn, the view callback also runs on failure, after the
                    // error toast.
                    getV().ApplyJoinSuccess();
                }));
    }

    /**
     * 入驻详情
     */
    public void settledInDetail(String targetStoreId) {
        put(ApiModel.getInstance().settledInDetail(targetStoreId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> {
                    // Hands the unwrapped results to the view; on error there is no callback.
                    getV().getsettledInDetailSucc(bean);
                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                }));
    }
}
