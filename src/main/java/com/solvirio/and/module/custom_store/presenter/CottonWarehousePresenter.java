/*
 * Pages the fabric list into the base class's shared mItems list and mAdapter, and deletes single
 * fabrics by id. The view is told after each change through getCottonWarehouseSucc or
 * deleteCottonSucc.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.activity.CottonWarehouseActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.ArrayList;
import java.util.List;

public class CottonWarehousePresenter extends BasePresenterWithAdapter<CottonWarehouseActivity> {
    /**
     * Page size sent with every list request.
     */
    private int mSize = 10;

    public CottonWarehousePresenter() {
        // The empty view is set once at construction, so an empty list shows the placeholder
        // layout.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void getCottonWarehouse(int load) {
        put(ApiModel.getInstance()
            .getCottonList(getPageManager().getPageIndex(load), mSize)
            .compose(loadingTransformer())
            .map(BasicResponse::getResults)
            .subscribe(getCottonListResBeans -> {
                // A load of 1 replaces the list; any other value appends, so a second page of 10
                // lands under the existing items.
                if (load == 1){
                    mItems.clear();
                }
                mItems.addAll(getCottonListResBeans);
                mAdapter.notifyDataSetChanged();
                getV().getCottonWarehouseSucc();
            }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    public void deleteCotton(String id) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        // Gson turns the single-id list into a JSON array, so id "7" is sent as ["7"]. This
        // presenter does not remove the item from mItems itself.
        put(ApiModel.getInstance().deleteCotton(new Gson().toJson(ids))
            .compose(loadingTransformer())
            .subscribe(response -> {
                        ToastUtils.showShort(response.getResultMsg());
                        getV().deleteCottonSucc();
                    }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }
}
