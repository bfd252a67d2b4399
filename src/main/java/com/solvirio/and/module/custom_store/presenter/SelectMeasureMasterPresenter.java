/*
 * Fetches pages of measure masters, 20 per page, into the inherited adapter list, replacing the
 * list when loadModel is 1 and appending otherwise.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.fragment.SelectMeasureMasterFragment;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class SelectMeasureMasterPresenter extends BasePresenterWithAdapter<SelectMeasureMasterFragment> {

    public void getMasterList(int loadModel) {
        // The literal 0 arguments are passed as given; loadingTransformer(loadModel) handles the
        // loading display, so the success path does not hide it.
        put(ApiModel.getInstance().getJoinDetail(String.valueOf(0),getPageManager().getPageIndex(loadModel),
                20,0)
                .compose(loadingTransformer(loadModel))
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    if (loadModel == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }
}
