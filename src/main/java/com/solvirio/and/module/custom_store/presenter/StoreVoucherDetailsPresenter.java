/*
 * Loads one store voucher's details, sells it out through the delete-voucher call, and pages
 * through its purchase records into the inherited adapter. The detail and sell-out calls have no
 * loading transformer and act only on a non-null response. The record list reports the server's
 * total count to the view before its rows are added.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.activity.StoreVoucherDetailsActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class StoreVoucherDetailsPresenter extends BasePresenterWithAdapter<StoreVoucherDetailsActivity> {


    public void getVoucherDetails(String mVoucherId) {
        put(ApiModel.getInstance().getStoreVoucherDetails(mVoucherId)
                .subscribe(response -> {
                    if (response != null) {
                        getV().showVoucherDetails(response.getResults());
                    }
                }, e -> ToastUtils2.show(e.getMessage())));
    }

    /**
     * On success the activity finishes with a result, so the screen that opened it can react.
     */
    public void saleOutVoucher(String mVoucherId) {
        put(ApiModel.getInstance().deleteVoucher(mVoucherId)
                .subscribe(response -> {
                    if (response != null) {
                        getV().finishWithResult();
                    }
                }, e -> ToastUtils2.show(e.getMessage())));
    }

    public void getVoucherBuyRecordPage(int loadMode, String mVoucherId, String mSearchName) {
        put(ApiModel.getInstance().getVoucherBuyRecordPage(mVoucherId, mSearchName,
                getPageManager().getPageIndex(loadMode), 20)
                .compose(loadingTransformer(loadMode))
                .map(response -> {
                    // The count comes from the whole response before unwrapping, so it covers all
                    // matching records, not just this page of 20.
                    getV().showCount(response.getSumCount());
                    return response;
                })
                .map(BasicResponse::getResults)
                .map(pageFunction(loadMode))
                .subscribe(list -> {
                    // loadMode 1 replaces the records, as for a new search name; other modes
                    // append the next page.
                    if (loadMode == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> ToastUtils2.show(e.getMessage())));
    }
}
