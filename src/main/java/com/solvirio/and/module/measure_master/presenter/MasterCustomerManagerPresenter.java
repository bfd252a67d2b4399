/*
 * Loads the master's customer list page by page into the shared adapter items. It uses the page
 * manager's index for loadingModel and a fixed page size of mSize. A result either replaces the
 * items on refresh or is appended to them, and then the adapter and the activity are notified.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.module.measure_master.activity.MasterCustomerManagerActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class MasterCustomerManagerPresenter extends BasePresenterWithAdapter<MasterCustomerManagerActivity> {
    private int mSize = 10;

    public void getCustomerList(int loadingModel) {
        put(ApiModel.getInstance().getCustomerList(getPageManager().getPageIndex(loadingModel), mSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(loadingModel))
                .subscribe(list -> {
                    // 1 表示刷新，先清空旧数据
                    if (loadingModel == 1) {
                        mItems.clear();
                    }
                    // Other loading modes append the new page after the rows already shown.
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    getV().getCustomerListSuccess();
                }, throwable -> ToastUtils2.show(throwable.getMessage())));

    }

    public void search(String toString) {

    }


}
