/*
 * Shows a factory's orders in four tabs, each a FactoryOrderFragment built with its tab index 0 to
 * 3 and paged in a ViewPager. A MagicIndicator strip is generated from tabTitles and bound to the
 * pager, so swiping and tapping a title stay in step. The optional status extra is read in
 * initListeners, and initView uses it to pick the starting tab, so it must already have been read.
 */
package com.solvirio.and.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.R;

import adapter.MainPagerAdapter;
import app.core.BaseMvpActivity;
import app.core.BaseMvpFragment;
import app.ui.fragment.FactoryOrderFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import mvp.Presenter;

import resources.ColorHelper;

import com.solvirio.and.utils.DensityUtils;
import util.EmptyChecks;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * @描述 工厂 -> 订单界面
 */
public class FactoryOrderActivityAnd extends BaseMvpActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_factory_order_and;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    public MagicIndicator magicIndicator;//指示器
    public TextView titleView;
    public ViewPager viewPager;

    /**
     * Page order must match TAB_TITLES: fragment i is shown under title i.
     */
    public List<BaseMvpFragment> fragments = new ArrayList<>();
    /**
     * Starting tab. It stays 0, the first tab, when the intent has no extras. It becomes -1, which
     * leaves the pager on its first page, when extras exist without a status key.
     */
    public int status;
    public static final String[] TAB_TITLES = {
            "全部",
            "待收款",
            "待生产",
            "待收货"};
    public List<String> tabTitles = Arrays.asList(TAB_TITLES);

    @Override
    public void initListeners() {
        // Extras are checked first, so an intent without any keeps status at its default of 0.
        if (!EmptyChecks.isObjectEmpty(getIntent().getExtras())) {
            status = getIntent().getIntExtra("status", -1);
        }
    }

    public final void findViews() {
        magicIndicator = findViewById(R.id.indicator);
        titleView = findViewById(R.id.title_view);
        viewPager = findViewById(R.id.view_pager);
    }

    @Override
    public void initView() {
        findViews();
        bindClicks();
        titleView.setText("定制店订单");
        fragments.add(FactoryOrderFragment.newInstance(0));
        fragments.add(FactoryOrderFragment.newInstance(1));
        fragments.add(FactoryOrderFragment.newInstance(2));
        fragments.add(FactoryOrderFragment.newInstance(3));
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        initMagicIndicator();
        // Status 0 to 3 selects the matching tab; any value not listed leaves the pager on its
        // first page.
        switch (status) {
            case 0:
                viewPager.setCurrentItem(0);
                break;
            case 1:
                viewPager.setCurrentItem(1);
                break;
            case 2:
                viewPager.setCurrentItem(2);
                break;
            case 3:
                viewPager.setCurrentItem(3);
                break;
            case 9:
                viewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
    }

    public final void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count follows tabTitles; a null list yields no tabs.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The underline is 2 dp high and 28 dp wide, drawn in #D8C09D.
                indicator.setLineHeight(DensityUtils.dp2px(FactoryOrderActivityAnd.this, 2));
                indicator.setLineWidth(DensityUtils.dp2px(FactoryOrderActivityAnd.this, 28));
                indicator.setColors(Color.parseColor("#D8C09D"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title's colour blends from UI_33 to UI_D8C09D as its page becomes selected,
                // and tapping it moves the pager to that index.
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText(tabTitles.get(index));
                title.setNormalColor(ColorHelper.getColor(FactoryOrderActivityAnd.this, R.color.UI_33));
                title.setSelectedColor(ColorHelper.getColor(FactoryOrderActivityAnd.this, R.color.UI_D8C09D));
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return title;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding passes the pager's scroll and selection events to the indicator so the underline
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public final void bindClicks() {
        // Only the back arrow is wired; onClick finishes the activity for it.
        findViewById(R.id.back_img).setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.back_img) {
            finish();
        }
    }

}
