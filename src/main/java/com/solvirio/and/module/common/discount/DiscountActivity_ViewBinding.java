/*
 * Binds the discount screen's title bar, tab layout, pager and add button from a root view into
 * the target activity, and routes add-button clicks to openAddPage, which takes no view argument.
 * unbind nulls those fields and detaches the listener; a second call throws.
 */
package com.solvirio.and.module.common.discount;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

public class DiscountActivity_ViewBinding implements Unbinder {
    private DiscountActivity target;

    private View btnAddDiscountView;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public DiscountActivity_ViewBinding(DiscountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DiscountActivity_ViewBinding(final DiscountActivity target, View source) {
        this.target = target;

        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_discount, "field 'viewPager'", NoScrollViewPager.class);
        // A missing id or a view that is not a Button throws IllegalStateException here, before
        // any listener is attached.
        View btnAddDiscountView = Utils.findRequiredView(source, R.id.btn_add_discount, "field 'addButton' and method 'openAddPage'");
        target.addButton = Utils.castView(btnAddDiscountView, R.id.btn_add_discount, "field 'addButton'", Button.class);
        this.btnAddDiscountView = btnAddDiscountView;
        // Debounced, so a rapid second tap arriving before clicks are enabled again does not call
        // openAddPage twice.
        btnAddDiscountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openAddPage();
            }
        });
    }

    @Override
    public void unbind() {
        DiscountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitlebar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.addButton = null;

        // Detaching the listener releases the inner class that captured the activity.
        btnAddDiscountView.setOnClickListener(null);
        btnAddDiscountView = null;
    }
}
