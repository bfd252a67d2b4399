/*
 * Requests one product category by id through the single-argument getCategoryOne under the loading
 * transformer and unwraps its results; failures are shown as a toast with the throwable's message.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.activity.SelectGoodsAttrActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class SelectGoodsAttrPresenter extends BasePresenterWithAdapter<SelectGoodsAttrActivity> {

    public void getAttr(String productCategoryId){
        put(ApiModel.getInstance().getCategoryOne(productCategoryId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(item -> {

                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }
}
