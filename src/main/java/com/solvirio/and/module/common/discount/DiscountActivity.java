/*
 * Host screen with two pages of coupon lists and one add button whose action follows the page on
 * screen. initData builds page 0 as a DiscountListFragment. Page 1 is a StoreVoucherFragment for
 * customized factory or shop accounts; for any other account it is a second list and the tab strip
 * is hidden. The page-change listener relabels the button and records the page in selectedIndex.
 * openAddPage reads that index to open either AddDiscountActivity or AddVoucherActivity.
 */
package com.solvirio.and.module.common.discount;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.custom_store.activity.AddVoucherActivity;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import java.util.Arrays;

import app.peltalia.fragment.StoreVoucherFragment;
import app.membership.MemberInfoManager;
import app.page.TabPagerAdapter;
import mvp.BasePresenter2;

public class DiscountActivity extends BaseActivity {
    /**
     * The two pages and their titles, filled in initData and handed to TabPagerAdapter in the same
     * index order.
     */
    public Fragment[] fragments = new Fragment[2];
    public String[] tabTitles = new String[2];


    /**
     * Static setter that the anonymous page listener uses to record which page is shown.
     */
    public static void setSelectedIndex(DiscountActivity discountActivity,int i) {
        discountActivity.selectedIndex=i;
    }

    /**
     * 0 for the first page and 1 for the second; it starts at 0 to match the page shown first.
     */
    public int selectedIndex = 0;

    @Override
    public BasePresenter2 newP() {
        return null;
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initListener() {
        super.initListener();
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is always the coupon list. For page 1 only the button label depends on
                // the account type; selectedIndex becomes 1 either way.
                if (position == 0) {
                    addButton.setText("添加优惠券");
                    setSelectedIndex(DiscountActivity.this,0);
                } else if (AppDataUtils.isCustomizedFactory() ||AppDataUtils.isCustomizedShop()){
                    addButton.setText("添加卡券");

                    setSelectedIndex(DiscountActivity.this,1);
                }else{
                    addButton.setText("添加优惠券");

                    setSelectedIndex(DiscountActivity.this,1);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    public void initData(Bundle mBundle) {
        findViews();
        bindAddClick();
        super.initData(mBundle);
        fragments[0] = DiscountListFragment.newInstance(0);
        tabTitles[0] = "优惠券";
        // Customized accounts get a voucher page as the second tab, and both tab titles stay
        // visible.
        if (AppDataUtils.isCustomizedFactory()||AppDataUtils.isCustomizedShop()) {

            fragments[1] = new StoreVoucherFragment();
            tabTitles[1] = "卡券";
        } else {
            fragments[1] = DiscountListFragment.newInstance(1);
            // For other accounts the first title is replaced as well, and the tab strip is hidden.
            tabTitles[0] = "发放中";
            tabTitles[1] = "禁用";
            tabLayout.setVisibility(View.GONE);

        }

        TabPagerAdapter mAdapter = new TabPagerAdapter(Arrays.asList(fragments),
            Arrays.asList(tabTitles), getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // The off-screen limit equals the page count, so both pages stay alive when switching.
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);
    }

    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;
    public Button addButton;

    public final void findViews() {
        addButton = findViewById(R.id.btn_add_discount);
        tabLayout = findViewById(R.id.tablayout);
        TitleBar titlebar = findViewById(R.id.titlebar);
        viewPager = findViewById(R.id.vp_discount);
    }

    /**
     * Does nothing unless the membership check passes. Page 0, or page 1 for non-customized
     * accounts, opens AddDiscountActivity; page 1 for customized accounts opens
     * AddVoucherActivity. The Observable returned by launch is not kept, hence the CheckResult
     * suppression.
     */
    @SuppressLint("CheckResult")
    public void openAddPage() {
        if (MemberInfoManager.INSTANCE.checkMembership(this)) {
            if (selectedIndex == 0) {
                AddDiscountActivity.launch(this);
            }else  if (AppDataUtils.isCustomizedFactory() ||AppDataUtils.isCustomizedShop()) {
                AddVoucherActivity.launch(this);
            } else{
                AddDiscountActivity.launch(this);
            }

        }
    }

    public final void bindAddClick() {
        findViewById(R.id.btn_add_discount).setOnClickListener(view -> onAddClicked(view));
    }

    private void onAddClicked(View view) {
        openAddPage();
    }
}
