/*
 * Runs paged keyword searches for goods and for stores. Both use the same pipeline: a page index
 * from the page manager for loadModel, 20 items per page, a loading transformer keyed on
 * loadModel, and results unwrapped and passed through pageFunction. The results then go to the
 * activity together with loadModel, and the activity decides whether to replace or append them.
 * Errors are toasted.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.activity.MallSearchGoodsActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class MallSearchGoodsPresenter extends BasePresenterWithAdapter<MallSearchGoodsActivity> {

    public void searchGoods(String key, int loadModel, int goodsType) {
        put(ApiModel.getInstance().searchGoods(key, getPageManager().getPageIndex(loadModel), 20, goodsType)
                .compose(loadingTransformer(loadModel))
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(s -> {
                    getV().onSearchGoodsSucc(s, loadModel);
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

    /**
     * The argument order differs from searchGoods: here the page index and size come before the
     * keyword, matching this ApiModel call.
     */
    public void searchStore(int loadModel, String key, int storeType) {
        put(ApiModel.getInstance().searchStore(getPageManager().getPageIndex(loadModel), 20, key, storeType)
                .compose(loadingTransformer(loadModel))
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(s -> {
                    getV().onSearchStoreSucc(s, loadModel);
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }
}
