/*
 * Shows a paged list of FactoryListBean items loaded by StorePagePresenter. The filters
 * (jingyingType, sortWay, keyword) come from the arguments set by the two factory methods and are
 * read in initView, which then loads the first page. setKeyword and setSortWay change one filter
 * and reload at once. Tapping a row opens the store detail screen, and the btn_collaborate button
 * opens the factory detail screen; both use the row's store id.
 */
package app.peltalia.fragment;

import android.os.Bundle;
import android.view.View;

import com.solvirio.and.R;
import com.solvirio.and.bean.FactoryListBean;
import com.solvirio.and.module.custom_store.activity.FactoryDetailActivity;
import com.solvirio.and.module.measure_master.activity.FactoryStoreDetailActivity;

import app.adapter2.FactoryListAdapter;

import app.store.presenter.StorePagePresenter;

import base.BaseMvpFragment;

import recycler.BaseViewHolder;

/**
 * 工厂列表
 */
public class FactoryListFragment extends BaseMvpFragment<StorePagePresenter> {

    public FactoryListAdapter adapter;
    public String keyword;
    /**
     * The "SORTWAY" default is replaced in initView whenever arguments exist, because both factory
     * methods store a sort value.
     */
    public String sortWay = "SORTWAY";
    /**
     * Stays 0 unless the arguments carry JINGYINGTYPE; newInstanceWithPoi always stores 2.
     */
    public int jingyingType;

    @Override
    public void loadMore() {
        // Same request as refresh, with the current type, sort and keyword, but with 2 as the
        // first argument instead of 1.
        getP().loadPage(2, jingyingType, sortWay, keyword);
    }

    @Override
    public void refresh() {
        getP().loadPage(1, jingyingType, sortWay, keyword);
    }

    @Override
    public FactoryListAdapter createAdapter() {
        adapter = new FactoryListAdapter();
        return adapter;
    }

    @Override
    public StorePagePresenter newP() {
        return new StorePagePresenter();
    }

    @Override
    public Class<?> getItemClass() {
        return FactoryListBean.class;
    }

    @Override
    public void initData() {

    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Reloads right away, so each keyword change sends a new first-page request with the other
        // filters unchanged.
        refresh();
    }

    public void setSortWay(String sortWay) {
        this.sortWay = sortWay;
        refresh();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getDouble("WEIDU");
            getArguments().getDouble("JINGDU");
            // Overrides the field default with the caller's value, which can be null if the caller
            // passed null.
            sortWay = getArguments().getString("SORTWAY");
            getArguments().getString("TYPE");
            jingyingType = getArguments().getInt("JINGYINGTYPE");
        }
        // Runs after the arguments are read, so the first request already uses the caller's type
        // and sort.
        refresh();

        //工厂预览
        adapter.setOnItemClickListener(FactoryListFragment::openStoreDetail);
        //工厂合作
        adapter.addChildClickListener(R.id.btn_collaborate, this::openFactoryDetail);
    }


    public static void openStoreDetail(BaseViewHolder holder, FactoryListBean data) {
        // Static, so it takes its context from the clicked row's view instead of the fragment.
        FactoryStoreDetailActivity.start(holder.getItemView().getContext(), data.getStoreId());
    }

    private void openFactoryDetail(BaseViewHolder holder, View view, FactoryListBean data) {
        FactoryDetailActivity.launch(hostActivity, data.getStoreId(), null, "工厂合作详情");
    }


    /**
     * Fixes the type at 2 and stores the two coordinates; the caller picks only the sort.
     */
    public static FactoryListFragment newInstanceWithPoi(String sortWay, double mWeiDu, double mJingDu) {
        FactoryListFragment fragment = new FactoryListFragment();
        Bundle args = new Bundle();
        args.putInt("JINGYINGTYPE", 2);
        args.putString("TYPE", "WithPoi");
        args.putString("SORTWAY", sortWay);
        args.putDouble("WEIDU", mWeiDu);
        args.putDouble("JINGDU", mJingDu);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The caller chooses the type, and no coordinates are stored.
     */
    public static FactoryListFragment newInstanceWithoutPoi(String sortWay, int jingyingType) {
        FactoryListFragment fragment = new FactoryListFragment();
        Bundle args = new Bundle();
        args.putString("TYPE", "WithoutPoi");
        args.putInt("JINGYINGTYPE", jingyingType);
        args.putString("SORTWAY", sortWay);
        fragment.setArguments(args);
        return fragment;
    }
}
