/*
 * Shows a two-tab list of partners, one tab for those under cooperation review and one for those
 * already cooperating, and switches between factories and fabric suppliers on the int "type" extra
 * that start writes. initData looks up the views, fills the parallel titles and fragments arrays,
 * then hands both to a TabPagerAdapter that backs the pager and its tab strip.
 */
package com.solvirio.and.module.factory.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solvirio.and.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import app.fragment.PeltaLiaListFragment;
import app.page.TabPagerAdapter;
import presenter.CoorperateFactoryListPresenter;
import resources.ColorHelper;
import ui.StatusBarAlphaHelper;

import java.util.Arrays;

public class CoorperateFactoryListActivity extends BaseActivity<CoorperateFactoryListPresenter> {
    public TitleBar titleBar;
    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;
    public Fragment[] fragments = new Fragment[2];
    public String[] titles = new String[2];

    /**
     * The int is read back in initData with a default of 0, so a caller that leaves the extra out
     * gets the fabric-supplier list.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CoorperateFactoryListActivity.class);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initWidget() {
        super.initWidget();

    }


    @Override
    public CoorperateFactoryListPresenter newP() {
        return new CoorperateFactoryListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coor_factory_goods;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The views are looked up before anything below uses titleBar, viewPager or tabLayout; run
        // later, setTitleText would hit a null field.
        bindViews();
        super.initData(savedInstanceState);
        // type 1 lists factories, any other type lists fabric suppliers
        if (getIntent().getIntExtra("type", 0) == 1) {
            titleBar.setTitleText("工厂合作");
            titles[0] = "合作审核中";
            titles[1] = "合作中的工厂";
            // Index 0 is the under-review tab and gets argument 1, index 1 is the active tab and
            // gets argument 0; each title must share its fragment's index or the tabs get the
            // wrong labels.
            fragments[0] = PeltaLiaListFragment.newFactoryList(1);
            fragments[1] = PeltaLiaListFragment.newFactoryList(0);
        } else {
            titleBar.setTitleText("面料商合作");
            titles[0] = "合作审核中";
            titles[1] = "合作中的面料商";
            fragments[0] = PeltaLiaListFragment.newCottonList(1);
            fragments[1] = PeltaLiaListFragment.newCottonList(0);
        }
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));

        TabPagerAdapter adapter = new TabPagerAdapter(Arrays.asList(fragments), Arrays.asList(titles), getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // rebuild either list.
        viewPager.setOffscreenPageLimit(fragments.length);
        // The tabs take their labels from the adapter's page titles, so the adapter has to be set
        // first.
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void bindViews() {
        tabLayout = findViewById(R.id.tablayout);
        titleBar = findViewById(R.id.titlebar);
        viewPager = findViewById(R.id.vp_content);
    }

    @Override
    public void initListener() {
    }
}
