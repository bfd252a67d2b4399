/*
 * Shows a paged list of LTOrder entries, fetched with a first argument of 0, and keeps only
 * entries whose getBaojia value is "yes". Refresh clears the list and loads page 1. Load-more asks
 * for the page after pageNum, which moves only on a successful response. getLtOrderList filters
 * each page and appends the result to mDataList, the list the adapter reads.
 */
package com.solvirio.and.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.bean.LTOrder;
import ui.decoration.DividerItemDecoration;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.net.common.MySubscriber;
import com.solvirio.and.ui.adapter.OrderSucAdapter;
import util.EmptyChecks;
import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderSucFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener {
    SmartRefreshLayout smartRefresh;
    LoadingLayout loadingLayout;
    RecyclerView recyclerView;

    private OrderSucAdapter mAdapter;
    private List<LTOrder> mDataList;
    private int pageNum = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_waitting_offer;
    }

    @Override
    protected void initView(View contentView) {
        findView();
        super.initView(contentView);
        loadingLayout.showContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable
                .recycle_10divider_shape));
        recyclerView.setAdapter(mAdapter);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // autoRefresh runs onRefresh, which starts again from page 1.
        smartRefresh.autoRefresh();
    }

    @Override
    protected void initData() {
        super.initData();
        mDataList = new ArrayList<>();
        // The adapter reads mDataList directly, so changing that list and notifying it updates the
        // rows.
        mAdapter = new OrderSucAdapter(R.layout.item_waitting_offer, mDataList, 0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(pageNum + 1, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        // Old rows are dropped before page 1 is requested.
        loadData(pageNum, false);
    }

    private void loadData(int num, boolean loadMore) {
        RetrofitHelper.getApiService().getLtOrder(0, num)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicResponse<List<LTOrder>>>(getActivity()) {

                    @Override
                    public void onSuccess(BasicResponse<List<LTOrder>> orderListResponse) {
                        if (orderListResponse.isSuccess()) {
                            // Paging advances only when the response is flagged successful;
                            // otherwise the same page is requested next time.
                            pageNum = num;
                            getLtOrderList(orderListResponse.getResults(), loadMore);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (loadMore) {
                            smartRefresh.finishLoadMore();
                        } else {
                            smartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // Stops the matching spinner on failure as well.
                        onComplete();
                    }
                });
    }

    /**
     * An empty page ends paging on load-more, or shows the empty view on refresh. Because
     * mDataList keeps earlier pages, the check after filtering covers the whole list. A refresh
     * returning 10 entries with none marked "yes" shows the empty view; the same page during
     * load-more keeps the rows already shown.
     */
    private void getLtOrderList(List<LTOrder> orders, boolean loadMore) {
        if (EmptyChecks.isObjectEmpty(orders)) {
            if (loadMore) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                loadingLayout.showEmpty();
            }
        } else {
            for (LTOrder ltOrder : orders) {
                // The comparison is exact and case-sensitive, and a null value never matches.
                if ("yes".equals(ltOrder.getBaojia())) {
                    mDataList.add(ltOrder);
                }
            }
            if (!EmptyChecks.isObjectEmpty(mDataList)) {
                loadingLayout.showContent();
                mAdapter.notifyDataSetChanged();
            } else {
                // On load-more, a fully filtered page leaves the current view as it is.
                if (!loadMore) {
                    loadingLayout.showEmpty();
                }
            }
        }
    }

    private void findView() {
        smartRefresh = mContentView.findViewById(R.id.smartRefresh);
        loadingLayout = mContentView.findViewById(R.id.loadingLayout);
        recyclerView = mContentView.findViewById(R.id.recyclerView);
    }

    /**
     * No MVP model, presenter or view is used; all three factories return null.
     */
    @Override
    public Model createModel() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void finishRefresh() {

    }
}
