/*
 * Checks that a voucher request has a recharge amount and then a cashback amount, toasting at the
 * first one that is missing. It then posts the bean through ApiModel and calls onAddVoucherSucc on
 * the activity when the request succeeds.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.ReqAddVoucherBean;
import com.solvirio.and.module.custom_store.activity.AddVoucherActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;

public class AddVoucherPresenter extends BasePresenter<AddVoucherActivity> {
    public void addVoucher(ReqAddVoucherBean bean) {
        if (TextUtils.isEmpty(bean.getRechargeAmount())) {
            ToastUtils.showShort("请输入卡券金额");
            return;
        }
        if (TextUtils.isEmpty(bean.getReturnAmout())) {
            ToastUtils.showShort("请输入返现金额");
            return;
        }
        // No loading transformer is applied here, and a failure only toasts its message.
        put(ApiModel.getInstance()
            .addVoucher(bean)
            .subscribe(response -> {
                getV().onAddVoucherSucc();
            }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }
}
