/*
 * Loads two paged lists for choosing a client: single customers and the shop's collaborating
 * teams. Each list goes to its own activity callback together with its model value. The class also
 * fetches one category's attributes twice, once with 0 and once with 1, and records in two flags
 * whether each response lists any person entries. isHasClothData reads those flags, so it reflects
 * the latest getCategoryClothData call only after both of its requests have returned.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.activity.MallSelectClientActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import io.reactivex.Flowable;

public class MallSelectClientPresenter extends BasePresenter<MallSelectClientActivity> {

    /**
     * 是否需要上传女士体型数据
     */
    private boolean mGirlNeedClothData = false;
    /**
     * 是否需要上传男士体型数据
     */
    private boolean mBoyNeedClothData = false;

    public void getCustomerList(int model) {
        // The page index comes from the page manager for model, and 20 customers are requested.
        // The activity receives the paged items with model so it can choose whether to replace or
        // append.
        put(ApiModel.getInstance().getCustomerList(getPageManager().getPageIndex(model), 20)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(model))
                .subscribe(item -> {
                    getV().onGetSingleClientSucc(item, model);
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }

    /**
     * 获取当前商铺的协作团队列表
     */
    public void getGroupClientList(int model) {
        // Uses the same pipeline as getCustomerList against the team list endpoint and reports to
        // onGetGroupClientSucc.
        put(ApiModel.getInstance().getGroupClientList(getPageManager().getPageIndex(model), 20)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(model))
                .subscribe(item -> {
                    getV().onGetGroupClientSucc(item, model);
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }

    /**
     * 获取当前品类属性信息：是否需要上传体型数据
     */
    public void getCategoryClothData(String productCategoryId) {
        // Both requests target the same category, with 0 and 1 as the second argument. zip runs
        // the flag updates only after both succeed. Both flags are cleared first, so if either
        // request fails or returns nothing they stay false.
        mGirlNeedClothData = false;
        mBoyNeedClothData = false;
        put(Flowable.zip(ApiModel.getInstance().getCategoryOne(productCategoryId,
                0), ApiModel.getInstance().getCategoryOne(productCategoryId, 1),
                (firstResponse, secondResponse) -> {
                    if (firstResponse.getResults().
                            getPersonCyverioVOList() != null && !firstResponse.getResults().
                            getPersonCyverioVOList().isEmpty()) {
                        mGirlNeedClothData = true;
                    } else {
                        mGirlNeedClothData = false;
                    }
                    if (secondResponse.getResults().
                            getPersonCyverioVOList() != null && !secondResponse.getResults().
                            getPersonCyverioVOList().isEmpty()) {
                        mBoyNeedClothData = true;
                    } else {
                        mBoyNeedClothData = false;
                    }
                    // The zipped value is the inverse of the two flags combined. For example, if
                    // only the second response lists entries, mGirlNeedClothData is false,
                    // mBoyNeedClothData is true, and the function returns false.
                    if (mGirlNeedClothData || mBoyNeedClothData) {
                        return false;
                    }
                    return true;
                }).subscribe(item -> {
        }, throwable -> {
            ToastUtils2.show(throwable.getMessage());
        }));
    }

    /**
     * A sex of 0 reads the flag filled from the request sent with 0. Any other value, not just 1,
     * reads the flag from the request sent with 1.
     */
    public boolean isHasClothData(int sex) {
        if (sex == 0) {
            return mGirlNeedClothData;
        }
        return mBoyNeedClothData;
    }
}
