/*
 * Sends registration data for UploadDocActivity, either as a new registration or as an update to
 * data sent earlier. Each request shows loading while it runs, and its subscription is passed to
 * put. On success the user sees a toast, the view is notified and a RegisterEvent is posted on
 * RxBus. On failure only the error message is shown.
 */
package com.solvirio.and.module.common.login.presenter;

import com.solvirio.and.base.BaseSelectImagePresenter;
import com.solvirio.and.bean.AssignBody;
import com.solvirio.and.event.RegisterEvent;
import com.solvirio.and.module.common.login.activity.UploadDocActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.fm.openinstall.OpenInstall;
import com.allavex.common.base.BasicResponse;
import app.events.RxBus;

public class UploadDocPresenter extends BaseSelectImagePresenter<UploadDocActivity> {

    public void register(AssignBody bean) {
        put(ApiModel.getInstance().register(bean)
                .compose(loadingTransformer())
                .subscribe((BasicResponse response) -> {
                            ToastUtils.showLong("已提交申请");
                            getV().onRegisterSuccess();
                            // Only a new registration is reported to OpenInstall; the update path
                            // leaves this call out.
                            OpenInstall.reportRegister();
                            // Posted after the view callback, so other subscribers learn of the
                            // registration once this screen has handled success.
                            RxBus.getInstance().post(new RegisterEvent());
                        }
                        , throwable -> {
                            ToastUtils.showShort(throwable.getMessage());
                        }));
    }

    public void updataeRegisterDate(AssignBody bean) {
        // Same flow as register but against the update endpoint, without OpenInstall reporting.
        put(ApiModel.getInstance().updataeRegisterDate(bean)
                .compose(loadingTransformer())
                .subscribe((BasicResponse response) -> {
                            ToastUtils.showLong("已提交申请");
                            getV().onRegisterSuccess();
                            RxBus.getInstance().post(new RegisterEvent());
                        }
                        , throwable -> {
                            ToastUtils.showShort(throwable.getMessage());
                        }));
    }

}
