/*
 * Shows mall orders in five tabs, each holding a MallOrderListFragment for one order status.
 * Fragments can start it for a result through presenterFor, and leaving with the title bar's back
 * button reports RESULT_OK to that caller.
 */
package com.solvirio.and.module.custom_store.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import app.peltalia.fragment.MallOrderListFragment;
import app.page.TabPagerAdapter;

import mvp.BasePresenter2;

import result.ActivityResult2;
import result.ActivityResultRequest;

import java.util.Arrays;

import io.reactivex.Observable;

public class MallOrderActivity extends BaseActivity {
    /**
     * Pages and titles are paired by index: status values -1, 1, 3, 4 and 8 go to the tabs titled
     * 全部, 待付款, 待收货, 已完成 and 已取消.
     */
    public Fragment[] pages = new Fragment[5];
    public String[] titles = new String[5];
    public TitleBar titleBar;
    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;

    /**
     * 发起订单界面跳转请求
     *
     * @param fragment fragment去进行订单处理
     * @return 封装好的请求
     */
    public static Observable<ActivityResult2> presenterFor(Fragment fragment) {
        // Returns an Observable that delivers the result of starting this activity from the given
        // fragment.
        return new ActivityResultRequest(fragment).startForResult(MallOrderActivity.class);
    }


    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindViews();
        super.initView(savedInstanceState);
        pages[0] = MallOrderListFragment.newInstance(-1);
        pages[1] = MallOrderListFragment.newInstance(1);
        pages[2] = MallOrderListFragment.newInstance(3);
        pages[3] = MallOrderListFragment.newInstance(4);
        pages[4] = MallOrderListFragment.newInstance(8);
        titles[0] = "全部";
        titles[1] = "待付款";
        titles[2] = "待收货";
        titles[3] = "已完成";
        titles[4] = "已取消";
        TabPagerAdapter adapter = new TabPagerAdapter(Arrays.asList(pages), Arrays.asList(titles),
                getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The limit equals the page count, 5, so every order list stays alive while switching
        // tabs.
        viewPager.setOffscreenPageLimit(pages.length);
        tabLayout.setupWithViewPager(viewPager);

        // Type 1 sets the title to 订单管理; any other value, including the default 0, keeps the
        // layout's title.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            titleBar.setTitleText("订单管理");
        }

        titleBar.setLeftClickListener(new TitleBar.LeftClickListener() {
            @Override
            public void onLeftClick() {
                // This result is what the caller of presenterFor receives when the user leaves
                // through the title bar.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_order_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter2 newP() {
        return null;
    }

    public final void bindViews() {
        titleBar = findViewById(R.id.titlebar);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
    }
}
