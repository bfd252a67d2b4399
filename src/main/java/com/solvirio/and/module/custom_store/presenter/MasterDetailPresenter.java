/*
 * Loads a supplier's detail and sends the accept, refuse and stop-cooperation requests for an
 * application, all through ApiModel under the loading transformer. Accept and refuse report
 * success through agreeSettledInSucc. Each of the three request methods also treats a throwable
 * whose message is exactly "操作成功" as a success and calls agreeSettledInSucc, so a request the
 * network layer raises as an error with that message still completes the flow.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.custom_store.activity.MasterDetailActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class MasterDetailPresenter  extends BasePresenter<MasterDetailActivity> {

    public void masterDetail(String supplierUserId){
        put(ApiModel.getInstance().masterDetail(0,supplierUserId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(item->{
                    getV().masterDetailSucc(item);
                },throwable -> {
                 // RxJava's map rejects a null from getResults with exactly this message. A
                 // response without results therefore goes to onCooperationNoExist instead of
                 // being toasted.
                 if(TextUtils.equals(throwable.getMessage(),"The mapper function returned a null value.")){
                     getV().onCooperationNoExist();
                     return;
                 }
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

    public void agreeSettledIn(String applyId){
        put(ApiModel.getInstance().agreeSettledIn(applyId)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    getV().agreeSettledInSucc();
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                    // The error message is toasted first; the success callback then runs only if
                    // that message matches the literal.
                    if(TextUtils.equals("操作成功",throwable.getMessage())){
                        getV().agreeSettledInSucc();
                    }
                }));
    }

    public void refuseSettledIn(String applyId,String applyResultDesc){
        put(ApiModel.getInstance().refuseSettledIn(applyId,applyResultDesc)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort(response.getResultMsg());
                    getV().agreeSettledInSucc();
                }, throwable -> {
                    // Unlike agreeSettledIn, the callback runs before the toast here, and the
                    // success path toasts the server's result message before notifying the
                    // activity.
                    if(TextUtils.equals("操作成功",throwable.getMessage())){
                        getV().agreeSettledInSucc();
                    }
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

    /**
     *  取消合作
     */
    public void cancelJoin(int isSelfOperation,String applyId,String stopReason){
        put(ApiModel.getInstance().cancelJoin(isSelfOperation,applyId,stopReason)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    // A successful stop request only toasts the server message; agreeSettledInSucc
                    // is reached only through the error branch below.
                    ToastUtils.showShort(response.getResultMsg());
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                    if(TextUtils.equals("操作成功",throwable.getMessage())){
                        getV().agreeSettledInSucc();
                    }
                }));
    }


}
