package com.solvirio.and.module.common.cooperateManager;

import com.solvirio.and.R;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

/**
 * Drives the cooperation list. mItems and mAdapter come from the base presenter, and each request
 * is handed to put().
 */
public class CooperateManagerPresenter extends BasePresenterWithAdapter<CooperateListFragment> {

    //分页加载条数
    private int mSize = 10;

    public CooperateManagerPresenter() {
        // This layout is shown whenever the list has no rows, including after a refresh that
        // returns nothing.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    /**
     * loadModel 1 replaces the list and any other value appends. The page index comes from the
     * page manager for that loadModel, and status is sent as a string.
     */
    public void getJoinDetail(final int loadModel, int status, int type) {
        put(ApiModel.getInstance()
                .getJoinDetail(String.valueOf(status), getPageManager().getPageIndex(loadModel), mSize, type)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    //添加数据到适配器
                    if (loadModel == 1) {
                        // The list is cleared only on a refresh, so page one does not stack on top
                        // of rows loaded earlier.
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    getV().refreshData();
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

    /**
     * 同意入驻
     */
    public void agreeSettledIn(String storeStoreId) {
        put(ApiModel.getInstance()
                .agreeSettledIn(storeStoreId)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    getV().refresh();
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                    // The view callback also runs after a failure, so the screen refreshes whether
                    // or not the request succeeded.
                    getV().refresh();
                }));
    }

    /**
     * 拒绝入驻
     */
    public void refuseSettledIn(String storeStoreId, String applyResultDesc) {
        put(ApiModel.getInstance()
                .refuseSettledIn(storeStoreId, applyResultDesc)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort(response.getResultMsg());
                    getV().refresh();
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

    /**
     * 取消合作
     */
    public void cancelJoin(int type, String storeStoreId, String cancelReason) {
        put(ApiModel.getInstance()
                .cancelJoin(type, storeStoreId, cancelReason)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort(response.getResultMsg());
                    getV().refresh();
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }
}
