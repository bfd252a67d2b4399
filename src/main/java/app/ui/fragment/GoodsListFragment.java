/*
 * Shows a two-column grid of goods fetched page by page through getCollectGoods. lazyLoad starts
 * an auto refresh, whose onRefresh resets to page 1, clears the list and loads it; load-more asks
 * for the page after the last one that returned items. goodsList is the same list the adapter
 * shows, so every callback changes it in place and notifies the adapter. An empty page either ends
 * load-more or shows the empty state, and onComplete closes whichever indicator was running.
 */
package app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.Goods;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.GoodsAdapter2;
import app.core.BaseMvpFragment;
import mvp.Presenter;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import observer.BaseObserver;
import util.EmptyChecks;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class GoodsListFragment extends BaseMvpFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Last page that returned items; starts at 1 and each refresh sets it back to 1.
     */
    public int pageIndex = 1;

    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout;
    public RecyclerView recyclerView;
    public List<Goods> goodsList;
    public BaseQuickAdapter adapter;

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_list;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // autoRefresh shows the refresh indicator and calls onRefresh, which does the first load.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        goodsList = new ArrayList<>();
        // The adapter holds this exact list object, so the grid changes only through mutating
        // goodsList and notifying; assigning a new list would leave the adapter showing the old
        // one.
        adapter = new GoodsAdapter2(R.layout.item_new_goods, goodsList);
    }

    @Override
    public void bindViews(View view) {
        initViews();
        super.bindViews(view);
        // Starts in the content state; the empty state appears only after an empty fresh load.
        loadingLayout.showContent();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    public final void initViews() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        loadingLayout = rootView.findViewById(R.id.loading);
        recyclerView = rootView.findViewById(R.id.rv);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared before the request, so the grid is empty while page 1 loads.
        pageIndex = 1;
        goodsList.clear();
        adapter.notifyDataSetChanged();
        loadGoods(pageIndex, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up only once the next page loads. A failed page is therefore
        // requested again by the next load-more.
        loadGoods(pageIndex + 1, true);
    }

    public final void loadGoods(int pageIndex, boolean isLoadMore) {
        // Results are observed on the main thread, so the callbacks below may touch views and the
        // adapter.
        RetrofitHelper.getApiService().getCollectGoods(pageIndex)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<Goods>>>(getActivity()) {
                    @Override
                    public void onSuccess(BasicResponse<List<Goods>> data) {
                        List<Goods> goodsListData = data.getResults();
                        // An empty page ends loading more, or shows the empty state on a fresh load
                        if (EmptyChecks.isCollectionEmpty(goodsListData)) {
                            if (isLoadMore) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                loadingLayout.showEmpty();
                            }
                        } else {
                            // The parameter shadows the field. Example: with the field at 2,
                            // load-more asks for 3; a non-empty page 3 sets the field to 3, so the
                            // next load-more asks for 4.
                            GoodsListFragment.this.pageIndex = pageIndex;
                            goodsList.addAll(goodsListData);
                            adapter.notifyDataSetChanged();
                            loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Chooses the indicator to close by the request type passed in, not by the
                        // page number.
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }

                });
    }
}
