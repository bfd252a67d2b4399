/*
 * Searches the mall either for goods by keyword or for factories by category, showing the results
 * in one of two refreshable lists. The mode lives in tabIndex: 0 searches goods, 1 factories and 2
 * fabric suppliers. It is seeded from the "flag" extra and changed by the spinner. The search
 * button, the Enter key, the spinner and pull-to-refresh all end in onRefresh, which picks the
 * visible list and passes page 1 to the presenter; load-more passes page 2. Results arrive through
 * showGoodsList and showFactoryList, which replace their list on page 1 and append on any other
 * page.
 */
package com.solvirio.and.module.custom_store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.FactoryListBean;
import com.solvirio.and.bean.GoodsResBean;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.FactoryListAdapter;
import app.adapter2.GoodsItemBinder;
import decoration.SpaceItemDecoration;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import app.store.presenter.MallSearchGoodsPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MallSearchGoodsActivity extends BaseActivity<MallSearchGoodsPresenter> implements OnLoadMoreListener, OnRefreshListener {

    public Spinner tabSpinner;

    public RecyclerView factoryRecycler;
    public RecyclerView goodsRecycler;

    public GoodsItemBinder goodsBinder;
    public Items goodsList;
    public MultiTypeAdapter goodsAdapter;

    public FactoryListAdapter factoryBinder;
    public Items factoryList;
    public MultiTypeAdapter factoryAdapter;

    public CleanableEditView searchEdit;
    public SmartRefreshLayout refreshLayout;

    /**
     * Search mode: 0 is the keyword goods search, 1 the category search with type 2, and 2 the
     * category search with type 3; any other value takes the type 3 branch.
     */
    public int tabIndex = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_search_goods;
    }

    @Override
    public void initData() {

    }

    @Override
    public MallSearchGoodsPresenter newP() {
        return new MallSearchGoodsPresenter();
    }

    @Override
    public void bindListeners() {

        super.bindListeners();
        // A goods tap opens the detail screen with both the goods id and its shop type, which the
        // detail screen needs to pick its variant.
        goodsBinder.setOnItemClickListener((holder, data) -> {
            MallGoodsDetailsActivity.openByType(MallSearchGoodsActivity.this, data.getGoodsId(),data.getGoodsShopType());

        });
        searchEdit.setOnKeyListener((v, keyCode, event) -> {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    // Only the key-down half of an Enter press searches, so one press triggers one
                    // refresh rather than two; returning false below lets the edit text still see
                    // the key.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        KeyboardUtils.hideSoftInput(searchEdit);
                        onRefresh(refreshLayout);
                    }
                    break;
                default:
                    break;
            }
            return false;
        });

        tabSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 is shared by the factory search and the fabric supplier search, so
                // picking it while tabIndex is 2 keeps 2. Any other choice overwrites it, and
                // after that position 1 gives plain 1.
                if (tabIndex != 2 || position != 1) {
                    tabIndex = position;
                }
                onRefresh(refreshLayout);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViews();
        initClickListeners();
        super.initView(savedInstanceState);
        // A missing extra gives 0, the goods search; this has to run before initTabSpinner, which
        // picks the spinner position from it.
        tabIndex = getIntent().getIntExtra("flag",0);
        initPage();
        initAdapters();
        initTabSpinner();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    public final void findViews() {
        //视图绑定
        goodsRecycler = findViewById(R.id.search_goods_recycler);


        TitleBar titlebar = findViewById(R.id.titlebar);
        refreshLayout = findViewById(R.id.refresh_layout);

        TextView searchButton = findViewById(R.id.goods_search_button);

        tabSpinner = findViewById(R.id.goods_tab_spinner);

        factoryRecycler = findViewById(R.id.search_factory_recycler);

        searchEdit = findViewById(R.id.goods_search_edit);
    }

    public final void initClickListeners() {
        //点击监听
        findViewById(R.id.goods_search_button).setOnClickListener(v -> {
           onSearchClick(v);
        });
    }

    private void onSearchClick(View v) {
        refreshSearch();

    }

    //刷新搜索
    public void refreshSearch() {
        onRefresh(refreshLayout);
    }


    public final void initAdapters() {
        goodsBinder = new GoodsItemBinder();
        goodsList = new Items();
        // The adapter holding GoodsResBean items is the one attached to factoryRecycler below, in
        // a 2-column grid.
        goodsAdapter = new MultiTypeAdapter(goodsList);
        goodsAdapter.register(GoodsResBean.class, goodsBinder);

        // 10dp, converted to pixels, is used for all six spacing values of the grid decoration.
        int space = SizeUtils.dp2px(10.0F);
        factoryRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        factoryRecycler.addItemDecoration(new SpaceItemDecoration(space, space, space, space, space, space));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        factoryRecycler.setAdapter(goodsAdapter);

        factoryBinder = new FactoryListAdapter();
        factoryList = new Items();
        factoryAdapter = new MultiTypeAdapter(factoryList);
        factoryAdapter.register(FactoryListBean.class, factoryBinder);



        // The adapter holding FactoryListBean items goes into goodsRecycler as a vertical list;
        // onRefresh shows this recycler for modes 1 and 2.
        goodsRecycler.setAdapter(factoryAdapter);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(MallSearchGoodsActivity.this));
        factoryBinder.setOnChildClickListener(R.id.item_factory_layout, (holder, view, data) -> {

            // Tapping a factory row opens its detail screen by store id, with a fixed title and no
            // second argument.
            FactoryDetailActivity.launchFromActivity(MallSearchGoodsActivity.this,data.getStoreId(),null,"面料商合作详情");


        });
    }

    /**
     * The spinner lists goods at position 0 and factories at position 1; a flag of 2 is shown as
     * min(2, 1) = 1, the factory entry.
     */
    public final void initTabSpinner() {
        //数据源
        List<String> mData = new ArrayList<>();
        mData.add("商品");
        mData.add("工厂");

        //适配器
        ArrayAdapter<String> spinneradapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, mData);
        tabSpinner.setAdapter(spinneradapter);
        // The spinner only offers positions 0 and 1. Index 2 comes only from the "flag" extra set
        // by startForFabricSuppliers.
        tabSpinner.setSelection(Math.min(tabIndex, mData.size() - 1));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Mirrors onRefresh with page 2 and the same trimmed keyword, but leaves recycler
        // visibility alone, since the mode has not changed since the last refresh.
        if (tabIndex == 0) {
            getPresenter().searchByKeyword(searchEdit.getText().toString().trim(), 2, -2);
        }else if (tabIndex == 1){
            getPresenter().searchByCategory(2, searchEdit.getText().toString().trim(),2);
        }else {
            getPresenter().searchByCategory(2, searchEdit.getText().toString().trim(),3);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Mode 0 shows factoryRecycler, the grid holding goods, and hides the other list; modes 1
        // and 2 swap them before asking for page 1.
        if (tabIndex == 0) {
            factoryRecycler.setVisibility(View.VISIBLE);
            goodsRecycler.setVisibility(View.GONE);
            getPresenter().searchByKeyword(searchEdit.getText().toString().trim(), 1, -2);
        } else if(tabIndex == 1){
            factoryRecycler.setVisibility(View.GONE);
            goodsRecycler.setVisibility(View.VISIBLE);
            getPresenter().searchByCategory(1, searchEdit.getText().toString().trim(),2);
        }else {
            factoryRecycler.setVisibility(View.GONE);
            goodsRecycler.setVisibility(View.VISIBLE);
            getPresenter().searchByCategory(1, searchEdit.getText().toString().trim(),3);
        }
    }

    public void showGoodsList(List<GoodsResBean> data, int mPage) {
        // Page 1 means a fresh search, so old results go; any other page number appends, e.g. 20
        // items then a page of 20 more gives 40.
        if (mPage == 1) {
            goodsList.clear();
        }
        goodsList.addAll(data);
        goodsAdapter.notifyDataSetChanged();
        // Both finish calls are made because the same method answers either a pull-to-refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void showFactoryList(List<FactoryListBean> data, int mPage) {
        if (mPage == 1) {
            factoryList.clear();
        }
        factoryList.addAll(data);
        factoryAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    /**
     * Opens this screen in mode 1, so the spinner starts on factories.
     */
    public static void startOnFactoryTab(Activity activity) {
        Intent intent = new Intent(activity,MallSearchGoodsActivity.class);
        intent.putExtra("flag",1);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Opens this screen in mode 2; the spinner shows the factory entry while the category search
     * uses type 3.
     */
    public static void startForFabricSuppliers(Activity activity) {
        Intent intent = new Intent(activity,MallSearchGoodsActivity.class);
        intent.putExtra("flag",2);
        ActivityUtils.startActivity(intent);
    }
}
