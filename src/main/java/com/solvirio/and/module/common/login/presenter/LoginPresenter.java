/*
 * Checks whether an account exists before password entry. checkAccount fetches the user by account
 * name. handleLoginResponse then passes the user and store status to the view on first login,
 * sends it to password input otherwise, or shows the server message.
 */
package com.solvirio.and.module.common.login.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.solvirio.and.bean.UserBean;
import com.solvirio.and.module.common.login.activity.LoginActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import util.ToastUtils2;

public class LoginPresenter extends BasePresenter<LoginActivity> {


    @SuppressLint("CheckResult")
    public void checkAccount(String username) {
        if (TextUtils.isEmpty(username)) {
            ToastUtils2.show("请输入手机号码或账号");
            return;
        }

        // Registered with put and wrapped in loadingTransformer; errors are toasted by their
        // message.
        put(StoreApiRepository.getInstance()
                .getUserInfo(username)
                .compose(loadingTransformer())
                .subscribe(this::handleLoginResponse, LoginPresenter::handleLoginError));
    }

    private void handleLoginResponse(BasicResponse<UserBean> userBeanResponse) throws Exception {
        // A user with first-login flag 1 goes to onStoreStatusResult; any other flag, or no user
        // but a success response, leads to password input; a failed response without a user only
        // shows the message.
        if (userBeanResponse.getResults() != null){
            if (userBeanResponse.getResults().getStoreAccountIsFirstLogin() == 1){
                getV().onStoreStatusResult(userBeanResponse.getResults(), userBeanResponse.getResults().getStoreStatus());
            }else {
                getV().goToInputPassword();
            }
        }else {
            if (userBeanResponse.isSuccess()) {
                getV().goToInputPassword();
            } else {
                ToastUtils2.show(userBeanResponse.getResultMsg());
            }
        }
    }

    public static void handleLoginError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

}
