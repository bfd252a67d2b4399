/*
 * Requests the city list for the given jingyingType without a loading transformer. It passes the
 * raw response, not unwrapped results, to the activity together with that type, and only logs
 * failures.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.util.Log;

import com.solvirio.and.module.custom_store.activity.QualitySupplyActivity;
import com.solvirio.and.net.ApiModel;
import com.allavex.common.base.BasePresenter;

public class QualitySupplyPresenter extends BasePresenter<QualitySupplyActivity> {
    public void getCity(int jingyingType) {
        put(ApiModel.getInstance().getCity(jingyingType)
                .subscribe(response -> {
                    getV().onGetCitySucc(response,jingyingType);
                }, throwable -> {
                    Log.e("TAG", "getCity: ", throwable);
                }));
    }
}
