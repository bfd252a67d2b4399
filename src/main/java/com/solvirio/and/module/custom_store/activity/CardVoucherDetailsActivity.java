/*
 * Shows one voucher's history in two tabs, each holding a VoucherConsumeDetailsFragment built from
 * the same store id and card ticket id but a different tab index. The two starters differ only in
 * whether they pass a UserVoucherBean; without one, the price header is hidden and a generic title
 * is shown, and with one, the title is the voucher's factory name and the header shows its
 * formatted amount. initView finds the views first, and initData then reads the extras and fills
 * those views.
 */
package com.solvirio.and.module.custom_store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.UserVoucherBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import app.peltalia.fragment.VoucherConsumeDetailsFragment;
import mvp.BasePresenter2;
import app.page.TabPagerAdapter;
import resources.ColorHelper;
import ui.StatusBarAlphaHelper;
import util.FormatUtils;

import java.util.Arrays;

public class CardVoucherDetailsActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TitleBar titleBar;
    public String factoryStoreId;
    public String cardTicketId;
    /**
     * Parallel arrays: tabTitles[i] labels fragments[i] in the pager adapter.
     */
    public Fragment[] fragments = new Fragment[2];
    public String[] tabTitles = new String[2];
    public TextView priceText;
    public UserVoucherBean voucher;
    public LinearLayout priceLayout;

    /**
     * Passes no voucher, so initData hides the price header and uses the generic title.
     */
    public static void startDetails(Context context, String factoryStoreId, String cardTicketId) {
        Intent intent = new Intent(context, CardVoucherDetailsActivity.class);
        intent.putExtra("factoryStoreId", factoryStoreId);
        intent.putExtra("mCardTicketId", cardTicketId);
        ActivityUtils.startActivity(intent);
    }

    public static void startDetailsWithVoucher(Context context, String factoryStoreId, String cardTicketId, UserVoucherBean voucher) {
        Intent intent = new Intent(context, CardVoucherDetailsActivity.class);
        intent.putExtra("factoryStoreId", factoryStoreId);
        intent.putExtra("mCardTicketId", cardTicketId);
        intent.putExtra("UserVoucherBean", voucher);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initData() {
        factoryStoreId = getIntent().getStringExtra("factoryStoreId");
        cardTicketId = getIntent().getStringExtra("mCardTicketId");
        voucher = getIntent().getParcelableExtra("UserVoucherBean");
        // The voucher extra decides the header: when it is null, ll_top is hidden; otherwise the
        // amount from getSumCardTicketAmout is formatted by FormatUtils.doubleFormat.
        if (voucher == null) {
            priceLayout.setVisibility(View.GONE);
            titleBar.setTitleText("查看详情");
        } else {
            titleBar.setTitleText(voucher.getFactoryName());
            priceText.setText(FormatUtils.doubleFormat(voucher.getSumCardTicketAmout()));
        }
        // The last argument is the only difference between the fragments: 0 backs the consumption
        // tab and 1 backs the purchase tab, in the same order as tabTitles.
        fragments[0] = VoucherConsumeDetailsFragment.newInstance(factoryStoreId, cardTicketId, 0);
        fragments[1] = VoucherConsumeDetailsFragment.newInstance(factoryStoreId, cardTicketId, 1);

        tabTitles[0] = "消费额度明细";
        tabTitles[1] = "额度购买明细";
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(Arrays.asList(fragments), Arrays.asList(tabTitles), getSupportFragmentManager());
        viewPager.setAdapter(tabPagerAdapter);
        // Linking the tabs to the pager creates one tab per adapter page, labelled from tabTitles.
        tabLayout.setupWithViewPager(viewPager);

        // Tints the status bar with the app's primary color.
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
    }

    @Override
    public boolean hasTitleBar() {
        // Returns false; the TitleBar used here comes from this screen's own layout (titlebar),
        // found in initViews and titled in initData.
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
        super.initView(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void initViews() {
        priceText = findViewById(R.id.tv_balance);
        titleBar = findViewById(R.id.titlebar);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewPager);
        priceLayout = findViewById(R.id.ll_top);
    }

    @Override
    public BasePresenter2 newP() {
        // Returns null, so this screen has no presenter, and none of its code calls getPresenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_voucher_details;
    }
}
