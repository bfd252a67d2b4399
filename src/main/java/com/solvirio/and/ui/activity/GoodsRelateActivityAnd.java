/*
 * Shows goods in two tabs, on sale and in the warehouse, each a GoodsRelateFragment page
 * (newInstance with 0 or 1) in a ViewPager, with a MagicIndicator tab bar bound to the pager.
 * initListeners seeds the plain tab titles, and initView binds the views, builds the pages and
 * then the indicator. updateTabTitles rewrites the titles with counts and redraws the bar, so it
 * needs initIndicator to have run first.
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
import app.ui.fragment.GoodsRelateFragment;
import app.util.DimensionUtils;

import com.solvirio.and.R;

import java.util.ArrayList;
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
 * 描述 商品关联页面
 */

public class GoodsRelateActivityAnd extends BaseMvpActivity {
    public MagicIndicator magicIndicator;
    public TextView titleView;
    public ViewPager viewPager;

    /**
     * Kept between updateTabTitles calls so that a call passing -1 can reuse it.
     */
    public int totalCount;
    public CommonNavigator navigator;
    /**
     * List order is page order: index 0 is the first tab.
     */
    public List<BaseMvpFragment> fragments = new ArrayList<BaseMvpFragment>(2);
    /**
     * Read by the navigator adapter whenever it builds the bar, so changes show after
     * navigator.notifyDataSetChanged.
     */
    public List<String> tabTitles = new ArrayList<>();

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_relate_new;
    }

    @Override
    public void initListeners() {
        tabTitles.add("出售中");
        tabTitles.add("仓库中");
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }


    public final void bindViews() {
        magicIndicator = this.findViewById(R.id.indicator);
        titleView = this.findViewById(R.id.title_tv);
        viewPager = this.findViewById(R.id.view_pager);
    }

    /**
     * 初始化IndicatorView
     */
    public final void initIndicator() {
        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Zero tabs when the list is missing.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(DensityUtils.dp2px(GoodsRelateActivityAnd.this, 1.0F));
                indicator.setColors(Color.parseColor("#4287F8"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Title index equals page index, so tab i shows page i.
                colorTransitionPagerTitleView.setText(tabTitles.get(position));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#7E7E7E"));
                // Normal and selected colours are the same, so only the indicator line marks the
                // current tab.
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#7E7E7E"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title moves the pager; the indicator follows through the
                        // binding below.
                        viewPager.setCurrentItem(position);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer();
        // Dividers go only between titles, inset 15dp at top and bottom.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(DimensionUtils.dpToPx(this, 15.0));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        // Page changes in the pager are passed on to the indicator, keeping the line under the
        // current page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public final void bindClickListeners() {
        findViewById(R.id.back_iv).setOnClickListener(this::onClick);
    }

    /**
     * _totalCount -1 keeps the stored total, and isDecrement then subtracts one. Example: (10, 3,
     * false) gives 出售中(7) and 仓库中(3); a following (-1, 3, true) makes the total 9 and gives 出售中(6)
     * and 仓库中(3).
     */
    public void updateTabTitles(int _totalCount, int warehouseCount, boolean isDecrement) {
        if (_totalCount != -1) {
            this.totalCount = _totalCount;
        }
        if (isDecrement) {
            totalCount--;
        }
        tabTitles.clear();
        tabTitles.add("出售中" + "(" + (totalCount - warehouseCount) + ")");
        tabTitles.add("仓库中" + "(" + warehouseCount + ")");
        // navigator stays null until initIndicator has run.
        navigator.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        bindViews();
        bindClickListeners();

        titleView.setText("关联商品库");
        fragments.add(GoodsRelateFragment.newInstance(0));
        fragments.add(GoodsRelateFragment.newInstance(1));
        // The pager gets its pages before initIndicator binds the indicator to it.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        initIndicator();
    }

}
