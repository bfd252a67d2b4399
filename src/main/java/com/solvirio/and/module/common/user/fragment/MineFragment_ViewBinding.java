/*
 * Connects MineFragment's inflated layout to its fields. The constructor finds eleven views inside
 * the given source view and stores each in a fragment field. Six of those views get a debouncing
 * click listener that forwards to the one onViewClicked(View) method. unbind() later clears those
 * fields and detaches the six listeners, and a binding can be unbound only once.
 */
package com.solvirio.and.module.common.user.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    /**
     * Each ...ClickView field keeps a view that carries a listener, so unbind() can still detach
     * it after the fragment's field for that view is nulled.
     */
    private View layoutClickView;
    private View accountClickView;
    private View breakdownFeedbackClickView;
    private View contactServiceClickView;
    private View settingClickView;
    private View serviceChargeClickView;

    /**
     * Every id must be present in source. A missing id or a view of another class throws
     * IllegalStateException naming the field, so a layout change that drops or retypes one of
     * these views fails at bind time.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvMeasureMasterName = Utils.findRequiredViewAsType(source, R.id.tv_measure_master_name, "field 'mTvMeasureMasterName'", TextView.class);
        target.mTvMasterId = Utils.findRequiredViewAsType(source, R.id.tv_master_id, "field 'mTvMasterId'", TextView.class);
        // For clickable views the lookup and the cast are split, so the untyped view is kept for
        // the listener field and the cast one for the fragment.
        View view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'onViewClicked'");
        target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
        layoutClickView = view;
        // The anonymous listener captures the final target, so the view keeps the fragment
        // reachable until unbind() removes the listener. The debouncing base class drops a repeat
        // click that arrives before clicking is re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All six handlers pass the clicked view to the same method, so onViewClicked
                // tells them apart by id: a tap on tv_setting arrives with clicked.getId() equal
                // to R.id.tv_setting.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account, "field 'mTvAccount' and method 'onViewClicked'");
        target.mTvAccount = Utils.castView(view, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        accountClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_breakdown_feedback, "field 'mTvBreakdownFeedback' and method 'onViewClicked'");
        target.mTvBreakdownFeedback = Utils.castView(view, R.id.tv_breakdown_feedback, "field 'mTvBreakdownFeedback'", TextView.class);
        breakdownFeedbackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_service, "field 'mTvContactService' and method 'onViewClicked'");
        target.mTvContactService = Utils.castView(view, R.id.tv_contact_service, "field 'mTvContactService'", TextView.class);
        contactServiceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onViewClicked'");
        target.mTvSetting = Utils.castView(view, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
        settingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // mTvType and mTvExpireDate get no listener, so unbind() only nulls them.
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'mTvExpireDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_service_charge, "field 'mFlServiceCharge' and method 'onViewClicked'");
        target.mFlServiceCharge = Utils.castView(view, R.id.fl_service_charge, "field 'mFlServiceCharge'", FrameLayout.class);
        serviceChargeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fragment's fields be cleared after this.target is nulled, and
        // the check makes a second call throw.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvMeasureMasterName = null;
        target.mTvMasterId = null;
        target.mLayout = null;
        target.mTvAccount = null;
        target.mTvBreakdownFeedback = null;
        target.mTvContactService = null;
        target.mTvSetting = null;
        target.mTvType = null;
        target.mTvExpireDate = null;
        target.mFlServiceCharge = null;

        layoutClickView.setOnClickListener(null);
        layoutClickView = null;
        accountClickView.setOnClickListener(null);
        accountClickView = null;
        breakdownFeedbackClickView.setOnClickListener(null);
        breakdownFeedbackClickView = null;
        contactServiceClickView.setOnClickListener(null);
        contactServiceClickView = null;
        settingClickView.setOnClickListener(null);
        settingClickView = null;
        serviceChargeClickView.setOnClickListener(null);
        serviceChargeClickView = null;
    }
}
