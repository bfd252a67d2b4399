/*
 * Hosts two SelfGoodsFragment tabs, unlinked and linked goods, in a ViewPager with a TabLayout,
 * and is marked deprecated. onInit builds the fragments and titles in matching array slots, hands
 * them to a TabPagerAdapter and links the tabs to the pager. onIndexChanged later rewrites one
 * tab's title with a count. The activity creates no presenter.
 */
package com.solvirio.and.module.custom_store.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.custom_store.fragment.SelfGoodsFragment;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import app.page.TabPagerAdapter;
import util.callback.OnIndexChangeListener;
import mvp.BasePresenter2;
import resources.ColorHelper;
import ui.StatusBarAlphaHelper;

import java.util.Arrays;

@Deprecated
public class FactoryGoodsListActivity extends BaseActivity implements OnIndexChangeListener {

    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;
    /**
     * Slot order must match titles: slot 0 is the unlinked tab, slot 1 the linked tab.
     */
    public Fragment[] fragments = new Fragment[2];
    public String[] titles = new String[2];

    @Override
    public void onIndexChanged(int index, int size) {
        // The count goes to the other tab. Index 0 updates tab 1 as "已关联(n)", and any other index
        // updates tab 0 as "未关联(n)". For example, index 0 with size 5 sets tab 1 to "已关联(5)".
        int idx = index == 0 ? 1 : 0;
        tabLayout.getTabAt(idx).setText(String.format(index == 0 ? "已关联(%d)" : "未关联(%d)", size));
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coor_factory_goods;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        initViews();
        super.onInit(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
        // Fragment argument 1 goes with the unlinked title and 0 with the linked title.
        fragments[0]= SelfGoodsFragment.newInstance(1);
        fragments[1]= SelfGoodsFragment.newInstance(0);
        titles[0]="未关联";
        titles[1]="已关联";
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(Arrays.asList(fragments),Arrays.asList(titles), getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps both fragments alive, so neither is dropped when
        // switching tabs.
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public BasePresenter2 newP() {
        return null;
    }

    public final void initViews() {
        tabLayout = findViewById(R.id.tabLayout);
        TitleBar titlebar = findViewById(R.id.titlebar);
        viewPager = findViewById(R.id.viewPager);
    }
}
