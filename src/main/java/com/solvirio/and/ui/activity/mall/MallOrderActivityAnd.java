/*
 * Shows the user's orders as five swipeable pages, one MallOrderListFragment per tab, with a tab
 * bar kept in step with the ViewPager. initListeners reads the optional "status" extra. initView
 * then creates the fragments, the pager adapter and the tab bar, and opens the page that status
 * names. Fragment i is created with argument i and sits under TAB_TITLES[i], so the titles and the
 * fragments must stay in the same order and number.
 */
package com.solvirio.and.ui.activity.mall;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.R;

import app.core.BaseMvpActivity;
import app.core.BaseMvpFragment;
import adapter.MainPagerAdapter;
import mvp.Presenter;
import app.mall.MallOrderListFragment;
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

public class MallOrderActivityAnd extends BaseMvpActivity {
    /**
     * Tab labels in page order; entry i labels the page of MallOrderListFragment.newInstance(i).
     */
    public static final String[] TAB_TITLES = {"全部", "待付款", "生产中", "待收货", "待评价"};
    public TextView titleView;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    public List<BaseMvpFragment> fragments = new ArrayList<>();
    /**
     * Fixed-size list backed by TAB_TITLES, so its size matches the five fragments.
     */
    public List<String> titles = Arrays.asList(TAB_TITLES);
    /**
     * Page to open at start. Without extras it stays 0. With extras but no "status" key it becomes
     * -1, which matches no case below, so the pager stays on page 0.
     */
    public int status;

    @Override
    public int getLayoutId() {
        return R.layout.activity_m_order;
    }

    @Override
    public void initListeners() {
        if (!EmptyChecks.isObjectEmpty(getIntent().getExtras())) {
            status = getIntent().getIntExtra("status", -1);
        }
    }

    @Override
    public void initView() {
        bindViews();
        bindClickListeners();
        titleView.setText("我的订单");
        // Arguments 0 to 4, in the same order as TAB_TITLES.
        fragments.add(MallOrderListFragment.newInstance(0));
        fragments.add(MallOrderListFragment.newInstance(1));
        fragments.add(MallOrderListFragment.newInstance(2));
        fragments.add(MallOrderListFragment.newInstance(3));
        fragments.add(MallOrderListFragment.newInstance(4));


        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));

        // The tab bar is bound here, before the page jump below, so that jump's page change also
        // reaches the tab bar.
        setupIndicator();

        // Values 0 to 4 open that page; any other value leaves the pager on page 0.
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
            case 4:
                viewPager.setCurrentItem(4);
                break;
        }

    }

    public final void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles across the full width of the bar.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(MallOrderActivityAnd.this, R.color.color_FF585858));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(MallOrderActivityAnd.this, R.color.color_FF612F));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title only moves the pager; the highlight follows through the
                        // binding made by ViewPagerHelper.bind.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below: 28dp wide and 2dp
                // high, converted to pixels by DensityUtils.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(DensityUtils.dp2px(MallOrderActivityAnd.this, 2));
                linePagerIndicator.setLineWidth(DensityUtils.dp2px(MallOrderActivityAnd.this, 28));
                linePagerIndicator.setColors(ContextCompat.getColor(MallOrderActivityAnd.this, R.color.color_FF612F));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    public final void bindViews() {
        magicIndicator = findViewById(com.solvirio.and.R.id.indicator);
        titleView = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.viewpager1);
    }

    public final void bindClickListeners() {
        // Only the back button has a click handler.
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public Presenter createPresenter() {
        // No presenter; each page fragment is created directly.
        return null;
    }
}
