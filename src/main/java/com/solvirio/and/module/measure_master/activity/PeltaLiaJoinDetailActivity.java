/*
 * Shows two tabbed lists of settled-in stores: applications under review and stores already
 * settled in. Each tab is a PeltaLiaListFragment built by newJoinDetailList with a status
 * argument. The pager adapter pairs the fragments with their titles by index, and the TabLayout
 * follows the pager.
 */
package com.solvirio.and.module.measure_master.activity;

import com.solvirio.and.R;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.fragment.PeltaLiaListFragment;

import com.solvirio.and.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;

import app.presenter.PeltaLiaJoinDetailPresenter;

import app.page.TabPagerAdapter;

import java.util.Arrays;

public class PeltaLiaJoinDetailActivity extends BaseActivity<PeltaLiaJoinDetailPresenter> {
    public NoScrollViewPager viewPager;
    public TabLayout tabLayout;
    public Fragment[] fragments = new Fragment[2];
    public String[] titles = new String[2];

    @Override
    public PeltaLiaJoinDetailPresenter newP() {
        return new PeltaLiaJoinDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_store_detail_list;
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
        // Runs first because viewPager and tabLayout are used below.
        bindViews();
        super.initView(savedInstanceState);
        // Argument 1 feeds the under-review tab and 0 the settled tab, matching titles[0] and
        // titles[1].
        fragments[0]= PeltaLiaListFragment.newJoinDetailList(1);
        fragments[1]= PeltaLiaListFragment.newJoinDetailList(0);
        titles[0]="入驻审核中";
        titles[1]="已入驻";
        TabPagerAdapter mAdapter = new TabPagerAdapter(Arrays.asList(fragments), Arrays.asList(titles), getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // A limit of 2 keeps both list fragments alive when switching tabs.
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void bindViews() {
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.vp_content);
    }
}
