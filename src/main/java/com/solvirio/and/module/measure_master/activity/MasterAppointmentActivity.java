/*
 * Shows appointments on three tabbed pages, each an AppointFragment in a ViewPager under a
 * TitleBar. initPage looks up the views, builds the fragments according to the stored store type
 * name, and links the tabs to the pager. The right title button then calls toggleMode, which flips
 * isMasterMode and passes a new date-range argument to every fragment. The fragments array is
 * shared state: toggleMode relies on initPage having filled all three slots with AppointFragment
 * instances. The left title button ends the page with RESULT_OK, which reaches whoever subscribed
 * to launch.
 */
package com.solvirio.and.module.measure_master.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.fragment.AppointFragment;

import com.solvirio.and.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;

import app.presenter.AppointmentPresenter;

import app.page.TabPagerAdapter;

import java.util.Arrays;

import result.ActivityResult2;
import result.ActivityResultRequest;
import ui.StatusBarAlphaHelper;
import resources.ColorHelper;
import io.reactivex.Observable;

public class MasterAppointmentActivity extends BaseActivity<AppointmentPresenter> {
    public TitleBar titleBar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Slots 0, 1 and 2 pair with the three tab labels set in initPage and with the first argument
     * passed to newInstance.
     */
    public Fragment[] fragments = new Fragment[3];
    public String[] titles = new String[3];
    public TabPagerAdapter pagerAdapter;

    /**
     * Starts false, and only toggleMode changes it.
     */
    public boolean isMasterMode = false;//是否处于 量体师预约 模式

    /**
     * Starts this page from a fragment; the returned Observable emits the ActivityResult2 once the
     * page finishes, for example after the left button sets RESULT_OK.
     */
    public static Observable<ActivityResult2> launch(Fragment fragment) {
        return new ActivityResultRequest(fragment).forClass(MasterAppointmentActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // Views are looked up first so that titleBar, viewPager and tabLayout are non-null for
        // every later line of this method.
        initViews();
        super.initPage(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
        // When the stored store type name equals this label, the right button gets no text and the
        // fragments get -1 as their second argument; in every other case the right button gets the
        // mode-switch text and the fragments get 1.
        if (TextUtils.equals(AppDataUtils.getStoreJingyingTypeName(), "量体师")) {
            titleBar.setRightText("");

            fragments[0] = AppointFragment.newInstance(0, -1);
            fragments[1] = AppointFragment.newInstance(1, -1);
            fragments[2] = AppointFragment.newInstance(2, -1);
        } else {
            titleBar.setRightText("量体师预约");

            fragments[0] = AppointFragment.newInstance(0, 1);
            fragments[1] = AppointFragment.newInstance(1, 1);
            fragments[2] = AppointFragment.newInstance(2, 1);
        }


        titles[0] = "待确认";
        titles[1] = "已确认";
        titles[2] = "已完成";

        pagerAdapter = new TabPagerAdapter(Arrays.asList(fragments), Arrays.asList(titles),
                getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With three pages the limit is 2, so every fragment stays attached while the user swipes
        // between tabs.
        viewPager.setOffscreenPageLimit(fragments.length - 1);

        titleBar.setRightClickListener(this::toggleMode);
        titleBar.setLeftClickListener(new TitleBar.LeftClickListener() {
            @Override
            public void onLeftClick() {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    public final void initViews() {
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.view_tab_layout);
        titleBar = findViewById(R.id.titlebar);
    }

    @Override
    public AppointmentPresenter newP() {
        return new AppointmentPresenter();
    }

    /**
     * Each click flips the mode. Entering it passes 0 to resetDateRange on all three fragments and
     * leaving it passes 1, while the title and right-button texts swap to match.
     */
    private void toggleMode() {
        if (isMasterMode) {
            titleBar.setRightText("量体师预约");
            titleBar.setTitleText("预约管理");

            isMasterMode = false;

            for (Fragment f : fragments) {
                ((AppointFragment) f).resetDateRange(1);
            }
        } else {
            titleBar.setRightText("门店预约");
            titleBar.setTitleText("量体师预约");
            isMasterMode = true;
            for (Fragment f : fragments) {
                ((AppointFragment) f).resetDateRange(0);
            }
        }
    }
}
