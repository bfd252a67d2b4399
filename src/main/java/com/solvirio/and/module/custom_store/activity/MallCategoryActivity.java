/*
 * Lets the user browse store goods by category: a horizontal row of parent categories, a
 * horizontal row of child categories under it, and a two-column grid of goods with pull-to-refresh
 * and manual load-more. initData binds views, builds the three adapters, reads "categoryType" from
 * the intent and asks the presenter for categories, which arrive in showCategories. Picking a
 * child category or a sort button changes the shared selectedCategoryId or sortKey and calls
 * onRefresh, which requests page 1. Load-more asks for page 2 with the same category and sort key,
 * and showGoods receives the results. initListeners dereferences the delegates that initAdapters
 * creates, so the adapters must exist before listeners are attached.
 */
package com.solvirio.and.module.custom_store.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.adapter2.GoodsCategoryRadioAdapter;
import app.adapter2.GoodsCategorySelectAdapter;
import app.adapter2.GoodsItemBinder;
import app.store.presenter.CategoryPresenter;

import recycler.BaseViewHolder;
import decoration.SpaceItemDecoration;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 定制商店按分类查看
 */
public class MallCategoryActivity extends BaseActivity<CategoryPresenter> implements OnRefreshListener, OnLoadMoreListener {


    public Items parentCategories;
    public Items childCategories;
    public MultiTypeAdapter parentAdapter, childAdapter;
    public GoodsCategoryRadioAdapter parentDelegate;
    public GoodsCategorySelectAdapter childDelegate;
    public Items goodsList;
    public MultiTypeAdapter goodsAdapter;
    public GoodsItemBinder goodsDelegate;
    /**
     * sortKey starts at the key of the "new" button, which initData checks, so the first request
     * and the checked button agree; selectedCategoryId stays null until a child category is
     * picked.
     */
    public String selectedCategoryId, sortKey = "goodsShangjiaDate";
    /**
     * Stays -1 until initData reads the intent, and is also -1 when the "categoryType" extra is
     * absent.
     */
    public int categoryType = -1;


    public RadioGroup sortGroup;
    public RecyclerView parentRecycler;
    public TitleBar titleBar;
    public RecyclerView childRecycler;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView goodsRecycler;

    /**
     * The three sort radio buttons are looked up into locals and not kept; only the group is kept
     * for its checked-change listener. The recycler fields set here are needed by initAdapters.
     */
    public final void initViews() {
        sortGroup = this.findViewById(R.id.sort_group);
        RadioButton button = this.findViewById(R.id.button_sales);
        RadioButton button1 = this.findViewById(R.id.button_price);
        parentRecycler = this.findViewById(R.id.parent_recycler);
        titleBar = this.findViewById(com.solvirio.and.R.id.titlebar);
        childRecycler = this.findViewById(R.id.child_recycler);
        refreshLayout = this.findViewById(R.id.refresh_layout);
        RadioButton button2 = this.findViewById(R.id.button_new);
        goodsRecycler = this.findViewById(R.id.goods_recycler);
    }

    @Override
    public CategoryPresenter newP() {
        return new CategoryPresenter();
    }


    @Override
    public void initListeners() {
        super.initListeners();
        // The title bar's right button opens MallSearchGoodsActivity through exitToLogin.
        titleBar.setRightClickListener(MallCategoryActivity::exitToLogin);
        parentDelegate.setListener(this::onParentCategorySelected);
        childDelegate.setListener(this::onChildCategorySelected);
        goodsDelegate.setOnItemClickListener(this::openGoodsDetail);
        sortGroup.setOnCheckedChangeListener(this::onSortChanged);
    }

    public static void exitToLogin() {
        ActivityUtils.startActivity(MallSearchGoodsActivity.class);
    }

