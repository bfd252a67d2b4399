/*
 * A ViewPager whose swiping can be switched off at runtime.
 */
package com.allavex.ui.banner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以屏蔽滑动事件
 */
public class BannerViewPager extends ViewPager {

    public boolean scrollable = true;


    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrollable is false, the pager neither intercepts nor handles touches, so they stay
        // with child views and pages change only through code.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    /**
     * 设置是否允许滑动
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

}
