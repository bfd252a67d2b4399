/*
 * Shows four after-sales list pages as tabs in a pager, each an AfterSalesFragment built with its
 * own status code and matched by index to a Chinese tab title. launch() starts the screen through
 * ActivityResultRequest and hands the caller an Observable of the result. The title bar's back
 * button ends the screen with RESULT_OK.
 */
package com.solvirio.and.module.common.afterSales.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solvirio.and.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import app.aftersales.ui.AfterSalesFragment;
import app.page.TabPagerAdapter;
import result.ActivityResult2;
import result.ActivityResultRequest;
import io.reactivex.Observable;

import java.util.Arrays;

//改衣管理
public class AlterationManagerActivity extends BaseActivity {
    public TabLayout tabLayout;
    public TitleBar titleBar;
    public NoScrollViewPager viewPager;

    public static Observable<ActivityResult2> launch(Fragment from) {
        return new ActivityResultRequest(from)
                .forClass(AlterationManagerActivity.class);
    }




    public Fragment[] fragments = new Fragment[4];
    public String[] titles = new String[4];

    @Override
    public void initView(Bundle savedInstanceState) {
        // The view fields are filled before super.initView and the code below, so they are set
        // before anything else here touches them.
        initViews();
        super.initView(savedInstanceState);
        // Status codes go 0, 1, 4, 5 and do not follow the tab index. Keep each fragment at the
        // same position as its title, because the adapter pairs the two lists by position.
        fragments[0] = AfterSalesFragment.newInstance(0);
        fragments[1] = AfterSalesFragment.newInstance(1);
        fragments[2] = AfterSalesFragment.newInstance(4);
        fragments[3] = AfterSalesFragment.newInstance(5);
        titles[0] = "待处理";
        titles[1] = "处理中";
        titles[2] = "已完成";
        titles[3] = "已拒绝";
        TabPagerAdapter adapter = new TabPagerAdapter(Arrays.asList(fragments), Arrays.asList(titles), getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With four pages and a limit of 4, every tab stays in memory once it is created, so
        // moving between tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);

        titleBar.setLeftClickListener(new TitleBar.LeftClickListener() {
            @Override
            public void onLeftClick() {
                // The result is RESULT_OK whatever was done in the tabs, so the caller's
                // Observable always sees success on back.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    public final void initViews() {
        titleBar = findViewById(R.id.titlebar);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alteration_manager;
    }

    @Override
    public void initListener() {

    }

    @Override
    public BasePresenter newP() {
        return null;
    }
}
