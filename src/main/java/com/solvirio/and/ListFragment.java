/*
 * Base for list screens that inflates a shared layout holding a refresh container and a recycler
 * view. The subclass supplies the item binder and the class to register, and the presenter uses
 * both to build the adapter. Pull-to-refresh and load-more gestures go to the subclass's onRefresh
 * and onLoadMore, and hideLoading stops both gesture indicators.
 */
package com.solvirio.and;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allavex.common.base.BaseFragment;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListFragment<P extends BasePresenterWithAdapter> extends BaseFragment<P> {
    public RecyclerViewForEmpty mRecyclerview;
    public SmartRefreshLayout mRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first, because every later line in initView dereferences the two fields that
        // findView sets.
        findView();
        // Load-more stays off while the list does not fill the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(hostActivity));
        // Adapter setup is done by the presenter, so getP() must already return one when initView
        // runs.
        getP().initAdapter(mRecyclerview, getItemBinder(), getRegisertBinderClass());
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void initEvent() {
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore());
        mRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The null check covers calls made before findView has set the field. Both finish calls
        // run so that whichever gesture is in progress stops.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();

        }
    }

    public abstract void onLoadMore();

    public abstract void onRefresh();

    private void findView() {
        // mRootView must already hold the inflated user_fragment_list layout, or both fields end
        // up null.
        mRefreshLayout = mRootView.findViewById(R.id.refresh_layout);
        mRecyclerview = mRootView.findViewById(R.id.recyclerview);
    }

    public abstract <B extends LwItemBinder> B getItemBinder();

    public abstract Class<?> getRegisertBinderClass();


}
