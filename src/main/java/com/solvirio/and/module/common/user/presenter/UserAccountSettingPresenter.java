/*
 * Runs two requests for the account settings screen. updateAccount sends an email with the stored
 * account id to ApiModel.addEmail. loadSetting fetches settings from StoreApiRepository.getSetting
 * and hands them to the view as a SettingBean. Both requests pass through loadingTransformer and
 * are registered with put; errors show the throwable's message.
 */
package com.solvirio.and.module.common.user.presenter;

import com.solvirio.and.bean.SettingBean;
import com.solvirio.and.module.common.user.activity.UserAccountSettingActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;
import com.solvirio.and.net.ApiModel;

import util.ToastUtils2;

public class UserAccountSettingPresenter extends BasePresenter<UserAccountSettingActivity> {

    /**
     * Shows the new email only when the server reports isSuccess. The toast carries the
     * server message.
     */
    private void onUpdateAccountSuccess(String email, BasicResponse basicResponse) throws Exception {
        if (basicResponse.isSuccess()) {
            getV().showEmail(email);
        }
        ToastUtils2.show(basicResponse.getResultMsg());
    }

    public static void onUpdateAccountError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    private void onLoadSettingSuccess(BasicResponse basicResponse) throws Exception {
        // The cast expects getResults to hold a SettingBean; a result of any other type makes the
        // cast throw.
        getV().showSettings((SettingBean) basicResponse.getResults());
    }

    public static void onLoadSettingError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void updateAccount(String email) {
        // The account id is read when the method is called, so the request uses whichever account
        // is stored at that moment.
        put(ApiModel.getInstance().addEmail(email, AppDataUtils.getStoreAccountId())
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onUpdateAccountSuccess(email, basicResponse),
                        UserAccountSettingPresenter::onUpdateAccountError));
    }

    public void loadSetting() {
        put(StoreApiRepository.getInstance().getSetting()
                .compose(loadingTransformer())
                .subscribe(this::onLoadSettingSuccess, UserAccountSettingPresenter::onLoadSettingError));
    }
}
