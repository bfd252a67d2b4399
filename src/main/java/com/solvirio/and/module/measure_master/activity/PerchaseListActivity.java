/*
 * Shows mall orders in five tabs, each a MallOrderFragment built with an order-status code. The
 * pages sit in a NoScrollViewPager whose tab labels are driven by TabLayout. The static helper
 * starts this screen for a result from a fragment and returns the outcome as an Observable.
 * Tapping the title bar's left button sets RESULT_OK before finishing.
 */
package com.solvirio.and.module.measure_master.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.fragment.MallOrderFragment;

import com.solvirio.and.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import app.presenter.PurchaseListPresenter;

import app.page.TabPagerAdapter;

import java.util.Arrays;

import result.ActivityResult2;
import result.ActivityResultRequest;

import io.reactivex.Observable;

public class PerchaseListActivity extends BaseActivity<PurchaseListPresenter> {

    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;

    /**
     * Paired by index with titles: fragments[i] appears under titles[i], so both arrays must keep
     * the same length and order.
     */
    public Fragment[] fragments = new Fragment[5];
    public String[] titles = new String[5];
    public TitleBar titleBar;

    public static Observable<ActivityResult2> createTabPresenter(Fragment fab) {
        // Wraps the calling fragment in an ActivityResultRequest and emits this screen's result as
        // an ActivityResult2.
        return new ActivityResultRequest(fab).startForResult(PerchaseListActivity.class);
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
        initViews();
        super.initView(savedInstanceState);
        // Order status filter per tab: all, unpaid, awaiting receipt, completed, cancelled
        fragments[0] = MallOrderFragment.newInstance(-1);
        fragments[1] = MallOrderFragment.newInstance(1);
        fragments[2] = MallOrderFragment.newInstance(3);
        fragments[3] = MallOrderFragment.newInstance(4);
        fragments[4] = MallOrderFragment.newInstance(8);

        // Each title sits at the same index as its fragment above.
        titles[0] = "全部";
        titles[1] = "待付款";
        titles[2] = "待收货";
        titles[3] = "已完成";
        titles[4] = "已取消";
        // Arrays.asList gives fixed-size list views over the two arrays.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(Arrays.asList(fragments), Arrays.asList(titles), getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (5) keeps every order list alive while switching tabs.
        viewPager.setOffscreenPageLimit(fragments.length);
        // Builds one tab for each adapter page, labelled with the page titles.
        tabLayout.setupWithViewPager(viewPager);
        titleBar.setLeftClickListener(new TitleBar.LeftClickListener() {
            @Override
            public void onLeftClick() {
                // Within this class, only this path sets RESULT_OK for the caller.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }


    public final void initViews() {
        titleBar = findViewById(R.id.titlebar);
        tabLayout = findViewById(R.id.simple_tab_layout);
        viewPager = findViewById(R.id.viewpager);
    }

    @Override
    public PurchaseListPresenter newP() {
        return new PurchaseListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_list;
    }

}
