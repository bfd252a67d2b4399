/*
 * Shows a two-column grid of tool items for one category and opens a detail screen when an item is
 * tapped. The category id comes from the newInstance arguments and can later be swapped through
 * updateCategoryId. Every load sends the category to ToolsShopPresenter, with 1 for a refresh and
 * 2 for loading more. initEvent attaches the click listener to the binder made in getItemBinder.
 */
package com.solvirio.and.module.measure_master.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solvirio.and.ListFragment;
import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.activity.ShopDetailsActivity;
import com.solvirio.and.module.measure_master.bean.CyverioToolResBean;
import com.solvirio.and.module.measure_master.binder.ToolsShopBinder;
import com.solvirio.and.module.measure_master.presenter.ToolsShopPresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.common.utils.StatusBarUtil;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import decoration.SpaceItemDecoration;

public class ToolsShopFragment extends ListFragment<ToolsShopPresenter> {

    /**
     * Null until initView reads the arguments or updateCategoryId sets it.
     */
    private String categoryId;

    private ToolsShopBinder mToolsShopBinder;

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtil.addStatusBar4Color(hostActivity, ContextCompat.getColor(hostActivity, R.color.colorPrimary));
        // 10 dp is converted to pixels once, and that same value is passed for every spacing
        // argument of the decoration.
        int space = SizeUtils.dp2px(10);
        mRecyclerview.setLayoutManager(new GridLayoutManager(hostActivity, 2));
        mRecyclerview.addItemDecoration(new SpaceItemDecoration(space, space, space, space, space, space));
        // Read before onRefresh so that the first request already carries the category.
        categoryId = getArguments().getString("CategoryId");
        onRefresh();
    }

    public static ToolsShopFragment newInstance(String categoryId) {
        ToolsShopFragment fragment = new ToolsShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CategoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Opens the detail screen by the tapped item's tool id.
        mToolsShopBinder.setOnItemClickListener((holder, bean) ->
                ShopDetailsActivity.launch(hostActivity, bean.getCyverioToolId()));
    }

    @Override
    public void onLoadMore() {
        getP().getCyverioTool(2, categoryId);
    }

    @Override
    public void onRefresh() {
        getP().getCyverioTool(1, categoryId);
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return CyverioToolResBean.class;
    }

    @Override
    public LwItemBinder getItemBinder() {
        mToolsShopBinder = new ToolsShopBinder();
        return mToolsShopBinder;
    }

    @Override
    public ToolsShopPresenter newP() {
        return new ToolsShopPresenter();
    }

    public void updateCategoryId(String categoryId) {
        // Replaces the category and reloads from page 1, so the grid is requested again for the
        // new category.
        this.categoryId = categoryId;
        onRefresh();
    }
}
