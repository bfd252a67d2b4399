/*
 * Backs a paged goods list that can show four sources, each filtered by a status: own store goods,
 * cooperation self goods, cooperation goods and tools. Every list load pulls a page of mSize rows
 * and tells the view the server's total for that status. It then replaces mItems when loadModel is
 * 1 or appends otherwise. Status changes and deletions go to the server, then either remove the
 * row locally or ask the view to refresh the whole list.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.fragment.SelfGoodsFragment;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.dialog.ConfirmDialog;

public class SelfGoodsPresenter extends BasePresenterWithAdapter<SelfGoodsFragment> {


    /**
     * Page size for all four list loads, so each request fetches 10 rows.
     */
    private int mSize = 10;

    public SelfGoodsPresenter() {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void getGoodsPage(String targetStoreId, int loadModel, int status) {
        put(ApiModel.getInstance().getGoodsPage(targetStoreId,
                getPageManager().getPageIndex(loadModel),
                mSize, status)
                .compose(loadingTransformer())
                .map(response -> {
                    // Runs before the results are unwrapped, so the view can update the count for
                    // this status tab from the whole response even when the page itself is empty.
                    getV().notifyChange(status, response.getSumCount());
                    return response;
                })
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    if (loadModel == 1) {
                        // If mItems is null on a refresh, the page is dropped without touching the
                        // adapter.
                        if (mItems == null) {
                            return;
                        }
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    /**
     * index must be the row's current position in mItems. On success that row is removed, and the
     * view is told to refresh so the title count comes from the server's count.
     */
    public void updateSelfGoodsStatus(String goodsId, int index, int status) {
        put(ApiModel.getInstance().updateSelfGoodsStatus(goodsId)
                .compose(loadingTransformer())
                .subscribe(o -> {
                    getmItems().remove(index);
                    getmAdapter().notifyItemRemoved(index);
                    getV().refresh();
                }, e -> {
                    // Only this one exact server message is shown in a confirm dialog the user
                    // must dismiss; any other error is a short toast. The cast is needed because
                    // showDialog is given a Fragment here.
                    if (TextUtils.equals(e.getMessage(), "请联系工厂先上架该商品")) {
                        ConfirmDialog.getInstance()
                                .setContent(e.getMessage())
                                .showDialog((Fragment) getV());
                        return;
                    }
                    ToastUtils.showShort(e.getMessage());
                }));
    }

    public void cooperationSelfPage(int loadModel, int status) {
        put(ApiModel.getInstance().cooperationSelfPage(status,
                getPageManager().getPageIndex(loadModel), mSize)
                .map(response -> {
                    getV().notifyChange(status, response.getSumCount());
                    return response;
                })
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    if (loadModel == 1) {
                        if (mItems == null) {
                            return;
                        }
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    public void getCooperationGoods(int loadModel, int status) {
        // The constant 1 is passed as given between status and the page index; the rest of the
        // flow matches getGoodsPage.
        put(ApiModel.getInstance().getCooperationGoodsList(status, 1,
                getPageManager().getPageIndex(loadModel),
                mSize)
                .compose(loadingTransformer())
                .map(response -> {
                    getV().notifyChange(status, response.getSumCount());
                    return response;
                })
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    if (loadModel == 1) {
                        if (mItems == null) {
                            return;
                        }
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    public void cyverioToolPage(int loadModel, int status) {
        // The tool endpoint takes the status as a string. Loading is handled by
        // loadingTransformer(loadModel) rather than the no-argument form used by the other list
        // loads.
        put(ApiModel.getInstance().cyverioToolPage(String.valueOf(status),
                getPageManager().getPageIndex(loadModel), mSize)
                .compose(loadingTransformer(loadModel))
                .map(response -> {
                    getV().notifyChange(status, response.getSumCount());
                    return response;
                })
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    if (loadModel == 1) {
                        if (mItems == null) {
                            return;
                        }
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    public void updateCyverioToolsStatus(String cyverioToolId) {
        put(ApiModel.getInstance().updateCyverioToolsStatus(cyverioToolId)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    // Unlike updateSelfGoodsStatus, no row is removed locally; the server's result
                    // message is toasted and the view reloads the list.
                    ToastUtils.showShort(response.getResultMsg());
                    getV().refresh();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    /**
     * goodsIds is one string handed straight to the API, so the caller builds whatever id string
     * the server expects.
     */
    public void deleteGoods(String goodsIds) {
        put(ApiModel.getInstance().deleteGoods(goodsIds)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort(response.getResultMsg());
                    getV().refresh();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }

    public void deleteCyverioTools(String cyverioToolId) {
        put(ApiModel.getInstance().deleteCyverioTools(cyverioToolId)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    // After deletion the view refreshes instead of removing a row, so both the
                    // list and the counts come back from the server.
                    ToastUtils.showShort(response.getResultMsg());
                    getV().refresh();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }
}
