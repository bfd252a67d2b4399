/*
 * Validates the old password, the new one and the confirmation in order; the first check that
 * fails shows a toast and stops. The request then sends the account id with the old and new
 * passwords to ApiModel.changePwd through XApi.getApiTransformer, so a refused answer lands in
 * onChangePwdError. On success the server message is shown and the view is told.
 */
package com.solvirio.and.module.common.user.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.common.user.activity.UserChangePwdActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import com.solvirio.and.net.ApiModel;
import com.solvirio.and.net.XApi;

import util.ToastUtils2;

public class UserChangePwdPresenter extends BasePresenter<UserChangePwdActivity> {

    private void onChangePwdSuccess(BasicResponse responseWrapper) throws Exception {
        // A refused answer reaches onChangePwdError (XApi.getApiTransformer); this one is done.
        if (responseWrapper != null) {
            ToastUtils2.show(responseWrapper.getResultMsg());
            getV().onPasswordChanged();
        } else {
            ToastUtils2.show("修改密码失败");
        }
    }

    public static void onChangePwdError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void changePassword(String oldPwd, String newPwd, String confirmPwd) {
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils2.show("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils2.show("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtils2.show("请再输入新密码");
            return;
        }
        // The match is checked before the length, so a short entry that also mismatches reports
        // the mismatch first.
        if (!TextUtils.equals(newPwd, confirmPwd)) {
            ToastUtils2.show("前后两次密码不一致");
            return;
        }

        // The minimum is 6 characters, so "abc123" passes and "abc12" is refused. By this point
        // confirmPwd equals newPwd, so only one length needs checking.
        if (newPwd.length() < 6) {
            ToastUtils2.show("请输入 6 位以上账号密码");
            return;
        }

        put(ApiModel.getInstance().changePwd(AppDataUtils.getStoreAccountId(), oldPwd, newPwd)
                .compose(XApi.getApiTransformer())
                .compose(loadingTransformer())
                .subscribe(this::onChangePwdSuccess, UserChangePwdPresenter::onChangePwdError));
    }
}
