/*
 * Loads one page of a goods item's comments and hands the list, with its page argument, to the
 * attached activity's showComments; errors show as toasts.
 */
package com.solvirio.and.module.common.evaluate;

import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class GoodsEvaluateListPresenter extends BasePresenter<WonderfulEvaluateActivity> {
    public void getGoodsWonderfulCommentList(String goodsId, int model, int page) {
        // goodsId and model fill the first two slots of getCommentPage, where
        // EvaluateListPresenter passes a tool id and score; page drives both the page index and
        // pageFunction, with a fixed size of 10.
        put(ApiModel.getInstance().getCommentPage(goodsId, model, getPageManager().getPageIndex(page),
                10)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(list->{
                    getV().showComments(list,page);
                },e->{
                    ToastUtils2.show(e.getMessage());
                }));
    }

}
