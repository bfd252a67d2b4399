/*
 * Fetches orders with type 0 page by page and shows only those whose baojia value is "yes" in a
 * pull-to-refresh list. A refresh clears the shared list and restarts at page 1, and load-more
 * requests pageIndex + 1. Both go through loadQuotedOrders, which records the page only when the
 * server reports success. Filtering happens on the device for each page, so a page can add no rows
 * even when the server returned orders.
 */
package app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.LTOrder;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.OrderAdapter;

import app.core.BaseMvpFragment;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import mvp.Presenter;
import observer.BaseObserver;
import ui.decoration.DividerItemDecoration;
import util.EmptyChecks;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class QuotedOrderFragment extends BaseMvpFragment implements OnRefreshListener, OnLoadMoreListener {

    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout;
    public RecyclerView recyclerView;
    /**
     * The adapter wraps this same list, so it is cleared and appended to in place, never
     * reassigned.
     */
    public List<LTOrder> orders;
    public OrderAdapter adapter;
    /**
     * Last page that loaded successfully, starting at 1.
     */
    public int pageIndex = 1;


    @Override
    public int getLayoutId() {
        return R.layout.basic_refresh_recycler;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Triggers onRefresh through the listener set in bindViews, which performs the first load.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Cleared and notified before the request, so stale rows disappear immediately.
        orders.clear();
        adapter.notifyDataSetChanged();
        loadQuotedOrders(pageIndex, false);
    }

    public final void initViews() {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    /**
     * Example: a page of three orders where one has baojia "yes" adds one row. If no order matches
     * and the list is still empty, a refresh shows the empty view. A load-more changes nothing and
     * does not mark no-more-data, so later load-more calls keep fetching further pages.
     */
    public final void addQuotedOrders(List<LTOrder> orders, boolean refresh) {
        if (EmptyChecks.isCollectionEmpty(orders)) {
            if (refresh) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                loadingLayout.showEmpty();
            }
        } else {
            //筛选出已经报价的订单
            for (LTOrder order : orders) {
                // The constant is compared first, so an order whose baojia is null is dropped
                // instead of throwing.
                if ("yes".equals(order.getBaojia())) {
                    this.orders.add(order);
                }
            }
            if (!EmptyChecks.isCollectionEmpty(this.orders)) {
                loadingLayout.showContent();
                adapter.notifyDataSetChanged();
            } else if (!refresh) {
                loadingLayout.showEmpty();
            }
        }
    }

    public final void loadQuotedOrders(final int pageIndex, final boolean refresh) {
        // The 0 here is the same value given to OrderAdapter in initData. LtOrderFragment uses 1
        // for both.
        RetrofitHelper.getApiService().getLtOrder(0, pageIndex)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<LTOrder>>>(getActivity()) {
                    @Override
                    public void onSuccess(BasicResponse<List<LTOrder>> response) {
                        if (response.isSuccess()) {
                            // pageIndex moves only on isSuccess, so a failed page is requested
                            // again by the next load-more.
                            QuotedOrderFragment.this.pageIndex = pageIndex;
                            addQuotedOrders(response.getResults(), refresh);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // Stops the refresh or load-more indicator on failure as well.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // refresh is true on the load-more path, so finishLoadMore closes that
                        // footer; false closes the pull-to-refresh header.
                        if (refresh) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }


    @Override
    public void initData() {
        super.initData();
        orders = new ArrayList<>();
        adapter = new OrderAdapter(R.layout.item_order, orders, 0);
    }

    @Override
    public void bindViews(View view) {
        initViews();
        super.bindViews(view);
        loadingLayout.showContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                R.drawable.divider_bg_height_10_dp));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadQuotedOrders(pageIndex + 1, true);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
