/*
 * Validates and submits withdrawal account details, and requests a withdrawal, for
 * WithdrawalSettingActivity. Each request is registered through put with the loading transformer
 * applied, and its results are unwrapped from BasicResponse. On success the view is called back;
 * validation failures, a false result and errors are shown as toasts.
 */
package com.solvirio.and.module.measure_master.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.common.financial.activity.WithdrawalSettingActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class WithdrawalSettingPresenter extends BasePresenter<WithdrawalSettingActivity> {

    /**
     * Only the payee name and Alipay account are required. Bank account, bank name and branch are
     * sent as given, even when empty.
     */
    public void SettingWithdrawAccount(String alipayRealName, String alipayAccount, String bankAccount,String bankName,String subbranchName) {
        if (TextUtils.isEmpty(alipayRealName)) {
            ToastUtils2.show("请输入收款人姓名");
            return;
        }
        if (TextUtils.isEmpty(alipayAccount)) {
            ToastUtils2.show("请输入收款人支付宝账号");
            return;
        }
        put(ApiModel.getInstance().SettingWithdrawAccount(alipayRealName, alipayAccount,  bankAccount,bankName,subbranchName)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(res -> {
                    // A false results value shows a toast, and the view is not notified.
                    if (res) {
                        getV().SettingWithdrawAccountSuccess();
                    } else {
                        ToastUtils2.show("设置失败");
                    }
                }, e -> ToastUtils2.show(e.getMessage())));
    }

    /**
     * Errors are shown as a toast. The view is called only on success, with the server's results.
     */
    public void ApplyWithdraw() {

        put(ApiModel.getInstance().ApplyWithdraw()
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(res -> {
                    getV().ApplyWithdrawSuccess(res);
                }, e -> {
                    ToastUtils2.show(e.getMessage());
                }));
    }
}
