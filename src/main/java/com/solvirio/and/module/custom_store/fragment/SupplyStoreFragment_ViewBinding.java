/*
 * Binds the views of SupplyStoreFragment's layout to its fields with ButterKnife, and sends clicks
 * on eleven of them to the fragment's single onViewClicked method. The constructor looks up each
 * view by resource id in the given source view and casts it when the field has a specific type. It
 * also keeps each clickable view in a field of its own so the listener can be removed later.
 * unbind may run only once: it clears every bound field and listener so the fragment and the views
 * no longer hold each other.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplyStoreFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is how a second unbind call is detected.
     */
    private SupplyStoreFragment target;

    /**
     * Each of these fields holds one clickable view found in the constructor and is kept only so
     * unbind can detach its listener.
     */
    private View view2131297376;
    private View view2131296823;
    private View view2131297890;
    private View view2131297880;
    private View view2131297460;
    private View view2131297450;
    private View view2131297446;
    private View view2131297428;
    private View view2131297486;
    private View view2131297468;
    private View view2131297469;

    /**
     * The source view must contain every id looked up here. findRequiredView throws with the
     * quoted field description when an id is missing, and castView throws when the view found is
     * not of the requested class.
     */
    public SupplyStoreFragment_ViewBinding(final SupplyStoreFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
        target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        view2131297376 = view;
        // Every click listener calls the same onViewClicked with the clicked view, so that method
        // has to tell the eleven views apart by id. DebouncingOnClickListener drops a click that
        // arrives before the previous one has been handled, so a quick double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_search, "field 'mViewSearch' and method 'onViewClicked'");
        // This field takes the plain View, so view_search gets no cast or type check.
        target.mViewSearch = view;
        view2131296823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound without a click listener are not kept in a view field, since unbind has no
        // listener to detach from them.
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mRvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'mRvMaterial'", RecyclerView.class);
        target.mRvFactory = Utils.findRequiredViewAsType(source, R.id.rv_factory, "field 'mRvFactory'", RecyclerView.class);
        target.mRvNewGoods = Utils.findRequiredViewAsType(source, R.id.rv_new_goods, "field 'mRvNewGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_material, "field 'mTvAllMaterial' and method 'onViewClicked'");
        target.mTvAllMaterial = Utils.castView(view, R.id.tv_all_material, "field 'mTvAllMaterial'", TextView.class);
        view2131297890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_factory, "field 'mTvAllFactory' and method 'onViewClicked'");
        target.mTvAllFactory = Utils.castView(view, R.id.tv_all_factory, "field 'mTvAllFactory'", TextView.class);
        view2131297880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_category, "field 'mTvCategory' and method 'onViewClicked'");
        target.mTvCategory = Utils.castView(view, R.id.tv_category, "field 'mTvCategory'", TextView.class);
        view2131297460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'mTvMaterial' and method 'onViewClicked'");
        target.mTvMaterial = Utils.castView(view, R.id.tv_material, "field 'mTvMaterial'", TextView.class);
        view2131297450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_factory, "field 'mTvFactory' and method 'onViewClicked'");
        target.mTvFactory = Utils.castView(view, R.id.tv_factory, "field 'mTvFactory'", TextView.class);
        view2131297446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_custom_tools, "field 'mTvCustomTools' and method 'onViewClicked'");
        target.mTvCustomTools = Utils.castView(view, R.id.tv_custom_tools, "field 'mTvCustomTools'", TextView.class);
        view2131297428 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon' and method 'onViewClicked'");
        target.mTvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
        view2131297486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cart, "field 'mTvCart' and method 'onViewClicked'");
        target.mTvCart = Utils.castView(view, R.id.tv_cart, "field 'mTvCart'", TextView.class);
        view2131297468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
        target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        view2131297469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound last, so an exception from any missing view above leaves this field unset.
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SupplyStoreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared right after the check, so a repeated unbind call fails at that
        // check instead of touching the views again.
        this.target = null;

        // Setting each field to null drops the fragment's references to the layout's views.
        target.mTvLocation = null;
        target.mViewSearch = null;
        target.mTvSearch = null;
        target.mBanner = null;
        target.mRvMaterial = null;
        target.mRvFactory = null;
        target.mRvNewGoods = null;
        target.mTvAllMaterial = null;
        target.mTvAllFactory = null;
        target.mTvCategory = null;
        target.mTvMaterial = null;
        target.mTvFactory = null;
        target.mTvCustomTools = null;
        target.mTvCoupon = null;
        target.mTvCart = null;
        target.mTvOrder = null;
        target.mSmartRefresh = null;

        // Each anonymous listener captured target, so removing it breaks the link from the view
        // back to the fragment; the view field is then cleared as well.
        view2131297376.setOnClickListener(null);
        view2131297376 = null;
        view2131296823.setOnClickListener(null);
        view2131296823 = null;
        view2131297890.setOnClickListener(null);
        view2131297890 = null;
        view2131297880.setOnClickListener(null);
        view2131297880 = null;
        view2131297460.setOnClickListener(null);
        view2131297460 = null;
        view2131297450.setOnClickListener(null);
        view2131297450 = null;
        view2131297446.setOnClickListener(null);
        view2131297446 = null;
        view2131297428.setOnClickListener(null);
        view2131297428 = null;
        view2131297486.setOnClickListener(null);
        view2131297486 = null;
        view2131297468.setOnClickListener(null);
        view2131297468 = null;
        view2131297469.setOnClickListener(null);
        view2131297469 = null;
    }
}
