/*
 * Runs a two-page goods screen where page 0 lists items on sale and page 1 items taken off sale,
 * each a GoodsManageFragment. The activity implements OnIndexChangeListener so it can rewrite a
 * tab's label with an item count, and its publish button opens AddCyverioToolActivity. No
 * presenter is created, because newP returns null.
 */
package com.solvirio.and.module.factory.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.solvirio.and.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import util.callback.OnIndexChangeListener;
import mvp.BasePresenter2;
import app.page.TabPagerAdapter;

import com.solvirio.and.module.custom_store.fragment.GoodsManageFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CyverioToolActivity extends BaseActivity implements OnIndexChangeListener {
    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public Fragment[] fragments = new Fragment[2];
    public List<String> titles = new ArrayList<>();


    /**
     * Position 1 gets the off-sale pattern and every other position the on-sale one, and count
     * fills %d; for example position 1 with count 3 gives "下架中(3)". The null checks skip the
     * update when the tabs are not built yet or the position has no tab.
     */
    @Override
    public void onIndexChanged(int position, int count) {


        String name;
        if (position == 1) {
            name = "下架中(%d)";
        } else {
            name = "出售中(%d)";
        }
        if (tabLayout != null && tabLayout.getTabAt(position) != null) {
            tabLayout.getTabAt(position).setText(String.format(name, count));
        }

    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        super.initData(savedInstanceState);
        // The second argument matches the tab index, and onIndexChanged relies on that match when
        // it treats position 1 as the off-sale page.
        fragments[0] = GoodsManageFragment.newInstance(5, 0);
        fragments[1] = GoodsManageFragment.newInstance(5, 1);

        titles.add("上架中");
        titles.add("下架中");
        pagerAdapter = new TabPagerAdapter(Arrays.asList(fragments),
                titles, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeping both pages alive stops a tab switch from rebuilding either fragment.
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);
    }

    public void startAddActivity() {
        AddCyverioToolActivity.startAdd(this);
    }


    public final void bindClickListeners() {
        // The method reference sends publish-button clicks through onAddClicked to
        // startAddActivity.
        findViewById(R.id.btn_publish_tools).setOnClickListener(this::onAddClicked);
    }

    private void onAddClicked(View view) {
        startAddActivity();
    }

    public final void bindViews() {
        tabLayout = findViewById(R.id.tablayout);
        TitleBar titlebar = findViewById(R.id.titlebar);
        viewPager = findViewById(R.id.vp_cyverio_data);
        Button add = findViewById(R.id.btn_publish_tools);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cyverio_tool;
    }

    @Override
    public void initListener() {
    }

    @Override
    public BasePresenter2 newP() {
        return null;
    }
}
