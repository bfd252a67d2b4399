/*
 * Hosts four MessageFragment pages in a ViewPager under a tab strip. The tabs use message type
 * codes in the order 3, 1, 4, 2. An optional int extra "type" picks the starting tab by the same
 * mapping; a missing or unmatched value leaves the first tab shown. All four pages are kept alive
 * while switching. Views are looked up in initViews before the base onCreateContent runs, and the
 * pager and tabs are wired afterward.
 */
package com.solvirio.and.module.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.allavex.common.widget.MyTabLayout;
import com.allavex.ui.view.TitleBar;

import app.message.ui.MessageFragment;
import app.message.ui.MessageTypePresenter;

import app.page.TabPagerAdapter;

import java.util.Arrays;

public class MessageTypeActivity extends BaseActivity<MessageTypePresenter> {

    /**
     * The two arrays are index-aligned: fragments[i] is shown under titles[i]. Both are sized for
     * exactly four tabs.
     */
    public Fragment[] fragments = new Fragment[4];
    public String[] titles = new String[4];

    public MyTabLayout tabLayout;
    public ViewPager viewPager;


    /**
     * Puts the requested message type in the "type" extra; the activity argument is only the
     * Intent's context.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, MessageTypeActivity.class);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
    }
    @Override
    public void onResume2() {
        super.onResume2();
    }

    @Override
    public MessageTypePresenter newP() {
        return new MessageTypePresenter();
    }


    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // Assigns the tabLayout and viewPager fields before anything below uses them.
        initViews();
        super.onCreateContent(savedInstanceState);

        // Tab index to message type: 0→3, 1→1, 2→4, 3→2. The start-tab check at the end of this
        // method must mirror this mapping.
        fragments[0] = MessageFragment.newInstance(3);
        fragments[1] = MessageFragment.newInstance(1);
        fragments[2] = MessageFragment.newInstance(4);
        fragments[3] = MessageFragment.newInstance(2);

        titles[0] = "交易消息";
        titles[1] = "经营消息";
        titles[2] = "通知消息";
        titles[3] = "商品消息";
        TabPagerAdapter adapter = new TabPagerAdapter(
                Arrays.asList(fragments),Arrays.asList(titles), getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 4 is more than the pages on either side of any tab, so no page is destroyed
        // while swiping.
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setIndicatorImageRes(R.drawable.icon_tabindicator);
        // Indicator width and height come from dimension resources, truncated to whole pixels by
        // the int cast.
        tabLayout.setIndicatorSize(
                (int) getResources().getDimension(com.solvirio.and.R.dimen
                        .tab_layout_indicator_default_width2),
                (int) getResources().getDimension(com.solvirio.and.R.dimen
                        .tab_layout_indicator_default_height2));
        tabLayout.setTabPadding(0, (int) getResources().getDimension(com.solvirio.and.R.dimen
                .tab_layout_default_paddingTop), 0, (int) getResources().getDimension(com.solvirio.and
                .R.dimen.tab_layout_default_paddingTop));
        // Links the tab strip to the pager after the adapter is set, so it has pages to build tabs
        // from.
        tabLayout.setWithViewPager(viewPager);

        // The default of 3 is the first tab's type, so no extra leaves position 0. For example,
        // type 4 selects index 2 without animation, and an unknown value such as 7 changes
        // nothing.
        int type = getIntent().getIntExtra("type", 3);
        if (type == 1) {
            viewPager.setCurrentItem(1,false);
        }else if (type == 4){
            viewPager.setCurrentItem(2,false);
        }else if (type == 2){
            viewPager.setCurrentItem(3,false);
        }

    }

    public final void initViews() {
        TitleBar titleBar = findViewById(com.solvirio.and.R.id.titlebar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_type;
    }
}
