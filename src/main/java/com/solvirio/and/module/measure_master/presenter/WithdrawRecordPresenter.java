/*
 * Loads pages of bill records of one type into the adapter that this presenter shares with the
 * withdraw record activity, and shows a fixed layout when the list is empty. A load model of 1
 * replaces mItems with the new page and any other value appends it. The adapter then redraws.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.activity.WithdrawRecordActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class WithdrawRecordPresenter extends BasePresenterWithAdapter<WithdrawRecordActivity> {

    private int mSize = 10;


    public WithdrawRecordPresenter() {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void GetBillRecordPage(int mLoadModel, int type) {
        put(ApiModel.getInstance()
                .GetBillPage(getPageManager().getPageIndex(mLoadModel), mSize, "", "", type)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(mLoadModel))
                .subscribe(list -> {
                    if (mLoadModel == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


}
