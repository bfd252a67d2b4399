/*
 * Connects the order confirmation screen's views to MallConfirmOrderActivity. It wires four of
 * them, the address block, submit button, coupon row and voucher row, to one click handler. Each
 * clickable view is found untyped, cast into the activity's field and also kept in a field of this
 * binding. That lets unbind still detach its listener after the activity's fields are nulled. All
 * four clicks arrive at target.onViewClicked with the clicked view, which has to tell them apart
 * itself.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.widget.RightLabelText;
import com.allavex.ui.view.TitleBar;

public class MallConfirmOrderActivity_ViewBinding implements Unbinder {
  private MallConfirmOrderActivity target;

  /**
   * Raw references to the four clickable views are set in the constructor and used only by unbind
   * to remove their listeners.
   */
  private View clAddressView;

  private View tvSubmitView;

  private View llCouponView;

  private View llVoucherView;

  public MallConfirmOrderActivity_ViewBinding(MallConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. Each listener keeps the activity
   * reachable from its view until unbind removes it.
   */
  public MallConfirmOrderActivity_ViewBinding(final MallConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mIvAddressLeft = Utils.findRequiredViewAsType(source, R.id.iv_address_left, "field 'mIvAddressLeft'", ImageView.class);
    target.mIvAddressRight = Utils.findRequiredViewAsType(source, R.id.iv_address_right, "field 'mIvAddressRight'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // Found as a plain View first so one reference can be cast for the field, stored in
    // clAddressView and given a listener. The description names both field and method, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.cl_address, "field 'mClAddress' and method 'onViewClicked'");
    target.mClAddress = Utils.castView(view, R.id.cl_address, "field 'mClAddress'", ConstraintLayout.class);
    clAddressView = view;
    // DebouncingOnClickListener ignores a click that comes before the re-enable posted after an
    // earlier click has run on the main thread. A fast double tap therefore does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mTvPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'mTvPriceTag'", TextView.class);
    target.mRightLabel = Utils.findRequiredViewAsType(source, R.id.rightLabel, "field 'mRightLabel'", RightLabelText.class);
    target.mViewRemarks = Utils.findRequiredView(source, R.id.view_remarks, "field 'mViewRemarks'");
    target.mTvRemarksTag = Utils.findRequiredViewAsType(source, R.id.tv_remarks_tag, "field 'mTvRemarksTag'", TextView.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    target.mTvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'mTvFee'", TextView.class);
    // Submit shares onViewClicked with the other three views, so the handler can only recognise a
    // submission by the clicked view it receives.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'mLlCoupon' and method 'onViewClicked'");
    target.mLlCoupon = Utils.castView(view, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvVoucherBalance = Utils.findRequiredViewAsType(source, R.id.tv_voucher_balance, "field 'mTvVoucherBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_voucher, "field 'mLlVoucher' and method 'onViewClicked'");
    target.mLlVoucher = Utils.castView(view, R.id.ll_voucher, "field 'mLlVoucher'", LinearLayout.class);
    llVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MallConfirmOrderActivity target = this.target;
    // Throws on a repeated unbind, before the listener removal below can touch the binding's view
    // fields, which the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mIvAddressLeft = null;
    target.mIvAddressRight = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mClAddress = null;
    target.mRvGoods = null;
    target.mTvPriceTag = null;
    target.mRightLabel = null;
    target.mViewRemarks = null;
    target.mTvRemarksTag = null;
    target.mEtRemarks = null;
    target.mTvFee = null;
    target.mTvSubmit = null;
    target.mTvCoupon = null;
    target.mLlCoupon = null;
    target.mTvVoucherBalance = null;
    target.mLlVoucher = null;

    // Listeners are removed after the fields are cleared, using this binding's own references.
    // This way the views no longer hold listeners that capture the activity.
    clAddressView.setOnClickListener(null);
    clAddressView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llVoucherView.setOnClickListener(null);
    llVoucherView = null;
  }
}
