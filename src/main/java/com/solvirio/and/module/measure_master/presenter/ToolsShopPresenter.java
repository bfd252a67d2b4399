/*
 * Loads pages of measuring tools for one category into the adapter that this presenter shares with
 * the tools shop fragment. A custom empty message shows when there are none. The page index comes
 * from the page manager for the load model. A load model of 1 clears mItems before adding, and any
 * other value appends.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.module.measure_master.fragment.ToolsShopFragment;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.common.adapter.MyEmptyBinder;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class ToolsShopPresenter extends BasePresenterWithAdapter<ToolsShopFragment> {

    private int mSize = 10;

    public ToolsShopPresenter() {
        // The empty binder shows a fixed message placed 200 dp down, converted to pixels for the
        // current screen density.
        MyEmptyBinder binder = new MyEmptyBinder("\u5f53\u524d\u7a7a\u7a7a\u5982\u4e5f~");
        binder.setMargeTop(SizeUtils.dp2px(200));
        mAdapter.setEmptyBinder(binder);
    }

    public void getCyverioTool(int mLoadModel, String categoryId) {
        put(ApiModel.getInstance()
                .getCyverioTool(categoryId, getPageManager().getPageIndex(mLoadModel), mSize)
                .compose(loadingTransformer(mLoadModel))
                .map(BasicResponse::getResults)
                .map(pageFunction(mLoadModel))
                .subscribe(list -> {
                    if (mLoadModel == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }
}
