/*
 * Shows goods for one store and status in a two-column grid with 10dp spacing. Both values come
 * from getInstance arguments. Each load, refresh or load-more reads them from the arguments again,
 * sending 1 for a first or refreshed load and 2 for load-more. Getters expose category, city,
 * search, order and price fields, and getCityName falls back to a fixed city name when none is
 * set.
 */
package com.solvirio.and.module.measure_master.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solvirio.and.ListFragment;
import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.module.measure_master.binder.GoodsBinderWithoutInterface;
import com.solvirio.and.module.measure_master.presenter.GoodsListPresenter;
import com.blankj.utilcode.util.SizeUtils;
import decoration.SpaceItemDecoration;

public class GoodsListFragment extends ListFragment<GoodsListPresenter> {

    private GoodsBinderWithoutInterface mGoodsBinder;

    private String oneCategoryId;
    private String twoCategoryId;
    private String cityName;
    private String search;
    private int orderBy;
    private int minMoney;
    private int maxMoney;

    public static GoodsListFragment getInstance(String targetStoreId, int status) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("targetStoreId", targetStoreId);
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The same 10dp value is passed for all six spacing parameters of the decoration.
        int space = SizeUtils.dp2px(10);
        SpaceItemDecoration gridSpaceDecoration =
                new SpaceItemDecoration(space, space, space, space, space, space);
        mRecyclerview.addItemDecoration(gridSpaceDecoration);
        mRecyclerview.setLayoutManager(new GridLayoutManager(hostActivity, 2));
    }

    @Override
    public void initData() {
        // getArguments() is dereferenced directly, so the fragment must come from getInstance.
        getP().getGoodsList(getArguments().getString("targetStoreId"), 1, getArguments().getInt("status"));
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return GoodsResBean.class;
    }

    @Override
    public void onRefresh() {
        getP().getGoodsList(getArguments().getString("targetStoreId"), 1, getArguments().getInt("status"));
    }

    @Override
    public void onLoadMore() {
        getP().getGoodsList(getArguments().getString("targetStoreId"), 2, getArguments().getInt("status"));
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public GoodsBinderWithoutInterface getItemBinder() {
        return mGoodsBinder = new GoodsBinderWithoutInterface();
    }

    @Override
    public GoodsListPresenter newP() {
        return new GoodsListPresenter();
    }

    public String getOneCategoryId() {
        return oneCategoryId;
    }

    public String getTwoCategoryId() {
        return twoCategoryId;
    }

    public String getCityName() {
        // TextUtils.isEmpty is true for both null and "", so either one returns the fixed city
        // name.
        return TextUtils.isEmpty(cityName) ? "深圳市" : cityName;
    }

    public String getSearch() {
        return search;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public int getMinMoney() {
        return minMoney;
    }

    public int getMaxMoney() {
        return maxMoney;
    }
}
