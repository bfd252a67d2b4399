/*
 * Shows the goods of one store and category as a two-column grid loaded by PagedListPresenter.
 * newInstance stores the store and category ids, and initView reads them after setting up the
 * list. The first page is not requested in initView or initData but in onResume, and only while
 * the presenter holds no items. Tapping an item opens the goods detail screen for its id and shop
 * type.
 */
package app.peltalia.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.module.custom_store.activity.MallGoodsDetailsActivity;

import com.blankj.utilcode.util.SizeUtils;

import app.adapter2.GoodsItemBinder;

import app.store.presenter.PagedListPresenter;

import base.BaseMvpFragment;

import recycler.BaseViewHolder;

import decoration.SpaceItemDecoration;

/**
 * 商品列表界面
 */
public class MallGoodsListFragment extends BaseMvpFragment<PagedListPresenter> {
    public GoodsItemBinder adapter;
    public String targetStoreId;
    public String categoryId;
 /**
     * 跳转到商品详情
     *
     * @param adapterHolder adapterHolder
     * @param item          商品bean
     */
    private void openGoodsDetail(BaseViewHolder adapterHolder, GoodsResBean item) {
        // Passes the shop type along with the id, so openByType can choose how to show the item.
        MallGoodsDetailsActivity.openByType(hostActivity, item.getGoodsId(), item.getGoodsShopType());
    }

    @Override
    public void loadMore() {
        // Same store and category as refresh, with 2 as the last argument instead of 1.
        getP().refreshPage(targetStoreId, categoryId, 2);
    }

    @Override
    public void refresh() {
        getP().refreshPage(targetStoreId, categoryId, 1);
    }

    @Override
    public GoodsItemBinder createAdapter() {
        adapter = new GoodsItemBinder();
        return adapter;
    }

    @Override
    public PagedListPresenter newP() {
        return new PagedListPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public Class<?> getItemClass() {
        return GoodsResBean.class;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        adapter.setOnItemClickListener(this::openGoodsDetail);
    }

    public static MallGoodsListFragment newInstance(String targetStoreId, String categoryId) {
        Bundle args = new Bundle();
        args.putString("targetStoreId", targetStoreId);
        args.putString("categoryId", categoryId);
        MallGoodsListFragment fragment = new MallGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            targetStoreId = getArguments().getString("targetStoreId");
            categoryId = getArguments().getString("categoryId");
        }

        // 10 dp converted to pixels is used for all six spacing values of the decoration.
        int space = SizeUtils.dp2px(10.0F);
        // Two columns, so each item takes half the width.
        recyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 2));
        recyclerView.addItemDecoration(new SpaceItemDecoration(space, space, space, space, space, space));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when nothing has been loaded yet, so coming back to this screen keeps the
        // items already shown; the first resume after initView starts the first load.
        if (getP().getmItems().isEmpty()) {
            getP().refreshPage(targetStoreId, categoryId, 1);
        }
    }
}
