/*
 * Handles SMS verification before the audit screen. sendSmsCode asks the StoreApi service to
 * resend a registration code, and verifyCode validates the entered code and opens the audit screen
 * on success. Both validate input locally first, apply schedulers without a loading transformer,
 * register with put, and toast both failure responses and stream errors.
 */
package com.solvirio.and.module.common.login.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.UserBean;
import com.solvirio.and.module.common.login.activity.AuditVerifyActivity;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.base.NetWorkBase;

import com.allavex.common.base.BasePresenter;
import app.network.StoreApi;

import rx.SchedulerUtils;
import util.EmptyChecks;
import util.ToastUtils2;

public class AuditVerifyPresenter extends BasePresenter<AuditVerifyActivity> {
    public void sendSmsCode(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)){
            ToastUtils2.show("请输入手机号");
            return;
        }
        // Length is checked only after emptiness so the two cases get different toasts; 11 or more
        // characters pass.
        if (phoneNumber.length() < 11){
            ToastUtils2.show("请输入正确的手机号");
            return;
        }
        put(NetWorkBase.getService(StoreApi.class).resendRegisterMobileCode(phoneNumber)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(this::handleSmsResponse, AuditVerifyPresenter::handleSmsError));
    }

    private void handleSmsResponse(BasicResponse<UserBean> userBeanBasicResponse) throws Exception {
        if (userBeanBasicResponse.isSuccess()) {
            // The view is told before the success toast; a non-success response shows only the
            // server message.
            getV().onSendCodeSuccess(userBeanBasicResponse.getResults());
            ToastUtils2.show("短信验证码获取成功");
        }else {
            ToastUtils2.show(userBeanBasicResponse.getResultMsg());
        }
    }

    public static void handleSmsError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void verifyCode(String phoneNumber, String verifyCode) {
        if (EmptyChecks.isCharSequenceEmpty(phoneNumber)){
            ToastUtils2.show("请输入手机号码");
            return;
        }

        if (phoneNumber.length() < 11){
            ToastUtils2.show("请输入正确的手机号");
            return;
        }

        // An empty phone is caught by EmptyChecks and an empty code by TextUtils; either one stops
        // before any request is made.
        if (TextUtils.isEmpty(verifyCode)){
            ToastUtils2.show("请输入验证码");
            return;
        }

        put(NetWorkBase.getService(StoreApi.class).validateRegisterMobileCode(phoneNumber, verifyCode)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(this::handleVerifyResponse, AuditVerifyPresenter::handleVerifyError));
    }

    private void handleVerifyResponse(BasicResponse basicResponse) throws Exception {
        if (basicResponse.isSuccess()) {
            // Navigation depends only on isSuccess; the result body is not read.
            getV().goToAuditActivity();
        } else {
            ToastUtils2.show(basicResponse.getResultMsg());
        }
    }

    public static void handleVerifyError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
