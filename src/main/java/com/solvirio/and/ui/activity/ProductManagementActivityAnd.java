/*
 * Shows a two-tab product screen: a ViewPager holding two ProductListFragment pages, made with
 * arguments 0 and 1, under a MagicIndicator tab strip. initListeners fills titles, and initView
 * binds the views, gives the pager its adapter and then builds the navigator, whose adapter reads
 * titles each time it rebuilds. updateTitles swaps in titles carrying counts and asks the
 * navigator to redraw, so it needs initView to have already created navigator. The back icon
 * closes the screen.
 */
package com.solvirio.and.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.core.BaseMvpActivity;
import app.core.BaseMvpFragment;
import mvp.Presenter;
import app.ui.fragment.ProductListFragment;
import adapter.MainPagerAdapter;
import com.solvirio.and.utils.DensityUtils;

import com.solvirio.and.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ProductManagementActivityAnd extends BaseMvpActivity {
    /**
     * Page order is tab order: page 0 pairs with titles.get(0) and page 1 with titles.get(1).
     */
    public List<BaseMvpFragment> fragments = new ArrayList<>(2);
    public List<String> titles = new ArrayList<>();
    public MagicIndicator magicIndicator;
    public TextView titleView;
    public ViewPager viewPager;
    public CommonNavigator navigator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_management;
    }

    @Override
    public void initListeners() {
        // The navigator sizes its tab strip from this list, so both entries have to be present
        // when the navigator is first built.
        titles.add("出售中");
        titles.add("仓库中");

    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    public final void bindViews() {
        magicIndicator = findViewById(R.id.indicator);
        titleView = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.view_pager);
    }

    public final void initNavigator() {
        navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the full strip width instead of letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(DensityUtils.dp2px(ProductManagementActivityAnd.this, 1.0F));
                indicator.setColors(Color.parseColor("#4287F8"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                // i is the tab position; it indexes titles and is also the page that a tap on this
                // tab selects.
                title.setText(titles.get(i));
                title.setNormalColor(Color.parseColor("#7E7E7E"));
                title.setSelectedColor(Color.parseColor("#7E7E7E"));
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(i);
                    }
                });
                return title;
            }
        });
        magicIndicator.setNavigator(navigator);
        // The tabs sit in this LinearLayout, so the divider drawable appears only between
        // neighbouring tabs, inset 15dp at its ends.
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15.0));
        titleContainer.setDividerDrawable(getDrawable(R.drawable.simple_splitter));
        // Binding makes page swipes move the indicator and the tab selection, while taps on tabs
        // move the pager through the click listener above.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public final void bindClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
    }
    /**
     * Example: updateTitles(10, 3, false) stores 10 and shows 7 on the first tab and 3 on the
     * second; a later updateTitles(-1, 3, true) keeps the stored 10, lowers it to 9 and shows 6.
     */
    public void updateTitles(int marketNumber, int repertoryNumber, boolean isUpper) {
        // -1 means keep the total stored by an earlier call.
        if (marketNumber != -1) {
            pageMarketNumber = marketNumber;
        }
        // Each call with isUpper true lowers the stored total by one, and that lower value carries
        // into later calls.
        if (isUpper) {
            pageMarketNumber--;
        }
        titles.clear();
        // The first tab shows the stored total minus the second tab's count.
        titles.add("出售中(" + (pageMarketNumber - repertoryNumber) + ")");
        titles.add("仓库中(" + repertoryNumber + ")");
        // Redraws the tab titles from the new list; navigator is null until initView has run.
        navigator.notifyDataSetChanged();
    }

    /**
     * Running total used only by updateTitles; it is 0 until a call passes a value other than -1.
     */
    public int pageMarketNumber;

    @Override
    public void initView() {
        bindViews();
        bindClickListeners();

        titleView.setText("商品管理");
        fragments.add(ProductListFragment.newInstance(0));
        fragments.add(ProductListFragment.newInstance(1));
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mainPagerAdapter);
        // Comes after the pager gets its adapter, because the navigator binds itself to viewPager
        // as its last step.
        initNavigator();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
