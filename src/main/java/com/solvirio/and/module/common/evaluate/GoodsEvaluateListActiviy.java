/*
 * Shows review lists filtered by score inside fl_container, with one tab for all scores and one
 * for each score from 5 down to 1. The tool id and an optional store id come from the launching
 * intent. loadListFragment puts in the unfiltered list on start and stores storeId, which the tab
 * listener reuses when it builds a fragment for the chosen score. Each tab selection replaces the
 * current fragment with a new EvaluateListFragment.
 */
package com.solvirio.and.module.common.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;

/**
 *  按评分查看评价的列表
 * */
public class GoodsEvaluateListActiviy extends BaseActivity {

    public TabLayout tabLayout;

    public String storeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_evaluate_list;
    }

    /**
     * Opens the list without a store, so storeId arrives as null.
     */
    public static void startByTool(Context context, String materialToolId) {
        startByToolAndStore(context, materialToolId, null);
    }

    public static void startByToolAndStore(Context context, String materialToolId, String storeId) {
        Intent intent = new Intent(context, GoodsEvaluateListActiviy.class);
        // The key "cyverioToolId" must match the two getStringExtra reads below, or the fragment
        // gets null.
        intent.putExtra("cyverioToolId", materialToolId);
        intent.putExtra("storeId", storeId);
        ActivityUtils.startActivity(intent);

    }

    @Override
    public void initListener() {
        super.initListener();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
               tabLayout.indexOfChild(tab.view);
                // The label decides the filter: "全部" maps to -1, and any other label drops its
                // last character and is parsed, so "4分" becomes 4.
                String text = tab.getText().toString();
                EvaluateListFragment fragment = null;
                if (TextUtils.equals(text,"全部")){
                    fragment = EvaluateListFragment.newInstanceWithStore(
                            String.valueOf(0), getIntent().getStringExtra("cyverioToolId"), -1,
                            "量体师",storeId);
                }else {
                    fragment = EvaluateListFragment.newInstanceWithStore(
                            String.valueOf(0), getIntent().getStringExtra("cyverioToolId"), Integer.parseInt(text.substring(0,text.length()-1)),
                            "量体师",storeId);
                }
                FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                        .beginTransaction();
                // replace drops the previous list fragment, so only one list is shown at a time.
                fragmentTransaction.replace(R.id.fl_container, fragment);
                fragmentTransaction.commit();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tab_layout);

        setStatusBarColorWhite();
        // loadListFragment runs before addTabs and sets storeId, which the tab listener reads.
        loadListFragment();
        addTabs();
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public mvp.BasePresenter2 newP() {
        // There is no presenter; the screen only hosts fragments.
        return null;
    }

    public final void loadListFragment() {
        final Intent intent = getIntent();
        storeId = intent.getStringExtra("storeId");
        EvaluateListFragment fragment = EvaluateListFragment.newInstanceWithStore(
                String.valueOf(0), intent.getStringExtra("cyverioToolId"), -1,
                "量体师",storeId);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, fragment);
        fragmentTransaction.commit();
    }

    public final void addTabs() {
        // Labels must keep the "N分" form, because onTabSelected parses everything but the last
        // character as the score.
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("5分"));
        tabLayout.addTab(tabLayout.newTab().setText("4分"));
        tabLayout.addTab(tabLayout.newTab().setText("3分"));
        tabLayout.addTab(tabLayout.newTab().setText("2分"));
        tabLayout.addTab(tabLayout.newTab().setText("1分"));

    }

    @Override
    public void initData() {

    }
}
