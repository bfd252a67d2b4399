/*
 * Pages through the orders fetched with type 1 and shows them in a pull-to-refresh list with an
 * empty-state view. Both refresh and load-more go through loadOrders. A refresh clears the shared
 * orders list and restarts at page 1, while load-more asks for pageIndex + 1. The adapter built in
 * initData wraps that same list, so addOrders only appends and notifies. pageIndex advances only
 * when the server reports success, so a failed load-more asks for the same page again on the next
 * attempt.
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

public class LtOrderFragment extends BaseMvpFragment implements OnRefreshListener, OnLoadMoreListener {

    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout;
    public RecyclerView recyclerView;
    /**
     * The adapter holds this same list, so it must be changed in place (clear, addAll) and never
     * replaced, or the adapter would keep showing the old list.
     */
    public List<LTOrder> orders;
    public OrderAdapter adapter;
    /**
     * Last page that loaded successfully; load-more asks for the page after it.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.basic_refresh_recycler;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Starts the first load: autoRefresh fires onRefresh through the listener registered in
        // bindViews.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // The list is cleared and the adapter notified before the request, so the old rows vanish
        // at once instead of mixing with page 1.
        orders.clear();
        adapter.notifyDataSetChanged();
        loadOrders(pageIndex, false);
    }

    public final void initViews() {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    /**
     * An empty page on the load-more path (isRefresh true) marks the list as having no more data.
     * On the refresh path it shows the empty view. Example: page 3 returns no orders, so the
     * footer switches to no-more-data and rows 1 to 2 stay. A non-empty page is appended and the
     * content view is shown.
     */
    public final void addOrders(List<LTOrder> orders, boolean isRefresh) {
        if (EmptyChecks.isCollectionEmpty(orders)) {
            if (isRefresh) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                loadingLayout.showEmpty();
            }
        } else {
            this.orders.addAll(orders);
            if (!EmptyChecks.isCollectionEmpty(this.orders)) {
                loadingLayout.showContent();
                adapter.notifyDataSetChanged();
            } else if (!isRefresh) {
                loadingLayout.showEmpty();
            }
        }
    }

    public final void loadOrders(final int pageIndex, final boolean isRefresh) {
        // The 1 passed here is the same value given to OrderAdapter in initData.
        // QuotedOrderFragment passes 0 to both instead.
        RetrofitHelper.getApiService().getLtOrder(1, pageIndex)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<LTOrder>>>(getActivity()) {
                    @Override
                    public void onSuccess(BasicResponse<List<LTOrder>> response) {
                        if (response.isSuccess()) {
                            // Only a response with isSuccess true moves pageIndex and adds rows.
                            // Otherwise the page number and the list stay as they were.
                            LtOrderFragment.this.pageIndex = pageIndex;
                            addOrders(response.getResults(), isRefresh);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // Routes failures through onComplete so the spinning refresh or load-more
                        // indicator is stopped on error too.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // isRefresh is true on the load-more path, so that indicator is finished;
                        // false means the pull-to-refresh path.
                        if (isRefresh) {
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
        // The adapter is bound to the orders list here, before bindViews attaches it to the
        // RecyclerView.
        adapter = new OrderAdapter(R.layout.item_order, orders, 1);
    }

    @Override
    public void bindViews(View view) {
        initViews();
        super.bindViews(view);
        // Starts on the content view; addOrders switches to the empty view only after a first
        // response comes back with no orders.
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
        // Next page; this path passes true for isRefresh.
        loadOrders(pageIndex + 1, true);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
