/*
 * Binds the application detail screen's views to the activity and routes clicks on four of them to
 * the activity's single onViewClicked handler: the phone text, the apply and reject buttons and
 * the qualification text. Each clickable view is also kept in its own field here so unbind can
 * detach its listener after nulling the activity's fields. The listeners hold the activity, so
 * unbind is what lets the activity be released once the screen is gone; calling it twice throws.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.banner.Banner;
import com.allavex.ui.view.TitleBar;

public class PeltaLiaDetailActivity_ViewBinding implements Unbinder {
  private PeltaLiaDetailActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other three view fields below follow
   * the same pattern.
   */
  private View mPhoneView;

  private View mApplyView;

  private View mRejectView;

  private View mQualificationView;

  public PeltaLiaDetailActivity_ViewBinding(PeltaLiaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public PeltaLiaDetailActivity_ViewBinding(final PeltaLiaDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup goes by the id tv_store_order_num, whatever the field is called; a missing id
    // throws with the quoted field text.
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_order_num, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreDetail = Utils.findRequiredViewAsType(source, R.id.tv_store_detail, "field 'mTvStoreDetail'", TextView.class);
    target.mTvServiceDescription = Utils.findRequiredViewAsType(source, R.id.tv_service_description, "field 'mTvServiceDescription'", TextView.class);
    // The view is found once, cast for the field and reused for the listener, so the field and the
    // click source are the same view; the message names both field and method for the error raised
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    mPhoneView = view;
    // DebouncingOnClickListener ignores further clicks, from this or any other such listener,
    // until a reset posted to the main thread has run, so a quick double tap calls onViewClicked
    // once. The handler gets the clicked view and must tell the four sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'mTvRejectReason'", TextView.class);
    target.mTvJoinStatus = Utils.findRequiredViewAsType(source, R.id.tv_join_reason, "field 'mTvJoinStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'mBtnApply' and method 'onViewClicked'");
    target.mBtnApply = Utils.castView(view, R.id.btn_apply, "field 'mBtnApply'", Button.class);
    mApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'mBtnReject' and method 'onViewClicked'");
    target.mBtnReject = Utils.castView(view, R.id.btn_reject, "field 'mBtnReject'", Button.class);
    mRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'mTvApplyReason'", TextView.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // mIvBanner is typed as the Banner widget, so the view under iv_banner must be that class or
    // the cast in the lookup fails.
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_qualification, "field 'mTvQualification' and method 'onViewClicked'");
    target.mTvQualification = Utils.castView(view, R.id.tv_qualification, "field 'mTvQualification'", TextView.class);
    mQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'mTvCheck'", TextView.class);
    target.mLlBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'mLlBottomBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PeltaLiaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStoreName = null;
    target.mTvStoreDetail = null;
    target.mTvServiceDescription = null;
    target.mTvPhone = null;
    target.mTvLocation = null;
    target.mTvRejectReason = null;
    target.mTvJoinStatus = null;
    target.mBtnApply = null;
    target.mTvStatus = null;
    target.mBtnReject = null;
    target.mTvApplyReason = null;
    target.mTitlebar = null;
    target.mIvBanner = null;
    target.mTvQualification = null;
    target.mTvCheck = null;
    target.mLlBottomBtn = null;

    // Listeners are removed through the kept views because the activity's fields were nulled just
    // above; this drops the anonymous listeners and with them their reference to the activity.
    mPhoneView.setOnClickListener(null);
    mPhoneView = null;
    mApplyView.setOnClickListener(null);
    mApplyView = null;
    mRejectView.setOnClickListener(null);
    mRejectView = null;
    mQualificationView.setOnClickListener(null);
    mQualificationView = null;
  }
}
