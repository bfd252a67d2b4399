/*
 * Shows a four-tab screen that reuses the product management layout: four fragment pages in a
 * ViewPager under a MagicIndicator tab strip labelled from the fixed TITLES array. initView binds
 * the views, adds the fragments in tab order, sets the pager adapter and then builds a navigator
 * bound to that pager. The back icon closes the screen.
 */
package com.solvirio.and.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.core.BaseMvpActivity;
import app.core.BaseMvpFragment;
import mvp.Presenter;
import app.ui.fragment.BespokeListFragment;
import app.ui.fragment.BespokeRuleFragment;
import app.ui.fragment.BespokeStepsFragment;
import app.ui.fragment.EmptyFragment;
import adapter.MainPagerAdapter;

import com.solvirio.and.view.ScaleTransitionPagerTitleView;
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

public class RapidCustomizationActivityAnd extends BaseMvpActivity {
    /**
     * Fragment order must match TITLES order, because tab i selects page i; four fragments are
     * added, and the 2 is only the starting capacity.
     */
    public List<BaseMvpFragment> fragments = new ArrayList<>(2);
    public static final String[] TITLES = new String[]{"男装定制标准", "女装定制标准", "量脚标准", "套码脚"};
    /**
     * Arrays.asList gives a fixed-size list backed by TITLES, so add or remove throws and only set
     * by index works.
     */
    public List<String> titles = Arrays.asList(TITLES);
    public MagicIndicator magicIndicator;
    public TextView titleView;
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        // Shares the product screen's layout, so that layout must provide the indicator, tv_title,
        // view_pager and iv_back ids used below.
        return R.layout.activity_product_management;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initView() {
        bindViews();
        bindClickListeners();

        titleView.setText("定制须知");
        fragments.add(new BespokeRuleFragment());
        fragments.add(new BespokeListFragment());
        fragments.add(new BespokeStepsFragment());
        fragments.add(new EmptyFragment());
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mainPagerAdapter);
        initNavigator();
    }

    public final void bindViews() {
        magicIndicator = findViewById(R.id.indicator);
        titleView = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.view_pager);
    }

    public final void initNavigator() {
        // Adjust mode is left off here, so the four tabs keep their own widths and the strip can
        // scroll.
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null gives the strip no underline, so only the title colours mark the
                // selected tab.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ScaleTransitionPagerTitleView title = new ScaleTransitionPagerTitleView(context);
                title.setText(titles.get(i));
                // Setting the size in dip keeps it independent of the user's font-scale setting.
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                title.setNormalColor(Color.parseColor("#BBBBBD"));
                title.setSelectedColor(Color.parseColor("#333333"));
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // i is the captured tab position, so a tap jumps straight to that page.
                        viewPager.setCurrentItem(i);
                    }
                });
                return title;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Binding keeps the tab selection in step with swipes of the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public final void bindClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
