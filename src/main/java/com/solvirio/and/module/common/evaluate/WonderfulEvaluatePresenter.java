/*
 * Loads one page of evaluations for a goods id and hands it to WonderfulEvaluateActivity. It calls
 * the store-scoped endpoint with a null storeId, puts listType in the score position and asks for
 * a page size of 10.
 */
package com.solvirio.and.module.common.evaluate;

import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import java.util.List;

import app.network.StoreApiRepository;
import util.ToastUtils2;

public class WonderfulEvaluatePresenter extends BasePresenter<WonderfulEvaluateActivity> {
    public void loadEvaluateList(String goodsId, int listType, int pageNum) {
        put(StoreApiRepository.getInstance().getCommentListByStore(goodsId, null, listType, getPageManager().getPageIndex(pageNum), 10)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNum))
                .subscribe(list -> onEvaluateListLoaded(pageNum, list), WonderfulEvaluatePresenter::onEvaluateListError));
    }

    private void onEvaluateListLoaded(int pageNum, List list) throws Exception {
        // The view receives pageNum along with the list and decides whether to replace or append.
        getV().showComments(list, pageNum);
    }

    public static void onEvaluateListError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
