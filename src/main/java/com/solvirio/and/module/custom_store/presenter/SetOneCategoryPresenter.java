/*
 * Loads every goods category for a given category type up to maxLevel and passes the unwrapped
 * result list to the activity, toasting any error.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.activity.SetOneCategoryActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class SetOneCategoryPresenter extends BasePresenter<SetOneCategoryActivity> {

    public void getAllCategory(int goodsCategoryType, int maxLevel) {
        // Both arguments go to the API unchanged, and the loading transformer shows progress while
        // the request runs.
        put(ApiModel.getInstance().getAllCategory(goodsCategoryType, maxLevel)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(list -> getV().getAllCategorySucc(list),
                        e -> ToastUtils.showShort(e.getMessage())));
    }
}
