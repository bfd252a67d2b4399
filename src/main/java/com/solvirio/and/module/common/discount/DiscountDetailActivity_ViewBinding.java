/*
 * Binds the discount detail screen's views from a root view into fields of the target activity: a
 * title bar, a list, labels for the discount's values and counts, a search input, and four
 * clickable views. Each of the four click sources routes to the activity's one onViewClicked
 * handler, which gets the clicked view and so has to branch on it. All lookups happen in the
 * constructor, in source order, and any missing id or wrong widget type throws there. unbind
 * clears every field and listener and may run only once.
 */
package com.solvirio.and.module.common.discount;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.allavex.ui.view.TitleBar;

public class DiscountDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as already cleared and throws.
     */
    private DiscountDetailActivity target;

    /**
     * Kept solely for unbind, which must detach the listeners set on these four views.
     */
    private View tvUseStatusView;
    private View btnEditView;
    private View btnForbiddenView;
    private View tvSearchView;

    /**
     * The decor view covers the whole window, so this form is valid only after the activity's
     * content view is set.
     */
    public DiscountDetailActivity_ViewBinding(DiscountDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DiscountDetailActivity_ViewBinding(final DiscountDetailActivity target, View source) {
        this.target = target;

        // The use-status view is bound before the title bar and other labels, so a missing id here
        // fails before any of those fields are assigned.
        View tvUseStatusView = Utils.findRequiredView(source, R.id.tv_use_status, "field 'mTvUseStatus' and method 'onViewClicked'");
        target.mTvUseStatus = Utils.castView(tvUseStatusView, R.id.tv_use_status, "field 'mTvUseStatus'", TextView.class);
        this.tvUseStatusView = tvUseStatusView;
        // Debounced: a second click before the main thread enables clicks again is dropped, and
        // the accepted click is passed on as the view itself.
        tvUseStatusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // A plain lookup with no listener; a missing id or a view that is not a RecyclerView
        // throws IllegalStateException naming the field.
        target.mRecyclerDiscountDetail = Utils.findRequiredViewAsType(source, R.id.recycler_discount_detail, "field 'mRecyclerDiscountDetail'", RecyclerView.class);
        // The edit and forbidden buttons follow the same pattern: found as View, cast to Button,
        // stored for unbind, and routed to onViewClicked.
        View btnEditView = Utils.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'onViewClicked'");
        target.mBtnEdit = Utils.castView(btnEditView, R.id.btn_edit, "field 'mBtnEdit'", Button.class);
        this.btnEditView = btnEditView;
        btnEditView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View btnForbiddenView = Utils.findRequiredView(source, R.id.btn_forbidden, "field 'mBtnForbidden' and method 'onViewClicked'");
        target.mBtnForbidden = Utils.castView(btnForbiddenView, R.id.btn_forbidden, "field 'mBtnForbidden'", Button.class);
        this.btnForbiddenView = btnForbiddenView;
        btnForbiddenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // From here on the lookups only assign fields; none of these views gets a listener, so
        // unbind has nothing to detach for them.
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mIvDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'mIvDiscount'", ImageView.class);
        target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
        target.mTvDiscountCondition = Utils.findRequiredViewAsType(source, R.id.tv_discount_condition, "field 'mTvDiscountCondition'", TextView.class);
        target.mTvDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'mTvDiscountName'", TextView.class);
        target.mTvDiscountRange = Utils.findRequiredViewAsType(source, R.id.tv_discount_range, "field 'mTvDiscountRange'", TextView.class);
        target.mTvDiscountDeadline = Utils.findRequiredViewAsType(source, R.id.tv_discount_deadline, "field 'mTvDiscountDeadline'", TextView.class);
        target.mTvDiscountId = Utils.findRequiredViewAsType(source, R.id.tv_discount_id, "field 'mTvDiscountId'", TextView.class);
        target.mTvDiscountStatus = Utils.findRequiredViewAsType(source, R.id.tv_discount_status, "field 'mTvDiscountStatus'", TextView.class);
        target.mLayoutDiscountId = Utils.findRequiredViewAsType(source, R.id.layout_discount_id, "field 'mLayoutDiscountId'", RelativeLayout.class);
        target.mTvPublishAmountTag = Utils.findRequiredViewAsType(source, R.id.tv_publish_amount_tag, "field 'mTvPublishAmountTag'", TextView.class);
        target.mTvHadGetTag = Utils.findRequiredViewAsType(source, R.id.tv_had_get_tag, "field 'mTvHadGetTag'", TextView.class);
        target.mTvHadUseTag = Utils.findRequiredViewAsType(source, R.id.tv_had_use_tag, "field 'mTvHadUseTag'", TextView.class);
        target.mTvNotUseTag = Utils.findRequiredViewAsType(source, R.id.tv_not_use_tag, "field 'mTvNotUseTag'", TextView.class);
        target.mTvPublishAmount = Utils.findRequiredViewAsType(source, R.id.tv_publish_amount, "field 'mTvPublishAmount'", TextView.class);
        target.mTvHadGet = Utils.findRequiredViewAsType(source, R.id.tv_had_get, "field 'mTvHadGet'", TextView.class);
        target.mTvHadUse = Utils.findRequiredViewAsType(source, R.id.tv_had_use, "field 'mTvHadUse'", TextView.class);
        target.mTvNotUse = Utils.findRequiredViewAsType(source, R.id.tv_not_use, "field 'mTvNotUse'", TextView.class);
        target.mLayoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mLayoutTag'", LinearLayout.class);
        // Bound as the library's CleanableEditView type, so the layout must declare that exact
        // class or a subclass under this id.
        target.mCityInputText = Utils.findRequiredViewAsType(source, R.id.cityInputText, "field 'mCityInputText'", CleanableEditView.class);
        // The search view is the fourth click source and the last binding; if it fails, the three
        // listeners set above stay attached.
        View tvSearchView = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(tvSearchView, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        this.tvSearchView = tvSearchView;
        tvSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the instance field first makes a repeated call throw
        // instead of nulling fields again.
        DiscountDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field the constructor assigned is cleared so the activity holds no views after
        // unbind.
        target.mTvUseStatus = null;
        target.mRecyclerDiscountDetail = null;
        target.mBtnEdit = null;
        target.mBtnForbidden = null;
        target.mTitlebar = null;
        target.mIvDiscount = null;
        target.mTvDiscountMoney = null;
        target.mTvDiscountCondition = null;
        target.mTvDiscountName = null;
        target.mTvDiscountRange = null;
        target.mTvDiscountDeadline = null;
        target.mTvDiscountId = null;
        target.mTvDiscountStatus = null;
        target.mLayoutDiscountId = null;
        target.mTvPublishAmountTag = null;
        target.mTvHadGetTag = null;
        target.mTvHadUseTag = null;
        target.mTvNotUseTag = null;
        target.mTvPublishAmount = null;
        target.mTvHadGet = null;
        target.mTvHadUse = null;
        target.mTvNotUse = null;
        target.mLayoutTag = null;
        target.mCityInputText = null;
        target.mTvSearch = null;

        // Each listener is detached before its reference is dropped; clearing the reference alone
        // would leave the listener, and the activity it captures, reachable from the view.
        tvUseStatusView.setOnClickListener(null);
        tvUseStatusView = null;
        btnEditView.setOnClickListener(null);
        btnEditView = null;
        btnForbiddenView.setOnClickListener(null);
        btnForbiddenView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
