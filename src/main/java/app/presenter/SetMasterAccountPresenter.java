/*
 * Sends the new login account together with the stored account id. Only after the server accepts
 * it does the code save the account locally and leave the page.
 */
package app.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.measure_master.activity.SetMasterAccountActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import com.solvirio.and.net.ApiModel;

import util.ToastUtils2;

/**
 * 绑定帐号页面的逻辑
 */
public class SetMasterAccountPresenter extends BasePresenter<SetMasterAccountActivity> {
    public void bindAccount(String account) {
        // An empty account stops here with a prompt, and no request is sent.
        if (TextUtils.isEmpty(account)) {
            ToastUtils2.show("请输入绑定账号");
            return;
        }
        put(ApiModel.getInstance().setLoginAccount(AppDataUtils.getStoreAccountId(), account)
                .compose(loadingTransformer())
                .subscribe(res -> onBindAccountSuccess(account, res),
                        SetMasterAccountPresenter::showBindAccountError));
    }

    private  void onBindAccountSuccess(String account, BasicResponse<Object> ignored) throws Exception {
        ToastUtils2.show("账号设置成功");
        // The account is saved after the toast and only on success, so a failed request leaves the
        // stored account unchanged.
        AppDataUtils.setStoreAccount(account);
        getV().goBack();
    }

    public static void showBindAccountError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }
}
