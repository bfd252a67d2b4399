/*
 * Drives the withdrawal screen's three requests through ApiModel: loading withdrawal info,
 * requesting a verification code and confirming the withdrawal. Each request runs through the
 * loading transformer and reports success to the WithdrawalActivity view. ConfirmWithdraw checks
 * locally that the amount and the code are non-empty before anything is sent.
 */
package com.solvirio.and.module.common.financial.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.common.financial.activity.WithdrawalActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class WithdrawalPresenter extends BasePresenter<WithdrawalActivity> {
    /**
     * Any error from this request, not only a missing account, opens the no-account dialog instead
     * of a toast.
     */
    public void ApplyWithdraw() {
        put(ApiModel.getInstance()
                .ApplyWithdraw()
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> getV().showWithdrawInfo(bean), e -> getV().showNoAccountDialog())
        );
    }

    /**
     * Starts the view's countdown only when the server reports success; otherwise the server's
     * message is toasted, and request errors toast the exception message.
     */
    public void getVerifyCode(String phone) {
        put(ApiModel.getInstance()
                .getSettingPwdCode(phone)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getV().startCountdown();
                    } else {
                        ToastUtils2.show(response.getResultMsg());
                    }
                }, e -> ToastUtils2.show(e.getMessage()))
        );
    }

    /**
     * The amount is checked before the code, so with both empty only the amount prompt shows and
     * no request is made.
     */
    public void ConfirmWithdraw(String personPhone, String money, String type, String mobileCode) {
        if (TextUtils.isEmpty(money)) {
            ToastUtils2.show("请输入提现金额");
            return;
        }
        if (TextUtils.isEmpty(mobileCode)) {
            ToastUtils2.show("请输入验证码");
            return;
        }
        put(ApiModel.getInstance()
                .ConfirmWithdraw(personPhone, money, type, mobileCode)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(aBoolean -> {
                    if (Boolean.TRUE.equals(aBoolean)) {
                        ToastUtils2.show("确认提现成功");
                        getV().onWithdrawSuccess();
                    }
                    // Only a true result shows the success toast and notifies the view.
                }, e -> ToastUtils2.show(e.getMessage()))
        );
    }
}
