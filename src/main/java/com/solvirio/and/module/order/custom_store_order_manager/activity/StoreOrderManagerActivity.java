/*
 * Shows orders in six tabs, each an OrderListFragment built with its own status argument and
 * paired with a title at the same array index. initView reads the starting tab from the "index"
 * extra and fills both arrays. It then wraps them in a TabPagerAdapter on the pager, links the tab
 * strip and selects the starting tab. The title bar's back action returns RESULT_OK and closes the
 * screen. No presenter is created.
 */
package com.solvirio.and.module.order.custom_store_order_manager.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solvirio.and.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import result.ActivityResult2;
import result.ActivityResultRequest;
import app.page.TabPagerAdapter;
import mvp.BasePresenter2;
import order.list.OrderListFragment;
import io.reactivex.Observable;

import java.util.Arrays;

public class StoreOrderManagerActivity extends BaseActivity {
    /**
     * fragments and titles are parallel arrays, and the adapter pairs them by position.
     */
    public Fragment[] fragments = new Fragment[6];
    public String[] titles = new String[6];
    public int startIndex = 0;

    /**
     * The index extra picks the tab shown first.
     */
    public static Observable<ActivityResult2> startFromFragment(Fragment context, int index) {
        Intent intent = new Intent(context.getContext(), StoreOrderManagerActivity.class);
        intent.putExtra("index", index);
        return new ActivityResultRequest(context).startForResult(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_order_manager;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindViews();
        super.initView(savedInstanceState);
        if (getIntent() != null) {
            // Without the extra, the first tab opens.
            this.startIndex = getIntent().getIntExtra("index", 0);
        }
        // Position and argument differ: position 0 gets -1, positions 1 to 4 get 1 to 4, and
        // position 5 gets 8.
        fragments[0] = OrderListFragment.newInstance(-1);
        fragments[1] = OrderListFragment.newInstance(1);
        fragments[2] = OrderListFragment.newInstance(2);
        fragments[3] = OrderListFragment.newInstance(3);
        fragments[4] = OrderListFragment.newInstance(4);
        fragments[5] = OrderListFragment.newInstance(8);
        titles[0] = "\u5168\u90e8";
        titles[1] = "\u5f85\u4ed8\u6b3e";
        titles[2] = "\u5f85\u53d1\u8d27";
        titles[3] = "\u5df2\u53d1\u8d27";
        titles[4] = "\u5df2\u5b8c\u6210";
        titles[5] = "\u5173\u95ed";
        // Tab order follows array order, so editing one array without the other mismatches titles
        // and lists.
        TabPagerAdapter adapter = new TabPagerAdapter(Arrays.asList(fragments), Arrays.asList(titles), this.getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 6, one per fragment, keeps every tab's page alive once created.
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);
        // Selected after the adapter and tabs are set, so the pager has pages to move to.
        viewPager.setCurrentItem(this.startIndex);
        titleBar.setLeftClickListener(new TitleBar.LeftClickListener() {
            @Override
            public void onLeftClick() {
                // Returns RESULT_OK to the fragment that started this screen for a result.
                StoreOrderManagerActivity.this.setResult(RESULT_OK);
                StoreOrderManagerActivity.this.finish();
            }
        });
    }

    public TitleBar titleBar;
    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;

    /**
     * Must run before super.initView and before initView uses the pager, tabs or title bar.
     */
    public final void bindViews() {
        this.titleBar = findViewById(R.id.titlebar);
        this.tabLayout = findViewById(R.id.tab_layout);
        this.viewPager = findViewById(R.id.view_pager);
    }

    @Override
    public BasePresenter2 newP() {
        // This screen uses no presenter.
        return null;
    }
}
