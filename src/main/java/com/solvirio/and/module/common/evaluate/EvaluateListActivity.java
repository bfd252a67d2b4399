/*
 * Hosts three tabs of evaluations, each an EvaluateListFragment for one status ("1", "2" and "3")
 * in the order of the tab titles. The caller's "type" extra is passed to all three tabs. The
 * activity creates no presenter; start returns the activity result as an Observable, and the title
 * bar's back action ends it with RESULT_OK.
 */
package com.solvirio.and.module.common.evaluate;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import app.page.TabPagerAdapter;

import mvp.BasePresenter2;

import java.util.ArrayList;
import java.util.List;

import resources.ColorHelper;

import result.ActivityResult2;
import result.ActivityResultRequest;

import ui.StatusBarAlphaHelper;

import io.reactivex.Observable;

public class EvaluateListActivity extends BaseActivity {

    public static Observable<ActivityResult2> start(Fragment fragment, String type) {
        Intent w = new Intent(fragment.getContext(), EvaluateListActivity.class);
        w.putExtra("type", type);
        return new ActivityResultRequest(fragment).start(w);
    }

    @Override
    public BasePresenter2 newP() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViews();
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
        List<String> titles = new ArrayList<>();
        titles.add("待回复");
        titles.add("已回复");
        titles.add("申诉的评价");
        List<Fragment> fragments = new ArrayList<>();
        // The first argument is the status string that the tab lists; the null and 0 are the same
        // for every tab.
        fragments.add(EvaluateListFragment.newInstance(String.valueOf(1), null, 0, getIntent().getStringExtra("type")));
        fragments.add(EvaluateListFragment.newInstance(String.valueOf(2), null, 0, getIntent().getStringExtra("type")));
        fragments.add(EvaluateListFragment.newInstance(String.valueOf(3), null, 0, getIntent().getStringExtra("type")));
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragments, titles, getSupportFragmentManager());
        // The TabLayout is tied to the pager before the adapter is set; it picks up the adapter
        // change and builds its tabs from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);
        // With the limit equal to the fragment count, 3, every tab stays loaded while the user
        // swipes.
        viewPager.setOffscreenPageLimit(fragments.size());
        titleBar.setLeftClickListener(new TitleBar.LeftClickListener() {
            @Override
            public void onLeftClick() {
                // RESULT_OK reaches the Observable returned by start.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    public final void findViews() {
        titleBar = findViewById(R.id.titlebar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public void initListener() {

    }


    /**
     * These are assigned by findViews, which initData calls before using them.
     */
    public TabLayout tabLayout;
    public TitleBar titleBar;
    public ViewPager viewPager;


    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }
}
