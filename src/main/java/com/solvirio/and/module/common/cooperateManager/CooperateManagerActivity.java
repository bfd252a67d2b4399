/*
 * Shows two CooperateListFragment tabs for the cooperation type passed in the mType extra. The
 * first tab uses status 1, pending applications; the second uses status 0, current partners.
 * launch() puts mType into the intent and returns an Observable of the activity result. A missing
 * extra counts as 0. Only the second tab's title depends on mType: 0 picks one wording and any
 * other value the other.
 */
package com.solvirio.and.module.common.cooperateManager;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solvirio.and.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import app.page.TabPagerAdapter;
import result.ActivityResult2;
import result.ActivityResultRequest;
import io.reactivex.Observable;

import java.util.Arrays;

//合作管理
public class CooperateManagerActivity extends BaseActivity {
    public TabLayout tabLayout;
    public TitleBar titleBar;
    public NoScrollViewPager viewPager;

    public static Observable<ActivityResult2> launch(Fragment fragment, int mType) {
        Intent intent = new Intent(fragment.getContext(), CooperateManagerActivity.class);
        intent.putExtra("mType", mType);
        return new ActivityResultRequest(fragment).startFor(intent);
    }


    @Override
    public void refresh() {
        super.refresh();
    }

    public Fragment[] fragments = new Fragment[2];
    public String[] titles = new String[2];

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
        super.initView(savedInstanceState);
        // The same mType goes to both fragments as their request type, so it also decides their
        // list query and which detail screen they open.
        fragments[0] = CooperateListFragment.newInstance(1, getIntent().getIntExtra("mType", 0));
        fragments[1] = CooperateListFragment.newInstance(0, getIntent().getIntExtra("mType", 0));
        if (getIntent().getIntExtra("mType", 0) == 0) {
            titles[0] = "待审核申请";
            titles[1] = "合作的量体师";
        } else {
            titles[0] = "待审核申请";
            titles[1] = "合作的定制店";
        }
        TabPagerAdapter adapter = new TabPagerAdapter(Arrays.asList(fragments), Arrays.asList(titles), getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 2 with two pages keeps both tabs alive.
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);

        titleBar.setLeftClickListener(new TitleBar.LeftClickListener() {
            @Override
            public void onLeftClick() {
                // Reports RESULT_OK on back no matter what changed in the lists.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    public final void initViews() {
        tabLayout = findViewById(R.id.tab_layout);
        titleBar = findViewById(R.id.titlebar);
        viewPager = findViewById(R.id.view_pager);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cooperate_manager;
    }

    @Override
    public CooperatePresenter newP() {
        return null;
    }
}