    /**
     * Maps the checked button to a sort key: new to "goodsShangjiaDate", sales to "sales", price
     * to "money". Any other id keeps the previous key but still reloads.
     */
    private void onSortChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.button_new) {
            sortKey = "goodsShangjiaDate";
        } else if (checkedId == R.id.button_sales) {
            sortKey = "sales";
        } else if (checkedId == R.id.button_price) {
            sortKey = "money";
        }
        // A sort change always restarts from page 1 so the grid is not a mix of two orderings.
        this.onRefresh(refreshLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_category;
    }


    @Override
    public boolean usesTitleBar() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound first because everything later in this method reads these fields.
        initViews();
        super.initData(savedInstanceState);
        this.setStatusBarColorWhite();
        initAdapters();
        categoryType = this.getIntent().getIntExtra("categoryType", -1);
        // Category loading starts from the intent's type; the results are handled by
        // showCategories.
        this.getPresenter().loadCategories(categoryType, 2);
        // RadioGroup.check notifies a registered OnCheckedChangeListener, so once onSortChanged is
        // attached this also triggers a page-1 load with the "new" key.
        sortGroup.check(R.id.button_new);
        // Type 1 only changes the title; the rest of the screen is the same for every type.
        if (categoryType == 1) {
            titleBar.setTitleText("购买面料");
        }

    }


    /**
     * Each Items list is handed to its MultiTypeAdapter, so later code changes these lists in
     * place and then notifies or resets the delegate. All three adapters register
     * GoodsCategoryBean or GoodsResBean, so items of other classes are not bound.
     */
    public final void initAdapters() {
        parentCategories = new Items();
        parentAdapter = new MultiTypeAdapter(parentCategories);
        parentDelegate = new GoodsCategoryRadioAdapter();
        parentAdapter.register(GoodsCategoryBean.class, parentDelegate);
        parentRecycler.setAdapter(parentAdapter);
        parentRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        childCategories = new Items();
        childAdapter = new MultiTypeAdapter(childCategories);
        childDelegate = new GoodsCategorySelectAdapter();
        childAdapter.register(GoodsCategoryBean.class, childDelegate);
        childRecycler.setAdapter(childAdapter);
        childRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        goodsList = new Items();
        goodsAdapter = new MultiTypeAdapter(goodsList);
        goodsDelegate = new GoodsItemBinder();
        goodsAdapter.register(GoodsResBean.class, goodsDelegate);
        goodsRecycler.setAdapter(goodsAdapter);
        int space = SizeUtils.dp2px(10);
        goodsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // One value, SizeUtils.dp2px(10), is used for all six spacing arguments of the two-column grid.
        goodsRecycler.addItemDecoration(new SpaceItemDecoration(space, space, space, space, space, space));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // With auto load-more off, the next page is requested only when the user pulls up.
        refreshLayout.setEnableAutoLoadMore(false);
    }


    /**
     * Left empty, so returning to this screen does not reload categories or goods.
     */
    @Override
    public void loadOnResume() {

    }

    /**
     * Parents are appended, and the child row is filled from the first parent, matching the
     * initial selection. The list must hold at least one category, since get(0) throws on an empty
     * list.
     */
    public void showCategories(List<GoodsCategoryBean> categories) {
        parentCategories.addAll(categories);
        parentDelegate.reset();
        childCategories.addAll(categories.get(0).getChildGoodsCategoryList());
        childDelegate.reset();
    }


    /**
     * Page 1 replaces the grid and any other page appends: a refresh that returns 10 goods
     * followed by a load-more that returns 10 gives 20. Both refresh and load-more indicators are
     * stopped, whichever one started the request.
     */
    public void showGoods(int page, List<GoodsResBean> goods) {
        if (page == 1) {
            goodsList.clear();
        }
        goodsList.addAll(goods);
        goodsAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void openGoodsDetail(BaseViewHolder holder, GoodsResBean data) {
        MallGoodsDetailsActivity.start(this, data.getGoodsId());
    }


    /**
     * Only the child row changes here; selectedCategoryId and the goods grid keep their old values
     * until a child category is picked.
     */
    private void onParentCategorySelected(GoodsCategoryBean data, int position) {
        childCategories.clear();
        childCategories.addAll(data.getChildGoodsCategoryList());
        childDelegate.reset();
    }

    /**
     * Stores the chosen id for later refresh and load-more calls, then reloads from page 1.
     */
    private void onChildCategorySelected(GoodsCategoryBean data, int position) {
        selectedCategoryId = data.getGoodsCategoryId();
        this.onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        this.getPresenter().loadCategoryPage(selectedCategoryId, sortKey, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        // The page number passed is fixed at 2, with the current category and sort key.
        this.getPresenter().loadCategoryPage(selectedCategoryId, sortKey, 2);
    }

}
