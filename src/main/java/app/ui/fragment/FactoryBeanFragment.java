/*
 * Shows a paged list of factories fetched from the API with pull-to-refresh and load-more.
 * lazyLoad calls autoRefresh, which runs onRefresh: it resets to page 1, clears items and requests
 * that page, while load-more asks for the page after pageNo. Both paths end in loadFactories,
 * which appends results to the items list the adapter shows, records the page on success and
 * finishes whichever spinner started the request. initData creates the adapter that bindViews
 * attaches, so it must run first.
 */
package app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.FactoryBean;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.BaseMvpFragment;
import ui.decoration.DividerItemDecoration;
import observer.BaseObserver;
import adapter.FactoryAdapter;
import util.EmptyChecks;
import com.solvirio.and.net.RetrofitHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FactoryBeanFragment extends BaseMvpFragment implements OnRefreshListener, OnLoadMoreListener {
    public int pageNo = 1;
    public List<FactoryBean> items;
    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout;
    public BaseQuickAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public mvp.Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_factory_bean;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Starts the first load through the refresh listener registered in bindViews rather than
        // calling loadFactories directly, so the refresh spinner runs for it.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        items = new ArrayList<>();
        adapter = new FactoryAdapter(R.layout.factory_list_item, items);
    }

    @Override
    public void bindViews(View view) {
        bindViews();
        super.bindViews(view);
        loadingLayout.showContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.recycler_view_separate_line2));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances once its request succeeds, so a failed page is asked for again.
        loadFactories(pageNo + 1, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // After pages 1 to 3 are loaded pageNo is 3; the reset and clear make page 1 replace the
        // old rows instead of being appended after them.
        pageNo = 1;
        items.clear();
        adapter.notifyDataSetChanged();
        loadFactories(pageNo, false);
    }

    public final void bindViews() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    /**
     * autoFinish is true for load-more and false for refresh; it picks how an empty page is shown
     * and which spinner onComplete stops.
     */
    public final void loadFactories(int page, boolean autoFinish) {
        RetrofitHelper.getApiService()
                .getFocusFactory(page)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<FactoryBean>>>(getActivity()) {

                    @Override
                    public void onSuccess(BasicResponse<List<FactoryBean>> result) {
                        // Set even when the page comes back empty, so an empty load-more page
                        // still counts as loaded.
                        pageNo = page;
                        List<FactoryBean> factories = result.getResults();
                        // An empty load-more page keeps the rows and marks the list as having no
                        // more data, while an empty refresh shows the empty state.
                        if (EmptyChecks.isCollectionEmpty(factories)) {
                            if (autoFinish) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            loadingLayout.showEmpty();
                            return;
                        }
                        loadingLayout.showContent();
                        items.addAll(factories);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        if (autoFinish) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

}
