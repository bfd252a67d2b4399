/*
 * Sets the login account bound to the current store account, and saves it on the device once the
 * server accepts it.
 */
package com.solvirio.and.module.measure_master.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.measure_master.activity.SetMasterAccountActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.utils.AppDataUtils;

public class SetMasterAccountPresenter extends BasePresenter<SetMasterAccountActivity> {



    /*
    *##设置登录账号
    * */
    public void setLoginAccount(String longinAccount) {
        // An empty or null entry stops here with a fixed toast, before any request is made.
        if (TextUtils.isEmpty(longinAccount)) {
            ToastUtils2.show("\u8bf7\u8f93\u5165\u7ed1\u5b9a\u8d26\u53f7");
            return;
        }

        // The store account id is read from AppDataUtils, so the request targets the account
        // already saved on the device.
        put(ApiModel.getInstance()
                .setLoginAccount(AppDataUtils.getStoreAccountId(),longinAccount)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils2.show("\u8d26\u53f7\u8bbe\u7f6e\u6210\u529f");
                    // The local copy is written only in the success handler, so a failed request
                    // leaves the stored account as it was.
                    AppDataUtils.saveStoreAccount(longinAccount);
                    getV().onSetLoginAccountSucc();
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }
}
