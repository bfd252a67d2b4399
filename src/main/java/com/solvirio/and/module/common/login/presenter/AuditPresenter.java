/*
 * Looks up a user's audit state by phone number, hands the user record to AuditActivity and stores
 * its store account id in AppDataUtils. Errors and empty results are shown as toasts.
 */
package com.solvirio.and.module.common.login.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.UserBean;
import com.solvirio.and.module.common.login.activity.AuditActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;

import rx.SchedulerUtils;
import util.ToastUtils2;

public class AuditPresenter extends BasePresenter<AuditActivity> {
    public void queryAudit(String phone) {
        // Rejects input that is empty or shorter than 11 characters; longer input is sent.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils2.show("请输入正确的手机号码");
            return;
        }

        put(StoreApiRepository.getInstance()
                .getUserInfo(phone)
                .compose(SchedulerUtils.applySchedulers())
                .compose(loadingTransformer())
                .subscribe(this::handleAuditResponse, AuditPresenter::handleAuditError));
    }

    private void handleAuditResponse(BasicResponse<UserBean> userBeanResponse) throws Exception {
        if (userBeanResponse.getResults() != null) {
            // The view is notified before the account id is saved; a null result shows the server
            // message and saves nothing.
            getV().onUserLoaded(userBeanResponse.getResults());
            AppDataUtils.setStoreAccountId(userBeanResponse.getResults().getStoreAccountId());
        } else {
            ToastUtils2.show(userBeanResponse.getResultMsg());
        }
    }

    public static void handleAuditError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
