/*
 * Shows a paged order list that loads from the network through pull-to-refresh and load-more
 * gestures. lazyLoad starts an automatic refresh. onRefresh clears the list and fetches page 1,
 * and onLoadMore fetches the page after pageNum. Both go through loadData, and getLtOrderList
 * merges each response into mDataList. mDataList is shared with OrderSucAdapter, so new rows
 * appear when the list grows and notifyDataSetChanged is called.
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

public class OrderCloseFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener {

    SmartRefreshLayout smartRefresh;
    LoadingLayout loadingLayout;
    RecyclerView recyclerView;

    private OrderSucAdapter mAdapter;
    private List<LTOrder> mDataList;
    /**
     * Last page that loaded successfully; only a successful response in loadData advances it.
     */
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
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.recycle_10divider_shape));
        // mAdapter is created in initData, so initData must run before initView or a null adapter
        // is set.
        recyclerView.setAdapter(mAdapter);

        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mDataList = new ArrayList<>();
        mAdapter = new OrderSucAdapter(R.layout.item_waitting_offer, mDataList, 1);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // autoRefresh shows the refresh animation and calls onRefresh, which performs the first
        // load.
        smartRefresh.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up once the page loads. Refresh loads page 1, then each
        // load-more asks for 2, 3 and so on.
        loadData(pageNum + 1, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        // Clearing before the request makes the old rows disappear at once instead of when page 1
        // arrives.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        loadData(pageNum, false);
    }

    private void loadData(int curPage, final boolean loadMore) {
        RetrofitHelper.getApiService().getLtOrder(1, curPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicResponse<List<LTOrder>>>(getActivity()) {
                    @Override
                    public void onSuccess(BasicResponse<List<LTOrder>> listBasicResponse) {
                        if (listBasicResponse.isSuccess()) {
                            // pageNum changes only here, so a failed or unsuccessful load-more
                            // leaves it unchanged and the next attempt asks for the same page. For
                            // example, with pageNum at 2, a failed request for page 3 is retried
                            // as page 3.
                            pageNum = curPage;
                            getLtOrderList(listBasicResponse.getResults(), loadMore);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The same subscriber serves both gestures, so loadMore decides which
                        // indicator to stop.
                        if (loadMore) {
                            smartRefresh.finishLoadMore();
                        } else {
                            smartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // Routing failures through onComplete stops the refresh or load-more
                        // indicator on errors too.
                        onComplete();
                    }
                });
    }

    private void getLtOrderList(List<LTOrder> ltOrderList, boolean loadMore) {
        // An empty page on load-more marks the end of the data. An empty page on refresh means
        // there are no orders at all, so the empty view is shown.
        if (EmptyChecks.isObjectEmpty(ltOrderList)) {
            if (loadMore) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                loadingLayout.showEmpty();
            }
        } else {
            // Each new page is appended to the shared list, so pages build up in order until the
            // next refresh clears them.
            mDataList.addAll(ltOrderList);
            if (!EmptyChecks.isObjectEmpty(mDataList)) {
                loadingLayout.showContent();
                mAdapter.notifyDataSetChanged();
            } else if (!loadMore) {
                loadingLayout.showEmpty();
            }
        }
    }

    private void findView() {
        smartRefresh = mContentView.findViewById(R.id.smartRefresh);
        loadingLayout = mContentView.findViewById(R.id.loadingLayout);
        recyclerView = mContentView.findViewById(R.id.recyclerView);
    }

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
