/*
 * Shows two tabs, followed factories and bookmarked goods, as fragments in a ViewPager with a
 * MagicIndicator tab strip above it. initView finds the views, adds the two fragments, sets the
 * pager adapter and then calls initIndicator. initIndicator builds a CommonNavigator from the
 * titles list and binds it to the pager, so swipes and tab taps stay in step. The fragment list
 * and the titles list are parallel: index 0 is the factory fragment and index 1 the goods
 * fragment, matching the order of TAB_TITLES.
 */
package com.solvirio.and.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import adapter.MainPagerAdapter;
import app.core.BaseMvpFragment;
import app.core.BaseMvpActivity;
import app.ui.fragment.FactoryBeanFragment;
import app.ui.fragment.GoodsListFragment;
import com.solvirio.and.R;
import mvp.Presenter;
import resources.ColorHelper;
import com.solvirio.and.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class BookmarksActivityAnd extends BaseMvpActivity {

    public MagicIndicator indicator;
    /**
     * Initial capacity 2 matches the two fragments added in initView, and their order must match
     * TAB_TITLES.
     */
    public List<BaseMvpFragment> fragments = new ArrayList<>(2);
    public static final String[] TAB_TITLES = {"关注的厂", "收藏商品"};
    /**
     * Arrays.asList returns a fixed-size list backed by TAB_TITLES, so titles cannot be added or
     * removed through this list.
     */
    public List<String> titles = Arrays.asList(TAB_TITLES);
    public ViewPager viewPager;

    public final void findViews() {
        indicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.viewPager);
    }

    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero tabs if titles is null; with the two titles it returns two.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below rather than at the
                // title's width. The line is 2dp tall and 28dp wide, converted to pixels for the
                // screen density.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityUtils.dp2px(BookmarksActivityAnd.this, 2.0F));
                indicator.setLineWidth(DensityUtils.dp2px(BookmarksActivityAnd.this, 28.0F));
                indicator.setColors(Color.parseColor("#4287F8"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(ColorHelper.getColor(BookmarksActivityAnd.this, R.color.color_tab_normal));
                titleView.setSelectedColor(ColorHelper.getColor(BookmarksActivityAnd.this, R.color.color_tab_selected));
                // Tapping a title moves the pager to that index, and the binding below then moves
                // the indicator to match.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the underline and
        // the title colours follow swipes.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    public final void bindListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_marks;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initView() {
        findViews();
        bindListeners();

        fragments.add(new FactoryBeanFragment());
        fragments.add(new GoodsListFragment());
        // The fragments are added before the adapter is built, so the pager gets both pages in tab
        // order.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        initIndicator();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
