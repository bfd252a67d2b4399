/*
 * Shows the caller's orders in six status tabs and reports back through an RxJava Observable of
 * ActivityResult2 built by ActivityResultRequest. The "index" extra picks the tab that opens
 * first. Each tab is a MallOrderFragment made with a status argument, and the tab titles sit in a
 * parallel array of the same order.
 */
package com.solvirio.and.module.factory.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solvirio.and.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import cyverio.MallOrderFragment;
import app.page.TabPagerAdapter;
import presenter.MaterialOrderPresenter;
import result.ActivityResult2;
import result.ActivityResultRequest;
import io.reactivex.Observable;

import java.util.Arrays;

public class OrderManagerActivity extends BaseActivity {

    public TitleBar titleBar;
    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;
    public Fragment[] fragments = new Fragment[6];
    public String[] titles = new String[6];
    public int initialIndex = 0;

    /**
     * The returned Observable comes from ActivityResultRequest bound to the calling fragment, and
     * the intent carries the tab index that initData reads.
     */
    public static Observable<ActivityResult2> startForResult(Fragment fm, int index) {
        Intent intent = new Intent(fm.getContext(), OrderManagerActivity.class);
        intent.putExtra("index", index);
        return new ActivityResultRequest(fm).request(intent);
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();
        super.initData(savedInstanceState);
        // Without an intent or an "index" extra, the first tab ("全部") opens.
        if (getIntent() != null) {
            initialIndex = getIntent().getIntExtra("index", 0);
        }
        // The status arguments are -1, 1, 2, 3, 4 and 8 in tab order, and each title below must
        // stay at the same index as its fragment.
        fragments[0] = MallOrderFragment.newInstance(-1);
        fragments[1] = MallOrderFragment.newInstance(1);
        fragments[2] = MallOrderFragment.newInstance(2);
        fragments[3] = MallOrderFragment.newInstance(3);
        fragments[4] = MallOrderFragment.newInstance(4);
        fragments[5] = MallOrderFragment.newInstance(8);

        titles[0] = "全部";
        titles[1] = "待付款";
        titles[2] = "待发货";
        titles[3] = "已发货";
        titles[4] = "已完成";
        titles[5] = "关闭";

        TabPagerAdapter adapter = new TabPagerAdapter(Arrays.asList(fragments), Arrays.asList(titles), getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);
        // This has to run after the adapter is set, or there are no pages to select; ViewPager
        // clamps an index beyond the last tab to the last tab.
        viewPager.setCurrentItem(initialIndex);
        // Leaving through the title bar's back control sets RESULT_OK before finishing, so the
        // caller's Observable gets an OK result.
        titleBar.setLeftClickListener(new TitleBar.LeftClickListener() {
            @Override
            public void onLeftClick() {
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    public final void bindViews() {
        titleBar = findViewById(R.id.titlebar);
        tabLayout = findViewById(R.id.tab_Layout);
        viewPager = findViewById(R.id.vp_order);
    }

    /**
     * A MaterialOrderPresenter is created even though the class extends the raw BaseActivity type.
     */
    @Override
    public MaterialOrderPresenter newP() {
        return new MaterialOrderPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_manager;
    }

    @Override
    public void initListener() {
    }
}
