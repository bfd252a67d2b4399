/*
 * Fills the shared adapter with factory stores, ten per request, either nearby ones through
 * getData or quality stores through searchQualityStore. Both page through getPageManager and
 * pageFunction. Both treat page 1 as a fresh load that clears mItems, and append later pages. The
 * adapter shows null_page_layout when the list is empty.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.fragment.MallFactoryListFragment;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

/**
 * <p>
 * 工厂列表
 */
public class MallFactoryListPresenter extends BasePresenterWithAdapter<MallFactoryListFragment> {
    public MallFactoryListPresenter() {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    /**
     * Page size used by both requests.
     */
    private int mSize = 10;

    public void getData(int page, String orderby, double jingdu, double weidu) {
        put(ApiModel.getInstance().getFactoryStoreList(getPageManager().getPageIndex(page), mSize, orderby, jingdu, weidu, 2)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(list -> {
                    // Clearing and notifying before the append means a first page with no results
                    // still leaves the adapter showing an empty list.
                    if (page == 1) {
                        mItems.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    // An empty later page adds nothing and skips the adapter refresh.
                    if (list.size()!=0){
                        mItems.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                }));
    }

    public void searchQualityStore(int page, int type, String orderby, String city) {
        put(ApiModel.getInstance().searchQualityStore(getPageManager().getPageIndex(page), mSize, type, orderby, city)
                .compose(loadingTransformer(page))
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(list -> {
                    // Unlike getData, this path appends and notifies even when the page is empty,
                    // and it passes page to loadingTransformer.
                    if (page == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                }));
    }


}
