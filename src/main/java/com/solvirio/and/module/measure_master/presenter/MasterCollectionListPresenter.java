/*
 * Loads the master's collection list page by page into the shared adapter items. The constructor
 * gives the adapter an empty-page layout. getCollectionPage asks the page manager for the index
 * that matches loadingModel, fetches mSize items and passes them through pageFunction, then
 * refreshes the adapter and tells the activity.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.activity.MasterCollectionListActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class MasterCollectionListPresenter extends BasePresenterWithAdapter<MasterCollectionListActivity> {

    /**
     * Page size sent with every request.
     */
    private int mSize = 10;

    public MasterCollectionListPresenter() {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void getCollectionPage(int loadingModel) {
        put(ApiModel.getInstance().getCollectionPage(getPageManager().getPageIndex(loadingModel), mSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(loadingModel))
                .subscribe(list -> {
                    // 1 表示刷新，先清空旧数据
                    if (loadingModel == 1) {
                        mItems.clear();
                    }
                    // Other loading modes append the new page after the items already shown.
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    getV().getCollectionPageSuccess();
                }, throwable -> ToastUtils2.show(throwable.getMessage())));
    }
}
