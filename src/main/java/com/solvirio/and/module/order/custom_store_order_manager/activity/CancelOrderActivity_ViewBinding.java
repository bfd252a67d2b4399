/*
 * Fills eighteen view fields of CancelOrderActivity from its layout in one pass: the title bar,
 * the order number and price labels, the refund amount and description inputs with their tag
 * labels, mTvLength, four reason radio buttons and their group, the mEtOtherSeason input and a
 * confirm label. No listeners are attached here, and the binding keeps no view references of its
 * own. unbind sets every one of these fields back to null and may run only once.
 */
package com.solvirio.and.module.order.custom_store_order_manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.widget.CommonRadioGroup;
import com.allavex.ui.view.TitleBar;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  private CancelOrderActivity target;

  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    // Searches the activity's decor view; the two-argument form accepts any root, as long as that
    // root contains every id looked up below.
    this(target, target.getWindow().getDecorView());
  }

  public CancelOrderActivity_ViewBinding(CancelOrderActivity target, View source) {
    this.target = target;

    // Each lookup both finds and type-checks. A missing id, or a view of another class, throws
    // IllegalStateException naming the field, so the layout and these declared types must change
    // together.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvRefundTag = Utils.findRequiredViewAsType(source, R.id.tv_refund_tag, "field 'mTvRefundTag'", TextView.class);
    target.mEtRefundPrice = Utils.findRequiredViewAsType(source, R.id.et_refund_price, "field 'mEtRefundPrice'", EditText.class);
    target.mTvYuanTag = Utils.findRequiredViewAsType(source, R.id.tv_yuan_tag, "field 'mTvYuanTag'", TextView.class);
    target.mClPriceInfo = Utils.findRequiredViewAsType(source, R.id.cl_price_info, "field 'mClPriceInfo'", ConstraintLayout.class);
    target.mTvRefundDesc = Utils.findRequiredViewAsType(source, R.id.tv_refund_desc, "field 'mTvRefundDesc'", TextView.class);
    target.mEtRefundDesc = Utils.findRequiredViewAsType(source, R.id.et_refund_desc, "field 'mEtRefundDesc'", EditText.class);
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'mTvLength'", TextView.class);
    target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'mTvRefundReason'", TextView.class);
    // The four buttons and mRgReason are bound as separate fields, and binding does not link them,
    // so which buttons belong to the group is decided by the layout alone.
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'mRb2'", RadioButton.class);
    target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'mRb3'", RadioButton.class);
    target.mRbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'mRbOther'", RadioButton.class);
    target.mRgReason = Utils.findRequiredViewAsType(source, R.id.rg_reason, "field 'mRgReason'", CommonRadioGroup.class);
    target.mEtOtherSeason = Utils.findRequiredViewAsType(source, R.id.et_other_season, "field 'mEtOtherSeason'", EditText.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelOrderActivity target = this.target;
    // A repeat call throws because this.target is nulled first; after unbind the activity's view
    // fields are null, so code that reads them later fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvOrderNo = null;
    target.mTvPrice = null;
    target.mTvRefundTag = null;
    target.mEtRefundPrice = null;
    target.mTvYuanTag = null;
    target.mClPriceInfo = null;
    target.mTvRefundDesc = null;
    target.mEtRefundDesc = null;
    target.mTvLength = null;
    target.mTvRefundReason = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRb3 = null;
    target.mRbOther = null;
    target.mRgReason = null;
    target.mEtOtherSeason = null;
    target.mTvConfirm = null;
  }
}
