package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.fragment.FactoryGoodsListFragment;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

/**
 * Loads one page of cooperation goods for a given type into the shared adapter list. It also
 * reports the total count so the view can set its titles.
 */
public class FactoryGoodsListPresenter extends BasePresenterWithAdapter<FactoryGoodsListFragment> {
    public void getCooperationFactoryList(int mode, int type) {
        // The fixed 1 and the page size of 20 are passed through as given. The page index comes
        // from the page manager according to mode.
        put(ApiModel.getInstance().getCooperationGoodsList(type, 1, getPageManager().getPageIndex(mode), 20)
                .compose(loadingTransformer(mode))
                .map(response -> {
                    // This runs before the page mapping, so the titles are updated from every
                    // successful response, including one that carries an empty page.
                    getV().setTitles(type, response.getSumCount());
                    return response;
                })
                .map(BasicResponse::getResults)
                .map(pageFunction(mode))
                .subscribe(list -> {
                    // mode 1 is a refresh: replace the current items
                    if (mode == 1) {
                        mItems.clear();
                    }
                    // On any other mode the page is appended to the items already shown.
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }
}
