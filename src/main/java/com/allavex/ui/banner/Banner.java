/*
 * Shows swipeable pages in a BannerViewPager with a row of dots along the bottom. Items go into
 * the items list through setImages, and nothing changes on screen until start builds a fresh Pages
 * adapter and one dot per item. A page-change listener recolours the dots on every page change,
 * whether it comes from a swipe or from the loop. The loop runnable is posted on this view and is
 * cancelled before each repost and on detach, so at most one loop runs. setViewHolder must come
 * before start, because each page is created and bound through holder.
 */
package com.allavex.ui.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allavex.ui.banner.widget.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import banner.BannerHolder;

/**
 * A row of pages the user can swipe, one per item, drawn by a {@link BannerHolder}, with a dot per
 * page at the bottom. start shows the items set with setImages; with auto loop on it moves to the
 * next page every few seconds and wraps after the last. A tap on a page reports its position.
 */
public class Banner extends FrameLayout {

    /**
     * Time between automatic page moves, and also the wait before the first move after start or
     * attach.
     */
    private static final long LOOP_DELAY_MS = 3000;

    private final BannerViewPager pager;
    private final LinearLayout indicator;
    private final List<Object> items = new ArrayList<>();
    /**
     * Typed as taking any Object, so it binds every item. Items passed to setImages must be of the
     * type this holder's bind expects.
     */
    private BannerHolder<Object, View> holder;
    private OnBannerClickListener onBannerClickListener;
    private boolean autoLoop;

    /**
     * Moves one page forward and wraps with modulo. With three items, page 2 goes to (2+1)%3 = 0,
     * the first page. With zero or one item it neither moves nor reposts, so the loop stops.
     */
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size(), true);
                postDelayed(this, LOOP_DELAY_MS);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new BannerViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        // The dots stay hidden until showIndicator is called.
        indicator.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The dots sit 8 dp above the bottom edge and are centred across the width.
        params.bottomMargin = dp(8);
        addView(indicator, params);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public Banner setViewHolder(BannerHolder<?, ? extends View> holder) {
        this.holder = (BannerHolder<Object, View>) holder;
        return this;
    }

    /**
     * A null list clears the items. The pager shows the change only after the next start.
     */
    public Banner setImages(List<?> images) {
        items.clear();
        if (images != null) items.addAll(images);
        return this;
    }

    /** Sets the items and shows them at once. */
    public void setData(List<?> images) {
        setImages(images);
        start();
    }

    public Banner setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        return this;
    }

    /** Shows a dot per page under the pages. */
    public Banner showIndicator() {
        indicator.setVisibility(VISIBLE);
        return this;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.onBannerClickListener = listener;
    }

    /** Shows the items from the first page on. */
    public void start() {
        // A new adapter sends the pager back to the first page.
        pager.setAdapter(new Pages());
        indicator.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            indicator.addView(dot, params);
        }
        // Colours the first dot as selected directly, so the dots match the page after a rebuild.
        selectDot(0);
        // Cancels any earlier loop before posting again, so calling start twice does not advance
        // two pages per period.
        removeCallbacks(loop);
        if (autoLoop) postDelayed(loop, LOOP_DELAY_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(loop);
        // Restarts the loop only when start has already set an adapter.
        if (autoLoop && pager.getAdapter() != null) postDelayed(loop, LOOP_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while the view is off screen, so it does not keep posting to a detached
        // view.
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }

    /**
     * Gives each dot a fresh oval, white for the selected one and half-transparent white for the
     * others. A position outside the dots leaves all of them dim.
     */
    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(shape);
        }
    }

    /**
     * Converts dp to pixels for this screen, so 6 dp is 12 px at density 2.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so a page matches only its
            // own view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = holder.createView(getContext());
            holder.bind(getContext(), items.get(position), view);
            // The listener reads position from when the page was made, and onBannerClickListener
            // when the tap happens, so it may be set after start.
            view.setOnClickListener(v -> {
                if (onBannerClickListener != null) onBannerClickListener.onBannerClick(position);
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }
}
