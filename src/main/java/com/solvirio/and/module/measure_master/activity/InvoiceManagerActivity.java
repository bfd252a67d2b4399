/*
 * Shows invoices in three tabs, each an InvoiceListFragment built with a different numeric type,
 * inside a NoScrollViewPager bound to a TabLayout. No presenter is created. The title bar's right
 * action opens the invoice settings screen.
 */
package com.solvirio.and.module.measure_master.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.common.invoice.InvoiceSettingActivity;
import com.solvirio.and.module.custom_store.fragment.InvoiceListFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import java.util.Arrays;

import mvp.BasePresenter2;

import app.page.TabPagerAdapter;

import resources.ColorHelper;

import ui.StatusBarAlphaHelper;

public class InvoiceManagerActivity extends BaseActivity {
    public TitleBar titleBar;
    public TabLayout tabLayout;

    public NoScrollViewPager viewPager;
    /**
     * The two arrays share indexes: the title in slot i labels the fragment in slot i.
     */
    public Fragment[] tabFragments = new Fragment[3];
    public String[] tabTitles = new String[3];

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_manager;
    }

    @Override
    public void loadData() {

    }

    @Override
    public BasePresenter2 newP() {
        // No presenter is created for this page.
        return null;
    }

    @Override
    public void preparePage() {
        super.preparePage();
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        initViews();
        super.initPage(savedInstanceState);

        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));

        // Tab order does not follow argument order: the tabs get 2, then 0, then 1, and the titles
        // below are set in that same tab order.
        tabFragments[0] = InvoiceListFragment.newInstance(2);
        tabFragments[1] = InvoiceListFragment.newInstance(0);
        tabFragments[2] = InvoiceListFragment.newInstance(1);
        tabTitles[0] = "待确认";
        tabTitles[1] = "待开票";
        tabTitles[2] = "已开票";
        // Arrays.asList wraps the two arrays as fixed-size lists for the adapter.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(Arrays.asList(tabFragments), Arrays.asList(tabTitles), getSupportFragmentManager());
        viewPager.setAdapter(tabPagerAdapter);
        // The limit of 3 keeps all three invoice tabs alive while switching between them.
        viewPager.setOffscreenPageLimit(tabFragments.length);
        tabLayout.setupWithViewPager(viewPager);

        titleBar.setRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                ActivityUtils.startActivity(InvoiceSettingActivity.class);
            }
        });
    }

    public final void initViews() {
        viewPager = findViewById(R.id.vp_invoice);
        tabLayout = findViewById(R.id.tab_layout);
        titleBar = findViewById(R.id.titlebar);
    }
}
