/*
 * Sets a store account's password from SettingPwdActivity input through StoreApiRepository,
 * relaying results back to the view. sendVerificationCode checks the phone number, then routes its
 * response to onPasswordSet, which starts the view's countdown on success. submitRegister
 * validates the phone, code and password in a fixed order before sending all six fields. Its
 * success path, onLoginSuccess, stores the returned UserInfo and the submitted credentials, posts
 * a logout event and only then asks the view to navigate. Server failures and thrown errors both
 * surface as toasts.
 */
package com.solvirio.and.module.common.login.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.solvirio.and.module.common.login.activity.SettingPwdActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.UserInfo;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;
import util.SpUtils;
import util.ToastUtils2;

public class SettingPwdPresenter extends BasePresenter<SettingPwdActivity> {

    /**
     * The countdown starts only when the server reports success; otherwise the server's own result
     * message is shown and the view is left unchanged.
     */
    private void onPasswordSet(BasicResponse response) throws Exception {
        if (response.isSuccess()) {
            getV().startCountDown();
        } else {
            ToastUtils2.show(response.getResultMsg());
        }
    }

    /**
     * Static because it reads no presenter state; the throws clause matches the RxJava consumer
     * signature it is passed to.
     */
    public static void showError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * The cast assumes the results of a successful response are a UserInfo; all storage and the
     * event post finish before the view is told to navigate.
     */
    private void onLoginSuccess(String account, String password, BasicResponse response) throws Exception {
        if (response.isSuccess()) {
            UserInfo result = (UserInfo) response.getResults();
            AppDataUtils.saveUserInfo(result);
            //保存账号和密码
            SpUtils.getInstance("user_info").putString2("account", account);
            SpUtils.getInstance("user_info").putString2("password", password);
            AppDataUtils.postLogoutEvent();
            getV().navigateAfterSubmit();
        } else {
            ToastUtils2.show(response.getResultMsg());
        }
    }

    public static void showLoginError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    //获取验证码
    public void sendVerificationCode(String account) {
        // Only non-emptiness and a length of at least 11 are checked, not digits: "1380000" (7
        // chars) is rejected, while any 11-character string passes.
        if (!TextUtils.isEmpty(account) && account.length() >= 11) {
            put(StoreApiRepository.getInstance()
                    .deleteAddress(account)
                    .compose(loadingTransformer())
                    .subscribe(response -> onPasswordSet(response), throwable ->
                            showError(throwable)
                    ));
        } else {
            ToastUtils2.show("请输入正确的手机号");
        }
    }

    /**
     * Suppresses the lint warning about an ignored subscription, since the Disposable is handed to
     * put.
     */
    @SuppressLint("CheckResult")
    public void submitRegister(String account, String password, String verifyCode,
                               String mobile, String code, String confirmPwd) {
        // Checks run in order and each failure toasts and returns, so only the first problem is
        // reported; mobile, code and confirmPwd are passed on unchecked.
        if (TextUtils.isEmpty(account) || account.length() < 11) {
            ToastUtils2.show("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils2.show("请输入验证码");
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils2.show("请输入用户密码");
            return;
        } else if (password.length() < 6) {
            ToastUtils2.show("请输入 6 位以上账号密码");
            return;
        }
        // account and password are captured by the success lambda, so the values stored afterwards
        // are exactly the ones submitted.
        put(StoreApiRepository.getInstance()
                .updateStoreProfile(account, password, verifyCode,
                        mobile, code, confirmPwd)
                .compose(loadingTransformer())
                .subscribe(response -> onLoginSuccess(account, password, response), throwable ->
                        showLoginError(throwable)
                ));
    }
}
