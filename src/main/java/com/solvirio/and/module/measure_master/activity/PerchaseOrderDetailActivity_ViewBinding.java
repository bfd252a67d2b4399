/*
 * Connects PerchaseOrderDetailActivity's fields to views in its layout: receiver and address text,
 * a goods list, logistics and price rows, remarks, a total and an operator list. Only the order
 * status text gets a click listener, routed to onViewClicked; every other view is just stored. The
 * constructor writes each lookup result straight into the activity, so the layout must exist
 * first; unbind, allowed once, nulls every field and detaches the one listener.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.widget.RightLabelText;
import com.allavex.ui.view.TitleBar;

public class PerchaseOrderDetailActivity_ViewBinding implements Unbinder {
  private PerchaseOrderDetailActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener after the activity's field is
   * cleared.
   */
  private View mTvOrderStatusView;

  public PerchaseOrderDetailActivity_ViewBinding(PerchaseOrderDetailActivity target) {
    // The window's decor view is the search root; before setContentView it holds none of these ids
    // and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PerchaseOrderDetailActivity_ViewBinding(final PerchaseOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // The description string names both the field and the handler so a missing id is reported
    // against them. Debouncing drops repeat taps that arrive before the first is handled.
    view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'mTvOrderStatus' and method 'onViewClicked'");
    target.mTvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    mTvOrderStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvOrderTrace = Utils.findRequiredViewAsType(source, R.id.tv_order_trace, "field 'mTvOrderTrace'", TextView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mTvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvReceiverPhone'", TextView.class);
    target.mTvChangeAddress = Utils.findRequiredViewAsType(source, R.id.tv_change_address, "field 'mTvChangeAddress'", TextView.class);
    target.mTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvReceiverAddress'", TextView.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    // This field is filled from the id tv_custom_store_name, so a change to either name must keep
    // this line in step.
    target.mTvPeltaLiaName = Utils.findRequiredViewAsType(source, R.id.tv_custom_store_name, "field 'mTvPeltaLiaName'", TextView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mTvLogisticsTag = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tag, "field 'mTvLogisticsTag'", TextView.class);
    // Three rows here use RightLabelText; if the layout declares another class at these ids, the
    // typed lookup fails.
    target.mRlLogistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'mRlLogistics'", RightLabelText.class);
    target.mClLogisticInfo = Utils.findRequiredViewAsType(source, R.id.cl_logistic_info, "field 'mClLogisticInfo'", ConstraintLayout.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mRightLabelOrder = Utils.findRequiredViewAsType(source, R.id.rightLabelOrder, "field 'mRightLabelOrder'", RightLabelText.class);
    target.mClPriceInfo = Utils.findRequiredViewAsType(source, R.id.cl_price_info, "field 'mClPriceInfo'", ConstraintLayout.class);
    target.mTvOrderMessage = Utils.findRequiredViewAsType(source, R.id.tv_order_message, "field 'mTvOrderMessage'", TextView.class);
    target.mRightLabel = Utils.findRequiredViewAsType(source, R.id.rightLabel, "field 'mRightLabel'", RightLabelText.class);
    target.mTvRemarksTag = Utils.findRequiredViewAsType(source, R.id.tv_remarks_tag, "field 'mTvRemarksTag'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mClRemark = Utils.findRequiredViewAsType(source, R.id.cl_remark, "field 'mClRemark'", ConstraintLayout.class);
    target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'mTvTotalFee'", TextView.class);
    // This binding only stores the two RecyclerViews; it sets no adapter or layout manager on
    // them.
    target.mRvOrderOperator = Utils.findRequiredViewAsType(source, R.id.rv_order_operator, "field 'mRvOrderOperator'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PerchaseOrderDetailActivity target = this.target;
    // Clearing target before the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so adding a binding means adding its
    // reset too.
    target.mTitlebar = null;
    target.mTvOrderStatus = null;
    target.mTvOrderTrace = null;
    target.mTvReceiver = null;
    target.mTvReceiverPhone = null;
    target.mTvChangeAddress = null;
    target.mTvReceiverAddress = null;
    target.mIvLocation = null;
    target.mTvPeltaLiaName = null;
    target.mRvGoods = null;
    target.mTvLogisticsTag = null;
    target.mRlLogistics = null;
    target.mClLogisticInfo = null;
    target.mTvOrderPrice = null;
    target.mRightLabelOrder = null;
    target.mClPriceInfo = null;
    target.mTvOrderMessage = null;
    target.mRightLabel = null;
    target.mTvRemarksTag = null;
    target.mTvRemarks = null;
    target.mClRemark = null;
    target.mTvTotalFee = null;
    target.mRvOrderOperator = null;

    // The listener captures target, so it is removed to release the activity.
    mTvOrderStatusView.setOnClickListener(null);
    mTvOrderStatusView = null;
  }
}
