/*
 * Loads a store's goods page by page into the inherited adapter list, ten items per page. The list
 * is filtered by a status value that is passed straight to the request.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.module.measure_master.fragment.GoodsListFragment;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.List;

public class GoodsListPresenter extends BasePresenterWithAdapter<GoodsListFragment> {
    private int mSize = 10;

    public void getGoodsList(String targetStoreId, int loadModel, int status) {
        put(ApiModel.getInstance().getGoodsPage(
                targetStoreId,
                getPageManager().getPageIndex(loadModel),
                mSize,
                status)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    // loadModel 1 clears existing items so the list restarts from the first page;
                    // any other value appends. The fragment gets no callback here, only the
                    // adapter refresh.
                    if (loadModel == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }
}
