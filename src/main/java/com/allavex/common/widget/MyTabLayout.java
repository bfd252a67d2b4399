/*
 * Builds one equal-width TextView child per adapter page and keeps its selected index in step with
 * the pager's page-change callbacks. select repaints the tabs and stores the index, and
 * dispatchDraw draws the indicator under the child at that index. Padding and text size are
 * applied when the tabs are built, so their setters rebuild; the indicator setters only redraw.
 * Tabs exist only after setWithViewPager has run with a pager that already has an adapter, and
 * adding pages later needs another rebuildTabs.
 */
package com.allavex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of text tabs, one per page of a ViewPager, taken from the adapter's page titles. Tapping a
 * tab turns the pager; the selected tab is shown bold in the dark colour with the indicator image
 * under it.
 */
public class MyTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    private static final int NORMAL_COLOR = Color.parseColor("#999999");
    private static final int SELECTED_COLOR = Color.parseColor("#333333");

    private ViewPager viewPager;
    private Drawable indicator;
    private int indicatorWidth;
    private int indicatorHeight;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private float textSize;
    private int selected;

    public MyTabLayout(Context context) {
        this(context, null);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Cleared so the layout draws itself, not only its children, and invalidate redraws the
        // indicator.
        setWillNotDraw(false);
        // Defaults in pixels: 15sp text and a 2dp high, 20dp wide indicator. At density 3 that is
        // 6px high and 60px wide.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        indicatorWidth = indicatorHeight * 10;
    }

    public void setIndicatorImageRes(@DrawableRes int resId) {
        indicator = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    /** Width and height of the indicator image, in pixels. */
    public void setIndicatorSize(int width, int height) {
        indicatorWidth = width;
        indicatorHeight = height;
        invalidate();
    }

    /** Padding of every tab, in pixels. */
    public void setTabPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        // Tabs carry their padding from when they were built, so they are rebuilt; with no pager
        // yet this only clears the row.
        rebuildTabs();
    }

    public void setMyTabTextSize(int px) {
        // Stored in pixels and applied later with COMPLEX_UNIT_PX.
        textSize = px;
        rebuildTabs();
    }

    public void setWithViewPager(ViewPager pager) {
        // Stops the old pager's page changes from moving this row.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        // Records the current page right away; rebuildTabs selects it again once the tabs exist.
        selected = pager.getCurrentItem();
        rebuildTabs();
    }

    /** Builds the tabs again from the pager's titles and shows the current page as selected. */
    public void rebuildTabs() {
        removeAllViews();
        // With no pager or no adapter the row stays empty and dispatchDraw finds no tab to mark.
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // The indicator height is added to the bottom padding so the text sits above the
            // indicator drawn at the bottom edge.
            tab.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + indicatorHeight);
            final int position = i;
            // Only turns the pager; the tab look changes when onPageSelected reports back.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Zero width with weight 1 splits the row evenly; 4 tabs in 400px get 100px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            tab.getPaint().setFakeBoldText(i == position);
            tab.invalidate();
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // getChildAt returns null for an index out of range, as when there are no tabs, so nothing
        // is drawn.
        View tab = getChildAt(selected);
        if (indicator == null || tab == null) {
            return;
        }
        // Centres the indicator under the tab: a tab at left 100 and 200 wide with a 60px
        // indicator gives left 170, and it sits on the inner bottom edge.
        int left = tab.getLeft() + (tab.getWidth() - indicatorWidth) / 2;
        int bottom = getHeight() - getPaddingBottom();
        indicator.setBounds(left, bottom - indicatorHeight, left + indicatorWidth, bottom);
        indicator.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only the final page is handled and swipe offsets are ignored, so the indicator jumps
        // from tab to tab without sliding.
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
