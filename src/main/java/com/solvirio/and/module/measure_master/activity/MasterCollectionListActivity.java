/*
 * Lists collection entries in a pull-to-refresh RecyclerView, with MasterCollectionListPresenter
 * loading page 1 on refresh or restart and page 2 on load-more. initPage looks up the views, then
 * creates the CollectionAdapter and hands it to the presenter. initListener attaches the item
 * click, so the adapter must already exist when it runs. Tapping a row opens ShopDetailsActivity
 * for that entry's goods id, and finishLoading ends both loading indicators.
 */
package com.solvirio.and.module.measure_master.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CollectionAdapter;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.bean.CollectionListResBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.solvirio.and.R;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.presenter.MasterCollectionListPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import recycler.BaseViewHolder;

public class MasterCollectionListActivity extends BaseActivity<MasterCollectionListPresenter> {
    public SmartRefreshLayout refreshLayout;
    public RecyclerViewForEmpty recyclerView;

    public CollectionAdapter adapter;

    /**
     * Starts the page without asking for a result.
     */
    public static void launch() {
        ActivityUtils.startActivity(MasterCollectionListActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        initViews();
        super.initPage(savedInstanceState);
        refreshLayout.autoRefresh();

        adapter = new CollectionAdapter();
        getPresenter().initAdapter(recyclerView, adapter, CollectionListResBean.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.setOnRefreshListener(this::onRefresh);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Back from a tool's details, whose favourite may have been removed there: the list reloads.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        getPresenter().loadPage(1);
    }

    public final void initViews() {
        refreshLayout = findViewById(R.id.refresh_layout);
        TitleBar titlebar = findViewById(R.id.titlebar);
        recyclerView = findViewById(R.id.rv_collection);

    }

    /**
     * Stops both the refresh and load-more animations, whichever is running, so one call serves
     * either kind of load.
     */
    public void finishLoading() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public MasterCollectionListPresenter newP() {
        return new MasterCollectionListPresenter();
    }

    /**
     * The row's goods id, not its list position, selects the details page.
     */
    private void onItemClick(BaseViewHolder baseViewHolder, CollectionListResBean collectionListResBean) {
        ShopDetailsActivity.launch(this, collectionListResBean.getShoucangGoodsId());
    }

    /**
     * Load-more passes 2 to loadPage, and refresh passes 1, the same value onRestart uses for a
     * reload.
     */
    private void onLoadMore(RefreshLayout layout) {
        getPresenter().loadPage(2);
    }

    private void onRefresh(RefreshLayout layout) {
        getPresenter().loadPage(1);
    }
}
