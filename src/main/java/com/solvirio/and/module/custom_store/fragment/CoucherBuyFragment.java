/*
 * Shows a single-page list loaded through CoucherBuyPresenter, with load-more disabled so only
 * refresh reloads it. The binder comes from getItemBinder, which also keeps it in a field so
 * initData can attach a click listener; initData then starts the first load.
 */
package com.solvirio.and.module.custom_store.fragment;

import com.solvirio.and.ListFragment;
import com.solvirio.and.module.custom_store.binder.CoucherBuyBinder;
import com.solvirio.and.module.custom_store.presenter.CoucherBuyPresenter;
import com.blankj.utilcode.util.SizeUtils;
import decoration.DividerDecoration;

public class CoucherBuyFragment extends ListFragment<CoucherBuyPresenter> {

    private CoucherBuyBinder mCoucherBuyBinder;

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        getP().getCoucherBuyList();
    }

    @Override
    public CoucherBuyBinder getItemBinder() {
        // Keeps the binder in a field because initData reads it, so this must have run before
        // initData or the listener call fails on null.
        return mCoucherBuyBinder = new CoucherBuyBinder();
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return String.class;
    }

    @Override
    public void initData() {
        // Turns off paging, which is why onLoadMore has nothing to do.
        mRefreshLayout.setEnableLoadMore(false);
        int space = SizeUtils.dp2px(10);
        mRecyclerview.addItemDecoration(new DividerDecoration(space, true));
        mCoucherBuyBinder.setOnItemClickListener((holder, bean) -> {

        });
        getP().getCoucherBuyList();
    }

    @Override
    public CoucherBuyPresenter newP() {
        return new CoucherBuyPresenter();
    }
}
