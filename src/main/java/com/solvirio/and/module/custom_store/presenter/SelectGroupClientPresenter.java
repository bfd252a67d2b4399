/*
 * Loads a paged, searchable list of group clients into the inherited adapter and deletes a group
 * client on request. List results pass through the page helpers into mItems. No loading
 * transformer wraps the list call, so the view is told to hide its loading state itself.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.fragment.SelectGroupClientFragment;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class SelectGroupClientPresenter extends BasePresenterWithAdapter<SelectGroupClientFragment> {

    /**
     * Sets the empty-state layout once, so a search with no matches shows it instead of a blank
     * list.
     */
    public SelectGroupClientPresenter() {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void getGroupClientList(int loadModel, String mSearchKey) {
        put(ApiModel.getInstance().searchGroupClientList(getPageManager().getPageIndex(loadModel),
                20, mSearchKey)
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    // loadModel 1 replaces the list, as for a fresh search; any other mode appends
                    // the page to what is already shown.
                    if (loadModel == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    getV().hideLoading();
                }, e -> ToastUtils2.show(e.getMessage())));
    }

    public void deleteGroupClient(String teamId, int pos) {
        put(ApiModel.getInstance().deleteGroupClient(teamId)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils2.show("删除成功");
                    // The view gets both teamId and pos so it can drop the matching row itself;
                    // the presenter does not touch mItems here.
                    getV().onDeleteSucc(teamId, pos);
                }, e -> {
                    ToastUtils2.show(e.getMessage());
                }));
    }
}
