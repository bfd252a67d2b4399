/*
 * Fills one adapter with either a paged list of stores, filtered by city and sort order, or a
 * paged list of join applications, filtered by status and optionally by type. It also sends join
 * and cancel requests. All list loads share mItems, mAdapter and the page manager, so whichever
 * list loaded last fills the adapter. Mode 1 clears the rows before adding a page and any other
 * mode appends. Join and cancel report to PeltaLiaListFragment through getApplyJoinSucc.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.fragment.PeltaLiaListFragment;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class PeltaLiaListPresenter extends BasePresenterWithAdapter<PeltaLiaListFragment> {

    /**
     * Page size for every list request.
     */
    private int mSize = 10;

    public PeltaLiaListPresenter() {
        // Layout the adapter shows when the list is empty.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    /**
     * 获取定制店列表
     */
    public void getPeltaLiaList(int loadModel, String orderby, String cityName) {
        // Unlike the other loads, this one gives the loading transformer the load mode; the
        // literal 1 is passed through to the request unchanged.
        put(ApiModel.getInstance().getPeltaLiaList(getPageManager().getPageIndex(loadModel), mSize, cityName, 1, orderby)
                .compose(loadingTransformer(loadModel))
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    // For example, a refresh with 10 rows and then a load-more with 3 shows 13
                    // rows; the next refresh drops back to its own rows.
                    if (loadModel == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    /**
     * 申请入驻
     */
    public void getApplyJoin(String targetStoreId, String applyDesc) {
        put(ApiModel.getInstance().getApplyJoin(targetStoreId, applyDesc)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    // Success is reported without checking the response's results, unlike the
                    // detail presenter's getApplyJoin.
                    getV().getApplyJoinSucc();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    /**
     * 获取入驻申请列表
     */
    public void getJoinDetail(int loadModel, int status) {
        put(ApiModel.getInstance().getJoinDetail(String.valueOf(status), getPageManager().getPageIndex(loadModel), mSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    // Same clear-or-append rule as the store list, so these rows replace or extend
                    // whatever list the adapter held.
                    if (loadModel == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    /**
     * 获取入驻申请列表
     */
    public void getJoinDetail(int loadModel, int status, int type) {
        // Same as the two-argument overload, but it also sends type with the request.
        put(ApiModel.getInstance().getJoinDetail(String.valueOf(status), getPageManager().getPageIndex(loadModel), mSize, type)
                .compose(loadingTransformer())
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

    /**
     * 取消入驻申请
     */
    public void cancelJoin(int type, String storeStoreId, String cancelReason) {
        put(ApiModel.getInstance().cancelJoin(type, storeStoreId, cancelReason)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort(response.getResultMsg());
                    // Cancel reports through the same callback as a successful application, after
                    // showing the server message.
                    getV().getApplyJoinSucc();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }
}
