/*
 * Loads two paged lists for a picker: cotton entries and cooperation goods, 20 per page with a
 * loading transformer keyed on model, each handed to the activity together with model. Only the
 * goods list passes through pageFunction; cotton results go to getCottonSucc straight after
 * unwrapping. Errors are toasted.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.activity.SelectCottonActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class SelectCottonPresenter  extends BasePresenter<SelectCottonActivity> {


    public void getCottonWarehouse(int model){
        put(ApiModel.getInstance().getCottonList(getPageManager().getPageIndex(model),20)
                .compose(loadingTransformer(model))
                .map(BasicResponse::getResults)
                .subscribe(s -> {
                    getV().getCottonSucc(model,s);
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

    public void getCooperationGoods(int model){
        // The first two arguments are fixed at 1 and 2; only the page index varies with model.
        put(ApiModel.getInstance().getCooperationGoodsList(1,2,getPageManager().getPageIndex(model),20)
                .compose(loadingTransformer(model))
                .map(BasicResponse::getResults)
                .map(pageFunction(model))
                .subscribe(s -> {
                    getV().onGetCooperationGoodsSucc(model,s);
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }
}
