/*
 * Drives a two-step phone change. sendSmsCode validates the number, requests a code, and starts
 * the view's countdown once the code is sent. changePhone validates phone and code, then sends
 * them with the stored account id to ApiModel.changePhone. Only sendSmsCode passes through
 * XApi.getApiTransformer; changePhone checks isSuccess itself.
 */
package com.solvirio.and.module.common.user.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.common.user.activity.UserChangePhoneActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import com.solvirio.and.net.ApiModel;
import com.solvirio.and.net.XApi;

import util.ToastUtils2;

public class UserChangePhonePresenter extends BasePresenter<UserChangePhoneActivity> {

    private void onChangePhoneSuccess(String phone, BasicResponse responseWrapper) throws Exception {
        // The phone is saved locally and the view is told only when isSuccess holds; otherwise the
        // server message is shown and nothing is stored.
        if (responseWrapper.isSuccess()) {
            ToastUtils2.show("更改手机成功");
            AppDataUtils.setStoreStoreAccountPhone(phone);
            getV().onPhoneChanged(phone);
        } else {
            ToastUtils2.show(responseWrapper.getResultMsg());
        }
    }

    public static void onChangePhoneError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    private void onSmsCodeSuccess(BasicResponse responseWrapper) throws Exception {
        // A refused answer reaches onSmsCodeError (XApi.getApiTransformer), so the countdown starts once the code is sent.
        if (responseWrapper != null) {
            getV().startCountDown();
        } else {
            ToastUtils2.show("短信验证码获取失败");
        }
    }

    public static void onSmsCodeError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void changePhone(String phone, String smsCode) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.show("请输入绑定手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils2.show("请输入验证号");
            return;
        }
        // Only the length is checked here: an 11-character entry passes, while 10 or 12 characters
        // are refused.
        if (phone.length() != 11) {
            ToastUtils2.show("请输入正确的绑定手机号");
            return;
        }
        put(ApiModel.getInstance().changePhone(AppDataUtils.getStoreAccountId(), phone, smsCode)
                .compose(loadingTransformer())
                .subscribe(response -> onChangePhoneSuccess(phone, response),
                        UserChangePhonePresenter::onChangePhoneError));
    }

    public void sendSmsCode(String mobile) {
        // This accepts 11 or more characters, while changePhone needs exactly 11.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            ToastUtils2.show("请输入正确的手机号");
            return;
        }
        // 获取验证码
        put(ApiModel.getInstance().getChangePhoneCode(mobile)
                .compose(XApi.getApiTransformer())
                .compose(loadingTransformer())
                .subscribe(this::onSmsCodeSuccess, UserChangePhonePresenter::onSmsCodeError));
    }
}
