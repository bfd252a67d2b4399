/*
 * Fetches one collaborating team's details by team id through ApiModel under the loading
 * transformer and passes the response's results straight to the activity's showGroupDetails; any
 * failure is shown as a toast.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.activity.MallSelectGroupClientActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;

public class MallSelectGroupClientPresenter extends BasePresenter<MallSelectGroupClientActivity> {

    public void getDetails(String teamId) {
        put(ApiModel.getInstance().getGroupClientDetails(teamId)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    getV().showGroupDetails(response.getResults());
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }
}
