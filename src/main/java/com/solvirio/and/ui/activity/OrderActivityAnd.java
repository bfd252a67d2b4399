/*
 * Shows the shop's orders in five tabbed pages, one ShopOrderFragment per order state, and opens
 * on the page named by the status extra. initListeners reads status; initView then binds views,
 * builds the pager and tab strip, and selects the starting page. The fragment list, the title list
 * and the switch share one index order: all, daiPay, daiFahuo, daiShouhuo, cancel.
 */
package com.solvirio.and.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.R;

import app.core.BaseMvpActivity;
import app.core.BaseMvpFragment;

import adapter.MainPagerAdapter;

import app.ui.fragment.ShopOrderFragment;

import com.allavex.common.base.BasePresenter;

import com.solvirio.and.utils.DensityUtils;
import util.EmptyChecks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class OrderActivityAnd extends BaseMvpActivity {
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public List<BaseMvpFragment> fragments = new ArrayList<>();
    /**
     * Tab labels in the same order as the fragments added in initView, so index i of one belongs
     * with index i of the other.
     */
    public static final String[] statusTitles = {"全部", "待收款", "待生产", "待收货", "已关闭"};
    public List<String> titles = Arrays.asList(statusTitles);
    /**
     * Page key from the intent. initView switches on it, so it must be set before initView runs.
     */
    public String status;
    public TextView titleText;

    @Override
    public void initListeners() {
        Bundle extras = getIntent().getExtras();
        // Without extras, status stays null.
        if(!EmptyChecks.isObjectEmpty(extras)) {
            status=getIntent().getStringExtra("status");
        }
    }

    public final void bindViews() {
        magicIndicator = findViewById(com.solvirio.and.R.id.indicator);
        titleText = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.view_pager);
    }

    public final void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles evenly across the strip width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityUtils.dp2px(OrderActivityAnd.this, 2f));
                indicator.setLineWidth(DensityUtils.dp2px(OrderActivityAnd.this, 28f));
                indicator.setColors(Color.parseColor("#4287F8"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                // Normal and selected colors are the same resource, so every title keeps one
                // color. Only the indicator line marks the selected tab.
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(OrderActivityAnd.this, R.color.color_333));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(OrderActivityAnd.this, R.color.color_333));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow pager swipes as well as title clicks.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public final void bindClickListeners() {
        findViewById(R.id.back).setOnClickListener(this::onClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_and;
    }

    @Override
    public void initView() {
        bindViews();
        bindClickListeners();
        titleText.setText("全部订单");
        // Each fragment is created with the key for its order state. The order here fixes the page
        // indexes that the switch below relies on.
        fragments.add(ShopOrderFragment.newInstance("all"));
        fragments.add(ShopOrderFragment.newInstance("daiPay"));
        fragments.add(ShopOrderFragment.newInstance("daiFahuo"));
        fragments.add(ShopOrderFragment.newInstance("daiShouhuo"));
        fragments.add(ShopOrderFragment.newInstance("cancel"));
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        initTabs();
        // Maps the status key to its page. A key not listed leaves the pager on its first page.
        switch (status){
            case "all":
                viewPager.setCurrentItem(0);
                break;
            case "daiPay":
                viewPager.setCurrentItem(1);
                break;
            case "daiFahuo":
                viewPager.setCurrentItem(2);
                break;
            case "daiShouhuo":
                viewPager.setCurrentItem(3);
                break;
            case "cancel":
                viewPager.setCurrentItem(4);
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
