/*
 * Binds the order-details screen's views from the activity's layout into the activity's fields,
 * and routes clicks on five of those views to the activity's onViewClicked. The constructor must
 * run before the activity uses any bound field, and unbind must run at most once afterwards. The
 * five clickable views are also kept in private fields, because unbind needs them to detach the
 * listeners after the activity's own references are cleared. Each lookup goes through
 * Butterknife's Utils, so a missing id or a view of the wrong class stops binding with an
 * exception that names the field.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.widget.RightLabelText;
import com.allavex.ui.view.TitleBar;

public class MallOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here marks the binding as already
   * released.
   */
  private MallOrderDetailsActivity target;

  /**
   * Holds the view behind mTvOrderStatus so unbind can still remove its listener after the
   * activity field is nulled; the next four fields do the same for their clickable views.
   */
  private View orderStatusView;

  private View inputRemarkView;

  private View closeOrderView;

  private View changeAddressView;

  private View changePriceView;

  /**
   * Uses the window's decor view as the lookup root, so it only finds views once the activity's
   * content view has been set.
   */
  public MallOrderDetailsActivity_ViewBinding(MallOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are filled in layout-id order; if any required view is missing, the constructor throws
   * part-way and the fields assigned before the failure stay set.
   */
  public MallOrderDetailsActivity_ViewBinding(final MallOrderDetailsActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    View view;
    // The description string is only used in the exception message when the id is absent, which is
    // why it names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'mTvOrderStatus' and method 'onViewClicked'");
    // The view is fetched once and then cast, so the same instance backs both the field and the
    // click listener.
    target.mTvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    orderStatusView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same method with the clicked view, so the activity
        // must tell them apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderTrace = Utils.findRequiredViewAsType(source, R.id.tv_order_trace, "field 'mTvOrderTrace'", TextView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mTvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvReceiverPhone'", TextView.class);
    target.mTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvReceiverAddress'", TextView.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    target.mTvPeltaLiaName = Utils.findRequiredViewAsType(source, R.id.tv_custom_store_name, "field 'mTvPeltaLiaName'", TextView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mRightLabelOrder = Utils.findRequiredViewAsType(source, R.id.rightLabelOrder, "field 'mRightLabelOrder'", RightLabelText.class);
    target.mTvOrderMessage = Utils.findRequiredViewAsType(source, R.id.tv_order_message, "field 'mTvOrderMessage'", TextView.class);
    target.mRightLabel = Utils.findRequiredViewAsType(source, R.id.rightLabel, "field 'mRightLabel'", RightLabelText.class);
    target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'mTvTotalFee'", TextView.class);
    target.mRvOrderOperator = Utils.findRequiredViewAsType(source, R.id.rv_order_operator, "field 'mRvOrderOperator'", RecyclerView.class);
    target.mTvLogisticsTag = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tag, "field 'mTvLogisticsTag'", TextView.class);
    target.mRlLogistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'mRlLogistics'", RightLabelText.class);
    target.mClLogisticInfo = Utils.findRequiredViewAsType(source, R.id.cl_logistic_info, "field 'mClLogisticInfo'", ConstraintLayout.class);
    target.mTvRemarksTag = Utils.findRequiredViewAsType(source, R.id.tv_remarks_tag, "field 'mTvRemarksTag'", TextView.class);
    // Same find, cast, remember and listen sequence as the order-status view above, here for the
    // remark input.
    view = Utils.findRequiredView(source, R.id.tv_input_remark, "field 'mTvInputRemark' and method 'onViewClicked'");
    target.mTvInputRemark = Utils.castView(view, R.id.tv_input_remark, "field 'mTvInputRemark'", TextView.class);
    inputRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mClRemark = Utils.findRequiredViewAsType(source, R.id.cl_remark, "field 'mClRemark'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close_order, "field 'mTvCloseOrder' and method 'onViewClicked'");
    target.mTvCloseOrder = Utils.castView(view, R.id.tv_close_order, "field 'mTvCloseOrder'", TextView.class);
    closeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_address, "field 'mTvChangeAddress' and method 'onViewClicked'");
    target.mTvChangeAddress = Utils.castView(view, R.id.tv_change_address, "field 'mTvChangeAddress'", TextView.class);
    changeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_price, "field 'mTvChangePrice' and method 'onViewClicked'");
    target.mTvChangePrice = Utils.castView(view, R.id.tv_change_price, "field 'mTvChangePrice'", TextView.class);
    changePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClPriceInfo = Utils.findRequiredViewAsType(source, R.id.cl_price_info, "field 'mClPriceInfo'", ConstraintLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  /**
   * Must be called once the activity no longer needs its views; a second call throws instead of
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    MallOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails at the null check above rather than
    // touching released views.
    this.target = null;

    target.mTitlebar = null;
    target.mTvOrderStatus = null;
    target.mTvOrderTrace = null;
    target.mTvReceiver = null;
    target.mTvReceiverPhone = null;
    target.mTvReceiverAddress = null;
    target.mIvLocation = null;
    target.mTvPeltaLiaName = null;
    target.mRvGoods = null;
    target.mTvOrderPrice = null;
    target.mRightLabelOrder = null;
    target.mTvOrderMessage = null;
    target.mRightLabel = null;
    target.mTvTotalFee = null;
    target.mRvOrderOperator = null;
    target.mTvLogisticsTag = null;
    target.mRlLogistics = null;
    target.mClLogisticInfo = null;
    target.mTvRemarksTag = null;
    target.mTvInputRemark = null;
    target.mTvRemarks = null;
    target.mClRemark = null;
    target.mTvCloseOrder = null;
    target.mTvChangeAddress = null;
    target.mTvChangePrice = null;
    target.mClPriceInfo = null;
    target.mScrollView = null;
    target.mLlBottom = null;

    // The anonymous listeners capture the activity, so removing them keeps a view that outlives
    // the screen from holding the activity.
    orderStatusView.setOnClickListener(null);
    orderStatusView = null;
    inputRemarkView.setOnClickListener(null);
    inputRemarkView = null;
    closeOrderView.setOnClickListener(null);
    closeOrderView = null;
    changeAddressView.setOnClickListener(null);
    changeAddressView = null;
    changePriceView.setOnClickListener(null);
    changePriceView = null;
  }
}
