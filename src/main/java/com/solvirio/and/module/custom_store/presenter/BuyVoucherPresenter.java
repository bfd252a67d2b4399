/*
 * Loads one page of the store vouchers available to the user for a factory, ten items per page,
 * and hands them to the activity.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.activity.BuyVoucherActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class BuyVoucherPresenter extends BasePresenter<BuyVoucherActivity> {
    public void getStoreVoucherListByUser(int loadMode, String factoryId) {
        // Both the page index and the loading style are derived from loadMode through base-class
        // helpers. The results pass through pageFunction(loadMode) before the view receives them
        // along with the same loadMode.
        put(ApiModel.getInstance()
            .getStoreVoucherListByUser(factoryId, getPageManager().getPageIndex(loadMode), 10)
            .compose(loadingTransformer(loadMode))
            .map(BasicResponse::getResults)
            .map(pageFunction(loadMode))
            .subscribe(
                getStoreVoucherListResBeans -> getV().onGetStoreVoucherListSucc(loadMode,
                    getStoreVoucherListResBeans),
                throwable -> ToastUtils.showShort(throwable.getMessage())));
    }
}
