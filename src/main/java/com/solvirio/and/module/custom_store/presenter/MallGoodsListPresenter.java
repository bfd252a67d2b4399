/*
 * Loads goods for MallGoodsListFragment into the shared adapter, 20 per page. getGoodsList
 * forwards to getCategoryGoods, and searchGoods follows the same pattern with a keyword instead of
 * a store and category. In both, loadMode 1 clears mItems before the new page is appended, and
 * other modes append.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.fragment.MallGoodsListFragment;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

/**
 * <p>
 * 商品列表
 */
public class MallGoodsListPresenter extends BasePresenterWithAdapter<MallGoodsListFragment> {

    /**
     * Public entry point; the store id and category id are passed through unchanged.
     */
    public void getGoodsList(String targetStoreId, String goodsCategoryId, int loadMode) {
        getCategoryGoods(targetStoreId, goodsCategoryId, loadMode);
    }

    private void searchGoods(String keyword, int loadMode) {
        put(ApiModel.getInstance().searchGoods(keyword, getPageManager().getPageIndex(loadMode), 20, 0)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(loadMode))
                .subscribe(list -> {
                    if (loadMode == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> {
                    ToastUtils2.show(e.getMessage());
                }));
    }

    private void getCategoryGoods(String targetStoreId, String categoryId, int loadMode) {
        // The fixed -2 and 20 go to the API as they are; the page index comes from the page
        // manager for the given load mode.
        put(ApiModel.getInstance().getCategoryGoods(targetStoreId, categoryId, getPageManager().getPageIndex(loadMode), -2, 20)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(loadMode))
                .subscribe(list -> {
                    if (loadMode == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> {
                    ToastUtils2.show(e.getMessage());
                }));
    }

}
