/*
 * Logs a user in with account and password. login validates the input and sends it with the JPush
 * registration id and the userPro and userCity values. On success the returned user info and the
 * credentials are persisted, and then the view navigates. The public loggingIn flag blocks
 * overlapping requests, and both handlers clear it.
 */
package com.solvirio.and.module.common.login.presenter;

import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.solvirio.and.module.common.login.activity.InputPwdActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.UserInfo;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;

import util.SpUtils;
import util.ToastUtils2;

public class InputPwdPresenter extends BasePresenter<InputPwdActivity> {
    /**
     * True from the moment a request is sent until its response or error handler runs; while it is
     * set, login returns at once.
     */
    public boolean loggingIn = false;

    private void handleLoginResponse(String username, String password, BasicResponse<UserInfo> basicResponse) throws Exception {
        if (basicResponse.isSuccess()) {
            // User info is saved and both credentials are written to the user_info store before
            // the view navigates.
            AppDataUtils.saveUserInfo(basicResponse.getResults());
            SpUtils.getInstance("user_info").putString2("account", username);
            SpUtils.getInstance("user_info").putString2("password", password);
            getV().navigateAfterLogin();
            AppDataUtils.postLogoutEvent();
        } else {
            ToastUtils2.show(basicResponse.getResultMsg());
        }
        // Cleared whatever the outcome, so a failed login can be retried.
        loggingIn = false;
    }

    private void handleLoginError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
        loggingIn = false;
    }

    public void login(String username, String password, String userPro, String userCity) {
        if (loggingIn) {
            return;
        }

        if (TextUtils.isEmpty(username)) {
            ToastUtils2.show("请输入手机号码或账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils2.show("请输入用户密码");
            return;
        }

        // Set only after validation passes, so an early return cannot leave the flag stuck on.
        loggingIn = true;
        String registrationId = JPushInterface.getRegistrationID(getV());
        Log.d("MyJPush", "registrationID: " + registrationId);
        put(StoreApiRepository.getInstance()
                .updateUserProfile(username, password, registrationId, userPro, userCity)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> handleLoginResponse(username, password, basicResponse), this::handleLoginError));
    }
}
