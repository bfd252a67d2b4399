/*
 * Connects AuditActivity to its layout by looking up thirty-three views by id into the activity's
 * fields. Most of them are TextViews, along with four ImageViews and one untyped View. Only the
 * submit view also gets a debounced click listener, which forwards to onViewClicked. unbind clears
 * every field and detaches that one listener, after which the binding cannot be unbound again.
 */
package com.solvirio.and.module.common.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

@SuppressWarnings("ALL")
public class AuditActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. Once it is null, unbind throws rather than clearing twice.
   */
  private AuditActivity target;

  /**
   * Kept separately so unbind can still reach the submit view after the activity's mTvSubmit field
   * has been set to null.
   */
  private View tvSubmitView;

  public AuditActivity_ViewBinding(AuditActivity target) {
    // Searches the window's decor view, so setContentView must have run first, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written and stop at the first failure. A missing id or a view of
   * another class throws IllegalStateException with the quoted field description, and the fields
   * after it stay unassigned.
   */
  public AuditActivity_ViewBinding(final AuditActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // Fetched as a plain View with no cast, so any view class under this id is accepted.
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mTvFeedbackLable = Utils.findRequiredViewAsType(source, R.id.tv_feedback_lable, "field 'mTvFeedbackLable'", TextView.class);
    target.mTvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'mTvFeedback'", TextView.class);
    target.mTvApplyInfo = Utils.findRequiredViewAsType(source, R.id.tv_apply_info, "field 'mTvApplyInfo'", TextView.class);
    target.mTvTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_type_label, "field 'mTvTypeLabel'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'mTvNameLabel'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvLegalPersonLabel = Utils.findRequiredViewAsType(source, R.id.tv_legal_person_label, "field 'mTvLegalPersonLabel'", TextView.class);
    target.mTvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'mTvLegalPerson'", TextView.class);
    target.mTvContactPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone_label, "field 'mTvContactPhoneLabel'", TextView.class);
    target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_master_certificate, "field 'mTvContactPhone'", TextView.class);
    target.mTvAddressLabel = Utils.findRequiredViewAsType(source, R.id.tv_address_label, "field 'mTvAddressLabel'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvDoorLabel = Utils.findRequiredViewAsType(source, R.id.tv_door_label, "field 'mTvDoorLabel'", TextView.class);
    target.mTvDoor = Utils.findRequiredViewAsType(source, R.id.tv_door, "field 'mTvDoor'", TextView.class);
    target.mTvSizeLabel = Utils.findRequiredViewAsType(source, R.id.tv_size_label, "field 'mTvSizeLabel'", TextView.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mTvLegalIdcard = Utils.findRequiredViewAsType(source, R.id.tv_legal_idcard, "field 'mTvLegalIdcard'", TextView.class);
    // The ImageView cast here and for the other three image fields means a layout that puts a
    // different view class under these ids fails at construction.
    target.mIvIdcardPositive = Utils.findRequiredViewAsType(source, R.id.iv_idcard_positive, "field 'mIvIdcardPositive'", ImageView.class);
    target.mTvIdcardPositiveTip = Utils.findRequiredViewAsType(source, R.id.tv_idcard_positive_tip, "field 'mTvIdcardPositiveTip'", TextView.class);
    target.mIvIdcardNegative = Utils.findRequiredViewAsType(source, R.id.iv_idcard_negative, "field 'mIvIdcardNegative'", ImageView.class);
    target.mTvIdcardNegativeTip = Utils.findRequiredViewAsType(source, R.id.tv_idcard_negative_tip, "field 'mTvIdcardNegativeTip'", TextView.class);
    target.mTvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_business_license, "field 'mTvBusinessLicense'", TextView.class);
    target.mIvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'mIvBusinessLicense'", ImageView.class);
    target.mTvBusinessLicenseTip = Utils.findRequiredViewAsType(source, R.id.tv_business_license_tip, "field 'mTvBusinessLicenseTip'", TextView.class);
    target.mIvAppearancePhote = Utils.findRequiredViewAsType(source, R.id.iv_appearance_phote, "field 'mIvAppearancePhote'", ImageView.class);
    target.mTvAppearancePhoteTip = Utils.findRequiredViewAsType(source, R.id.tv_appearance_phote_tip, "field 'mTvAppearancePhoteTip'", TextView.class);
    // The description names both a field and a method, so the same view is stored as mTvSubmit and
    // also serves as the click source.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    // Debounced: further clicks are ignored until the listener re-enables itself on the main
    // thread, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first, which makes any later unbind fail the
    // null check even though this call keeps going.
    AuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null stops the activity from holding views after unbind. Code that
    // touches these fields afterward sees null, so it must not run past unbind.
    target.mTvPhone = null;
    target.mTvStatus = null;
    target.mTvTime = null;
    target.mTvTip = null;
    target.mLine2 = null;
    target.mTvFeedbackLable = null;
    target.mTvFeedback = null;
    target.mTvApplyInfo = null;
    target.mTvTypeLabel = null;
    target.mTvType = null;
    target.mTvNameLabel = null;
    target.mTvName = null;
    target.mTvLegalPersonLabel = null;
    target.mTvLegalPerson = null;
    target.mTvContactPhoneLabel = null;
    target.mTvContactPhone = null;
    target.mTvAddressLabel = null;
    target.mTvAddress = null;
    target.mTvDoorLabel = null;
    target.mTvDoor = null;
    target.mTvSizeLabel = null;
    target.mTvSize = null;
    target.mTvLegalIdcard = null;
    target.mIvIdcardPositive = null;
    target.mTvIdcardPositiveTip = null;
    target.mIvIdcardNegative = null;
    target.mTvIdcardNegativeTip = null;
    target.mTvBusinessLicense = null;
    target.mIvBusinessLicense = null;
    target.mTvBusinessLicenseTip = null;
    target.mIvAppearancePhote = null;
    target.mTvAppearancePhoteTip = null;
    target.mTvSubmit = null;

    // Detaching the listener removes the view's path back to the activity through the captured
    // target.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
