/*
 * Drives the phone-and-SMS-code step of store assignment. requestSmsCode looks up the number and
 * either passes an existing user record to the view or reports the code as sent. verifyCode logs
 * in with the code and routes the view by the server's result message. Each request is registered
 * with put and wrapped in loadingTransformer, and errors surface as toasts.
 */
package com.solvirio.and.module.common.login.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.UserBean;
import com.solvirio.and.module.common.login.activity.AssignActivity;
import com.google.gson.JsonSyntaxException;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import util.EmptyChecks;
import util.ToastUtils2;

public class AssignPresenter extends BasePresenter<AssignActivity> {
    public void verifyCode(String userPhone, String userCode) {
        // Checks run in order, and the first failure shows its toast and stops; the phone must be
        // exactly 11 characters, so 10 or 12 are rejected.
        if (EmptyChecks.isCharSequenceEmpty(userPhone)) {
            ToastUtils2.show("请输入手机号");
            return;
        } else if (userPhone.length() != 11) {
            ToastUtils2.show("请输入正确手机号");
            return;
        } else if (EmptyChecks.isCharSequenceEmpty(userCode)) {
            ToastUtils2.show("请输入验证码");
            return;

        }
        put(StoreApiRepository.getInstance()
                .loginUser(userPhone, userCode)
                .compose(loadingTransformer())
                .subscribe(this::handleAssignResponse, AssignPresenter::handleError));
    }

    public void requestSmsCode(String phoneNumber) {
        // Accepts 11 or more characters here, unlike the exact-length check in verifyCode.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
            ToastUtils2.show("请输入正确的手机号");
            return;
        }

        put(StoreApiRepository.getInstance()
                .getUserBean(phoneNumber)
                .compose(loadingTransformer())
                .subscribe(this::handleSmsResponse, AssignPresenter::handleSmsError));
    }

    private void handleSmsResponse(BasicResponse basicResponse) throws Exception {
        // Non-null results go to onRegisterSuccess together with the store status; otherwise the
        // code-sent toast is shown and onCodeSent follows.
        if (basicResponse.getResults() != null){
            getV().onRegisterSuccess((UserBean) basicResponse.getResults(), ((UserBean) basicResponse.getResults()).getStoreStatus());
        }else {
            ToastUtils2.show("短信验证码获取成功");
            getV().onCodeSent();
        }
    }

    public static void handleSmsError(Throwable throwable) throws Exception {
        // A JsonSyntaxException is reported as an invalid phone number instead of its raw message.
        if (throwable instanceof JsonSyntaxException) {
            ToastUtils2.show("请输入正确手机号");
            return;
        }
        ToastUtils2.show(throwable.getMessage());
    }

    private void handleAssignResponse(BasicResponse<UserBean> response) throws Exception {
        if (response.isSuccess()) {
            // Branches on exact server message text, so any other wording falls through to
            // showStoreStatusDialog; a first-login flag of 1 gets the store status dialog and any
            // other value the login dialog.
            if (TextUtils.equals(response.getResultMsg(), "该账号审核已通过！")) {
                if (response.getResults().getStoreAccountIsFirstLogin() == 1) {
                    // 首次登录
                    getV().showStoreStatusDialog(response.getResults());
                } else {
                    getV().showLoginDialog(response.getResults());
                }
            } else if (TextUtils.equals(response.getResultMsg(), "验证码正确")) {
                getV().showSuccessLayout();
            } else {
                getV().showStoreStatusDialog(response.getResults());
            }
        } else {
            // On failure only the server message is shown, and the view is not notified.
            ToastUtils2.show(response.getResultMsg());
        }
    }

    public static void handleError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
