/*
 * Shows a two-column grid of one store's goods in a category through MallGoodsListPresenter,
 * passing 1 to reload and 2 for the next page. newInstance stores the store id and category id;
 * initView reads them, sets the grid and spacing, and loads page one. Item taps open
 * MallGoodsDetailsActivity with the goods id and shop type.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solvirio.and.ListFragment;
import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.module.custom_store.activity.MallGoodsDetailsActivity;
import com.solvirio.and.module.custom_store.binder.MallGoodsBinder;
import com.solvirio.and.module.custom_store.presenter.MallGoodsListPresenter;
import com.blankj.utilcode.util.SizeUtils;
import decoration.SpaceItemDecoration;

public class MallGoodsListFragment extends ListFragment<MallGoodsListPresenter> {
    private String mCategoryId;
    private String mOrderBy = "goodsShangjiaDate";
    private String mKeyWord;
    String targetStoreId;
    private MallGoodsBinder mMallGoodsBinder;

    public static MallGoodsListFragment newInstance(String targetStoreId, String categoryId) {

        Bundle args = new Bundle();
        args.putString("targetStoreId", targetStoreId);
        args.putString("categoryId", categoryId);
        MallGoodsListFragment fragment = new MallGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without arguments both ids stay null and are sent to the presenter as null.
        if (getArguments() != null) {
            targetStoreId = getArguments().getString("targetStoreId");
            mCategoryId = getArguments().getString("categoryId");
        }
        int space = SizeUtils.dp2px(10);
        // Sets a 2-span grid before the first load.
        mRecyclerview.setLayoutManager(new GridLayoutManager(hostActivity, 2));
        // SizeUtils.dp2px(10) converts 10 dp to pixels, for example 30 px at density 3.0, and that
        // value is used for all six spacing arguments.
        mRecyclerview.addItemDecoration(new SpaceItemDecoration(space, space, space, space, space, space));
        // Makes the same page-1 request that onRefresh makes.
        getP().getGoodsList(targetStoreId, mCategoryId, 1);

    }

    @Override
    public void initEvent() {
        super.initEvent();
        mMallGoodsBinder.setOnItemClickListener((holder, bean) -> {
            MallGoodsDetailsActivity.toMallGoodsDetailsActivity(hostActivity, bean.getGoodsId(), bean.getGoodsShopType());
        });
    }

    @Override
    public void onLoadMore() {
        getP().getGoodsList(targetStoreId, mCategoryId, 2);
    }

    @Override
    public void onRefresh() {
        getP().getGoodsList(targetStoreId, mCategoryId, 1);
    }

    @Override
    public MallGoodsBinder getItemBinder() {
        return mMallGoodsBinder = new MallGoodsBinder();
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return GoodsResBean.class;
    }

    @Override
    public MallGoodsListPresenter newP() {
        return new MallGoodsListPresenter();
    }
}
