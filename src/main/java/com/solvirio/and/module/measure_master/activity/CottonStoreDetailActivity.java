/*
 * Lays out a store detail page whose goods are split into six category tabs. initView binds the
 * views, then builds one GoodsListFragment page per category with a matching title. It wraps them
 * in a TabPagerAdapter and links the TabLayout to the ViewPager. initData and initListener add
 * nothing beyond the base class.
 */
package com.solvirio.and.module.measure_master.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.fragment.GoodsListFragment;

import com.solvirio.and.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import app.presenter.CottonStoreDetailPresenter;

import app.page.TabPagerAdapter;

import java.util.Arrays;

public class CottonStoreDetailActivity extends BaseActivity<CottonStoreDetailPresenter> {
    public ViewPager viewPager;
    /**
     * The adapter pairs fragments and titles by index, so both arrays must keep the same length
     * and order; index 0 is the all-goods tab.
     */
    public Fragment[] fragments = new Fragment[6];
    public String[] titles = new String[6];
    public TabLayout tabLayout;
    public View headerView;
    public View contentView;
    public View footerView;

    @Override
    public CottonStoreDetailPresenter newP() {
        return new CottonStoreDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cotton_store_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first, because viewPager and tabLayout are used further down in this method.
        bindViews();
        super.initView(savedInstanceState);
        // Each tab gets a new GoodsListFragment with no arguments, so in this code the pages
        // differ only by their titles.
        fragments[0]=new GoodsListFragment();
        fragments[1]=new GoodsListFragment();
        fragments[2]=new GoodsListFragment();
        fragments[3]=new GoodsListFragment();
        fragments[4]=new GoodsListFragment();
        fragments[5]=new GoodsListFragment();
        titles[0]="全部";
        titles[1]="西服套装";
        titles[2]="女士西服";
        titles[3]="西裤";
        titles[4]="夹克";
        titles[5]="风衣外套";
        TabPagerAdapter mAdapter = new TabPagerAdapter(Arrays.asList(fragments), Arrays.asList(titles), getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // A limit equal to the page count (6) keeps every tab's fragment alive while switching,
        // instead of recreating it.
        viewPager.setOffscreenPageLimit(fragments.length);
        // Called after setAdapter so the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void bindViews() {
        headerView = findViewById(R.id.cl_header);
        contentView = findViewById(R.id.ns_content);
        footerView = findViewById(R.id.cl_footer);
        viewPager = findViewById(R.id.vp_view_page);
        tabLayout = findViewById(R.id.tb_tab);
        ImageView iconImage = findViewById(R.id.iv_location);
        TextView salesText = findViewById(R.id.tv_store_detail);
        TitleBar titleBar = findViewById(R.id.titlebar);
        RatingBar ratingBar = findViewById(R.id.rb_evaluate);
        ImageView coverImage = findViewById(R.id.iv_banner);
        FrameLayout frameLayout = findViewById(R.id.fl_content);
        TextView infoText = findViewById(R.id.tv_detail_address);
        TextView extraText = findViewById(R.id.tv_sales);
        ImageView badgeImage = findViewById(R.id.iv_call);
        TextView tagText = findViewById(R.id.tv_store_name);
    }
}
