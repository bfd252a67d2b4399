/*
 * Shows two PeltaLiaListFragment factory lists as tabs in a ViewPager linked to a TabLayout. One
 * tab is for applying to cooperate and the other for factories already cooperating. Views are
 * looked up before super.onInit. The fragments and titles are then filled in matching array slots
 * and passed to a TabPagerAdapter.
 */
package com.solvirio.and.module.custom_store.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.fragment.PeltaLiaListFragment;

import com.solvirio.and.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import app.page.TabPagerAdapter;
import app.store.presenter.FactoryListPresenter;
import resources.ColorHelper;
import ui.StatusBarAlphaHelper;

import java.util.Arrays;

/**
 * 定制店铺-工厂列表页
 */
public class FactoryListActivity extends BaseActivity<FactoryListPresenter> {
    public NoScrollViewPager viewPager;
    public TabLayout tabLayout;
    public Fragment[] fragments = new Fragment[2];
    public String[] titles = new String[2];

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        initViews();
        super.onInit(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
        // List argument 1 pairs with the apply-for-cooperation tab and 0 with the cooperating tab;
        // the titles must stay in the same slots.
        fragments[0]= PeltaLiaListFragment.newFactoryList(1);
        fragments[1]= PeltaLiaListFragment.newFactoryList(0);
        titles[0]="申请合作";
        titles[1]="合作中的工厂";

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(Arrays.asList(fragments),Arrays.asList(titles), getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeping both pages offscreen means neither list fragment is dropped on tab switches.
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_factory_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public FactoryListPresenter newP() {
        return new FactoryListPresenter();
    }

    public final void initViews() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        TitleBar titlebar = findViewById(R.id.titlebar);

    }
}
