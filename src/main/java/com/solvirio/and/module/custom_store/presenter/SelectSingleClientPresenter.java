/*
 * Searches clients by a text key and fills the inherited adapter with pages of 20 results,
 * replacing the list when loadModel is 1 and appending on other modes.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.fragment.SelectSingleClientFragment;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class SelectSingleClientPresenter extends BasePresenterWithAdapter<SelectSingleClientFragment> {

    /**
     * Registers the empty layout up front so a search with no hits shows it.
     */
    public SelectSingleClientPresenter() {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void searchClientList(int loadModel, String search) {
        put(ApiModel.getInstance().searchClientList(getPageManager().getPageIndex(loadModel),20,search)
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    if (loadModel == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // This chain has no loading transformer, so the view's loading indicator is
                    // cleared here after the adapter has been refreshed.
                    getV().hideLoading();
                }, e -> ToastUtils2.show(e.getMessage())));
    }
}
