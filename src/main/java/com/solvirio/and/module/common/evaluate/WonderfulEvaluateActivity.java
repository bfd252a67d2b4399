/*
 * Lists a product's comments with pull-to-refresh and a score filter. Tabs map to scoreFilters by
 * position, and the chosen value is kept in currentScore, which every load passes to
 * WonderfulEvaluatePresenter together with goodsId and a page number. The presenter answers
 * through showComments, which clears the list on page 1 and appends otherwise, then ends both the
 * refresh and load-more states. Rows are drawn by CommentBinder through a MultiTypeAdapter over
 * one shared Items list.
 */
package com.solvirio.and.module.common.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.bean.GetCommentResBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import binder.CommentBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 商品的评价列表，可按评分筛选
 * */
public class WonderfulEvaluateActivity extends BaseActivity<WonderfulEvaluatePresenter>
        implements OnLoadMoreListener, OnRefreshListener {

    public TabLayout tabLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public Items dataList;
    public MultiTypeAdapter adapter;
    public CommentBinder commentBinder;
    public String goodsId;
    /**
     * -1 means no score filter, matching the first tab.
     */
    public int currentScore = -1;
    /**
     * Indexed by tab position, so its order must match addTabs: position 0 gives -1 and position 2
     * gives 4.
     */
    public int[] scoreFilters = {-1,5,4,3,2,1};

    public static void start(Context context, String goodsId) {
        final Intent intent = new Intent(context, WonderfulEvaluateActivity.class);
        intent.putExtra("goodsId",goodsId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wonderful_evaluate;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The view fields are filled before super.initView runs and before setupRecycler and
        // addTabs use them.
        findViews();
        super.initView(savedInstanceState);
        goodsId = getIntent().getStringExtra("goodsId");
        setStatusBarColorWhite();
        setupRecycler();
        addTabs();
    }

    public final void findViews() {
        TitleBar titleBar = findViewById(com.solvirio.and.R.id.titlebar);
        tabLayout = findViewById(R.id.tab_layout);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.rc_list);
    }

    public final void setupRecycler() {
        dataList = new Items();
        adapter = new MultiTypeAdapter(dataList);
        commentBinder = new CommentBinder();
        // Only GetCommentResBean is registered, so only that type may go into dataList.
        adapter.register(GetCommentResBean.class, commentBinder);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public final void addTabs() {
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("5分"));
        tabLayout.addTab(tabLayout.newTab().setText("4分"));
        tabLayout.addTab(tabLayout.newTab().setText("3分"));
        tabLayout.addTab(tabLayout.newTab().setText("2分"));
        tabLayout.addTab(tabLayout.newTab().setText("1分"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        // Load-more runs only on an explicit pull-up, not when the list is scrolled to the end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Loads page 1 as soon as the listeners are set, before any tab is touched.
        onRefresh(refreshLayout);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabLayout.indexOfChild(tab.view);
                // The filter changes first, then page 1 is reloaded, and showComments clears the
                // old rows when it arrives.
                currentScore = scoreFilters[tab.getPosition()];
                onRefresh(refreshLayout);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public WonderfulEvaluatePresenter newP() {
        return new WonderfulEvaluatePresenter();
    }

    public void showComments(List<GetCommentResBean> data, int page) {
        // Page 1 replaces the list; any other page is added after the rows already shown.
        if (page==1){
            dataList.clear();
        }
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
        // Both states are finished, whichever call started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /** 加载下一页 */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Always asks for page 2 with the current filter.
        getPresenter().loadEvaluateList(goodsId,currentScore,2);
    }

    /** 重新加载第一页 */
    @Override
    public void onRefresh(RefreshLayout layout) {
        getPresenter().loadEvaluateList(goodsId,currentScore,1);
    }
}
