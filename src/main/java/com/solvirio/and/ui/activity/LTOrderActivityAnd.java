/*
 * Shows orders in three fixed tabs over a ViewPager, with a MagicIndicator tab bar bound to the
 * pager. initView binds the views and adds LtOrderListFragment, QuotedOrderFragment and
 * LtOrderFragment in that order. It sets them on the pager and then builds the indicator, whose
 * titles come from TITLES in the same order, so title i belongs to page i. The back button is the
 * only control handled here, and it closes the screen.
 */
package com.solvirio.and.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import adapter.MainPagerAdapter;

import app.core.BaseMvpActivity;
import app.core.BaseMvpFragment;
import app.ui.fragment.LtOrderFragment;
import app.ui.fragment.LtOrderListFragment;
import app.ui.fragment.QuotedOrderFragment;
import app.util.DimensionUtils;

import com.solvirio.and.R;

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

import mvp.Presenter;

import com.solvirio.and.utils.DensityUtils;

/**
 * 描述：来图定制
 */
public class LTOrderActivityAnd extends BaseMvpActivity {
    /**
     * Tab titles in page order.
     */
    public static final String[] TITLES = new String[]{"待报价", "已成功", "已关闭"};
    public MagicIndicator magicIndicator;
    public TextView titleView;
    public ViewPager viewPager;
    /**
     * Order of the pages added here must match TITLES.
     */
    public List<BaseMvpFragment> fragments = new ArrayList<BaseMvpFragment>(3);
    /**
     * Arrays.asList gives a fixed-size view over TITLES: adding or removing throws, and set writes
     * through to TITLES.
     */
    public List<String> tabTitles = Arrays.asList(TITLES);

    @Override
    public int getLayoutId() {
        return R.layout.activity_lt_order_new;
    }

    /**
     * Nothing is read from the intent.
     */
    @Override
    public void initListeners() {
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }


    public final void bindViews() {
        magicIndicator = this.findViewById(R.id.indicator);
        titleView = this.findViewById(R.id.title_tv);
        viewPager = this.findViewById(R.id.order_view_pager);
    }

    /**
     * 初始化IndicatorView
     */
    public final void initIndicator() {
        // Kept local because the titles never change after setup.
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // One tab per title, zero if the list is missing.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(DensityUtils.dp2px(LTOrderActivityAnd.this, 1.0F));
                indicator.setColors(Color.parseColor("#4287F8"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Title index equals page index.
                colorTransitionPagerTitleView.setText(tabTitles.get(position));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#7E7E7E"));
                // Same normal and selected colour, so only the line shows the current tab.
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#7E7E7E"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; the indicator follows through the
                        // binding below.
                        viewPager.setCurrentItem(position);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Dividers only between titles, inset 15dp at top and bottom.
        titleContainer.setDividerPadding(DimensionUtils.dpToPx(this, 15.0));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        // Page changes in the pager are passed on to the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public final void bindClickListeners() {
        findViewById(R.id.back_iv).setOnClickListener(this::onClick);
    }


    @Override
    public void initView() {
        bindViews();
        bindClickListeners();

        titleView.setText("来图订单");
        fragments.add(new LtOrderListFragment());
        fragments.add(new QuotedOrderFragment());
        fragments.add(new LtOrderFragment());
        // The pager gets its pages before initIndicator binds the indicator to it.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));

        initIndicator();
    }

    /**
     * Wired only to the back button.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            default:
                break;
        }
    }
}
