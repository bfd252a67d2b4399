/*
 * Fetches city data for the given integer and passes the whole response, not unwrapped, to the
 * activity's onGoodsLoaded.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.util.Log;

import com.solvirio.and.module.custom_store.activity.MallFactoryListActivity;
import com.solvirio.and.net.ApiModel;
import com.allavex.common.base.BasePresenter;

public class AllFactoryPresenter extends BasePresenter<MallFactoryListActivity> {
    public void getCity(int proper){
        // A failure is only written to the debug log, so the user sees no message.
        put(ApiModel.getInstance().getCity(proper)
                .subscribe(response -> getV().onGoodsLoaded(response),throwable ->
                        Log.d("TAG", "getCity: ")));
    }
}
