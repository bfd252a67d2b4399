/*
 * Loads paged message lists into the adapter held by BasePresenterWithAdapter and reports reads to
 * the server, for TypeMessageFragment. Errors from either request are shown as short toasts.
 */
package com.solvirio.and.module.message;

import com.solvirio.and.R;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class TypeMessagePresenter extends BasePresenterWithAdapter<TypeMessageFragment> {

    public TypeMessagePresenter() {
        // Set once in the constructor, so an empty list shows null_page_layout.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    /**
     * The mode chooses the page index, the loading style and the page handling. Mode 1 replaces
     * the items; any other mode appends to them.
     */
    public void getData(int type, int mode) {
        put(ApiModel.getInstance().getMessageList(type,getPageManager().getPageIndex(mode))
                .compose(loadingTransformer(mode))
                .map(BasicResponse::getResults)
                .map(pageFunction(mode))
                .subscribe(messageTypeBeans -> {
                    if (mode == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(messageTypeBeans);
                    mAdapter.notifyDataSetChanged();
                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                }));

    }

    public void readMessage(String id) {

        // A successful response is ignored, since the fragment has already updated the row; only
        // failures are shown.
        put(ApiModel.getInstance().readMessage(id)
                .subscribe(response -> {

                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                }));
    }
}
