/*
 * Loads a group client's details for the view and removes a person from that group. A successful
 * deletion reloads the whole detail view for the same team.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.module.measure_master.activity.GroupClientDetailsActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class GroupClientDetailsPresenter extends BasePresenter<GroupClientDetailsActivity> {
    public void getDetails(String teamId) {
        put(ApiModel.getInstance().getGroupClientDetails(teamId)
                .compose(loadingTransformer())
                .subscribe(response -> getV().onGroupClientSucc(response.getResults()), throwable -> ToastUtils2.show(throwable.getMessage())));
    }

    public void deletePerson(String teamId,String personPhysicistId) {
        // The response is not inspected; any success reloads the details through getDetails, so
        // the view reflects the removal.
        put(ApiModel.getInstance().deleteGroupClientPerson(teamId,personPhysicistId)
                .compose(loadingTransformer())
                .subscribe(response -> getDetails(teamId), throwable -> ToastUtils2.show(throwable.getMessage())));
    }
}
