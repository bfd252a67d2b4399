/*
 * Fetches one page of business school articles and puts it into the adapter the fragment displays.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.fragment.BusinessSchoolFragment;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class BusinessSchoolPresenter extends BasePresenterWithAdapter<BusinessSchoolFragment> {
    /**
     * 获取商学院文章
     */
    public void getBusinessArticleList(int type,int loadType) {
        // loadType is 1 for a refresh and 2 for load-more, as the fragment passes it. It picks
        // both the page number from the page manager and the loading style. Each request asks for
        // 10 items, and any error is shown as a short toast with its message.
        put(
                ApiModel.getInstance().getBusinessArticleList(type,getPageManager().get(loadType), 10).compose(loadingTransformer(loadType))
                        .map(BasicResponse::getResults)
                        .map(pageFunction(loadType))
                        .subscribe(list -> {
                            // The items are replaced with whatever list the page function emits,
                            // for refresh and load-more alike, and then the whole list is redrawn.
                            mItems.clear();
                            mItems.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }, e -> ToastUtils.showShort(e.getMessage()))
        );
    }
}
