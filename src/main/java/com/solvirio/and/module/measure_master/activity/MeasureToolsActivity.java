/*
 * Browses goods categories on two levels. setCategories receives the loaded categories and fills a
 * horizontal top-level list. It hosts a CyverioToolFragment for the first category in fl_container
 * and lists that category's children in a second horizontal list. Tapping a top-level item reloads
 * the child list and points the fragment at that category. Tapping a child points the fragment at
 * the child and records its id. Both lists and the fragment exist only after initAdapters and
 * setCategories have run, so the listeners in initEvent need initView to have run first.
 */
package com.solvirio.and.module.measure_master.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;
import app.adapter.CategoryBinder;

import app.fragment.CyverioToolFragment;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import app.presenter.MeasureToolsPresenter;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MeasureToolsActivity extends BaseActivity<MeasureToolsPresenter> {
    public RecyclerView categoryRecyclerView;
    public RecyclerView goodsRecyclerView;
    public TextView cartTextView;
    public TextView purchaseListTextView;
    /**
     * Backs the top-level list; each GoodsCategoryBean is drawn by categoryBinder.
     */
    public Items categoryItems;
    public MultiTypeAdapter categoryAdapter;
    public CategoryBinder categoryBinder;
    /**
     * Backs the child list; it holds the same bean type but is drawn by goodsBinder.
     */
    public Items goodsItems;
    public MultiTypeAdapter goodsAdapter;
    public CategoryAdapter goodsBinder;
    public CyverioToolFragment goodsListFragment;
    public List<GoodsCategoryBean> categories;
    /**
     * Set only when a child is chosen; picking a top-level category does not change it.
     */
    public String selectedCategoryId;


    /**
     * Clears the child list and refills it only when the tapped category has children. The
     * fragment is then pointed at the top-level category itself.
     */
    private void loadChildCategories(GoodsCategoryBean item, int position) {
        goodsItems.clear();
        if (item.getChildGoodsCategoryList() != null) {
            goodsItems.addAll(item.getChildGoodsCategoryList());
            goodsAdapter.notifyDataSetChanged();
        }
        goodsListFragment.setCategoryId(item.getGoodsCategoryId());
    }

    private void selectGoodsCategory(GoodsCategoryBean item, int position) {
        // The assignment inside the argument both records the id and passes it to the fragment.
        goodsListFragment.setCategoryId(selectedCategoryId = item.getGoodsCategoryId());
    }

    @Override
    public void initData() {
        getP().loadCategories(2, 2);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        MeasureToolsActivity activity = this;
        // The binders were created in initAdapters; if initEvent ran earlier, these calls would
        // hit null fields.
        categoryBinder.setListener((item, position) -> activity.loadChildCategories(item, position));
        goodsBinder.setListener((item, position) -> activity.selectGoodsCategory(item, position));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
        initListeners();
        super.initView(savedInstanceState);
        setStatusBarColorWhite();
        // Has to come after initViews, because it attaches adapters to the RecyclerViews found
        // there.
        initAdapters();
    }

    /**
     * Both targets start normally and do not wait for a result.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_cart:
                ActivityUtils.startActivity(MasterCartActivity.class);
                break;
            case R.id.text_purchase:
                ActivityUtils.startActivity(PerchaseListActivity.class);
                break;
        }
    }

    public final void initViews() {
        categoryRecyclerView = findViewById(R.id.rv_category);
        cartTextView = findViewById(R.id.text_cart);
        FrameLayout frameLayout = findViewById(R.id.fl_container);
        goodsRecyclerView = findViewById(R.id.rv_goods);
        TitleBar titleBar = findViewById(R.id.titlebar);
        purchaseListTextView = findViewById(R.id.text_purchase);
    }

    /**
     * An empty list returns at once, leaving no fragment and no items. Otherwise the first
     * category becomes the default selection for both the fragment and the child list.
     */
    public void setCategories(List<GoodsCategoryBean> categories) {
        if (categories.size() == 0) return;
        this.categories = categories;
        // Items is a list, so addAll appends; a second call adds to the existing entries instead
        // of replacing them.
        categoryItems.addAll(categories);
        categoryAdapter.notifyDataSetChanged();

        goodsListFragment = CyverioToolFragment.newInstance(categories.get(0).getGoodsCategoryId());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, goodsListFragment);
        // commit schedules the transaction rather than running it right away; the category id also
        // goes in through newInstance.
        fragmentTransaction.commit();
        goodsListFragment.setCategoryId(categories.get(0).getGoodsCategoryId());

        if (categories.get(0).getChildGoodsCategoryList() != null) {
            goodsItems.addAll(categories.get(0).getChildGoodsCategoryList());
            goodsAdapter.notifyDataSetChanged();
        }
    }

    public final void initAdapters() {
        categoryItems =new Items();
        categoryAdapter =new MultiTypeAdapter(categoryItems);
        categoryBinder =new CategoryBinder();
        categoryAdapter.register(GoodsCategoryBean.class,categoryBinder);
        categoryRecyclerView.setAdapter(categoryAdapter);
        // Orientation 0 is horizontal, not reversed; the child list below is set up the same way.
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this,0,false));


        goodsItems =new Items();
        goodsAdapter =new MultiTypeAdapter(goodsItems);
        goodsBinder =new CategoryAdapter();
        goodsAdapter.register(GoodsCategoryBean.class,goodsBinder);
        goodsRecyclerView.setAdapter(goodsAdapter);
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this,0,false));
    }

    @Override
    public MeasureToolsPresenter newP() {
        return new MeasureToolsPresenter();
    }

    public final void initListeners() {
        cartTextView.setOnClickListener(this::onViewClicked);
        purchaseListTextView.setOnClickListener(this::onViewClicked);
    }

    @Override
    public boolean useWhiteStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_tools;
    }
}
