package base;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allavex.common.base.BasePresenterWithAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvirio.and.R;

import recycler.BaseRecyclerAdapter;

/**
 * List page: a refresh layout around a list whose rows of getItemClass are drawn by createAdapter
 * on the presenter's adapter. Pull to refresh calls refresh, reaching the end calls loadMore.
 */
public abstract class BaseMvpFragment<P extends BasePresenterWithAdapter> extends mvp.BaseMvpFragment<P> {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_list;
    }

    public abstract BaseRecyclerAdapter createAdapter();

    public Class<?> getBeanClass() {
        return null;
    }

    public Class<?> getItemClass() {
        return getBeanClass();
    }

    public void refresh() {
        loadData();
    }

    public void loadData() {
    }

    public void loadMore() {
    }

    /** A page loaded (or failed) ends the pull to refresh and the load more, so the list can be pulled again. */
    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        refreshLayout = mRootView.findViewById(R.id.refresh_layout);
        recyclerView = mRootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        getP().initAdapter(recyclerView, createAdapter(), getItemClass());
        refreshLayout.setOnRefreshListener(layout -> refresh());
        refreshLayout.setOnLoadMoreListener(layout -> loadMore());
    }
}
