/*
 * Connects StoreOrderManagerDetailsActivity to its detail layout. The constructor assigns
 * twenty-five view fields in layout order and gives seven of them a click listener that calls the
 * activity's single onViewClicked. Those seven are the order status, receiver phone, change
 * logistics, input remark, close order, change price and create-purchase-order container. They are
 * also held in this binding's view fields so that unbind can detach them. unbind may run only
 * once, and afterwards every bound field on the activity is null.
 */
package com.solvirio.and.module.order.custom_store_order_manager.activity;

import android.view.View;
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

public class StoreOrderManagerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; it also serves as the released flag checked there.
   */
  private StoreOrderManagerDetailsActivity target;

  /**
   * Holds a clickable view only so that unbind can remove its listener; the other six view fields
   * serve the same purpose.
   */
  private View view7f0907ec;

  private View view7f090834;

  private View view7f0906b0;

  private View view7f09078e;

  private View view7f0906c3;

  private View view7f0906b4;

  private View view7f0903be;

  public StoreOrderManagerDetailsActivity_ViewBinding(StoreOrderManagerDetailsActivity target) {
    // Roots the search at the decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public StoreOrderManagerDetailsActivity_ViewBinding(final StoreOrderManagerDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view is not a TitleBar.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // A view that is both a field and a click target is fetched once, cast for the field, kept for
    // unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'mTvOrderStatus' and method 'onViewClicked'");
    target.mTvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    view7f0907ec = view;
    // The debouncing listener drops repeat clicks that arrive in very quick succession, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call this same method, so onViewClicked has to branch on the view it
        // receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderTrace = Utils.findRequiredViewAsType(source, R.id.tv_order_trace, "field 'mTvOrderTrace'", TextView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_receiver_phone, "field 'mTvReceiverPhone' and method 'onViewClicked'");
    target.mTvReceiverPhone = Utils.castView(view, R.id.tv_receiver_phone, "field 'mTvReceiverPhone'", TextView.class);
    view7f090834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvReceiverAddress'", TextView.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    // The field name and the id tv_custom_store_name differ, so search by the id when locating
    // this view in the layout.
    target.mTvPeltaLiaName = Utils.findRequiredViewAsType(source, R.id.tv_custom_store_name, "field 'mTvPeltaLiaName'", TextView.class);
    // Only the RecyclerView is bound here; no adapter or layout manager is attached.
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mTvLogisticsTag = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tag, "field 'mTvLogisticsTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_logistics, "field 'mTvChangeLogistics' and method 'onViewClicked'");
    target.mTvChangeLogistics = Utils.castView(view, R.id.tv_change_logistics, "field 'mTvChangeLogistics'", TextView.class);
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRlLogistics, mRightLabelOrder and mRightLabel are all cast to RightLabelText, so the layout
    // must use that widget for each of these ids.
    target.mRlLogistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'mRlLogistics'", RightLabelText.class);
    target.mClLogisticInfo = Utils.findRequiredViewAsType(source, R.id.cl_logistic_info, "field 'mClLogisticInfo'", ConstraintLayout.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mRightLabelOrder = Utils.findRequiredViewAsType(source, R.id.rightLabelOrder, "field 'mRightLabelOrder'", RightLabelText.class);
    target.mTvOrderMessage = Utils.findRequiredViewAsType(source, R.id.tv_order_message, "field 'mTvOrderMessage'", TextView.class);
    target.mRightLabel = Utils.findRequiredViewAsType(source, R.id.rightLabel, "field 'mRightLabel'", RightLabelText.class);
    target.mTvRemarksTag = Utils.findRequiredViewAsType(source, R.id.tv_remarks_tag, "field 'mTvRemarksTag'", TextView.class);
    // The remark input is a clickable TextView, not an EditText, so any text entry has to start
    // from onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_input_remark, "field 'mTvInputRemark' and method 'onViewClicked'");
    target.mTvInputRemark = Utils.castView(view, R.id.tv_input_remark, "field 'mTvInputRemark'", TextView.class);
    view7f09078e = view;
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
    view7f0906c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_price, "field 'mTvChangePrice' and method 'onViewClicked'");
    target.mTvChangePrice = Utils.castView(view, R.id.tv_change_price, "field 'mTvChangePrice'", TextView.class);
    view7f0906b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view gets no listener; clicks for creating a purchase order are taken by
    // mLlCreatePurchaseOrder, bound next.
    target.mTvCreatePurchaseOrder = Utils.findRequiredViewAsType(source, R.id.tv_create_purchase_order, "field 'mTvCreatePurchaseOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_create_purchase_order, "field 'mLlCreatePurchaseOrder' and method 'onViewClicked'");
    target.mLlCreatePurchaseOrder = Utils.castView(view, R.id.ll_create_purchase_order, "field 'mLlCreatePurchaseOrder'", LinearLayout.class);
    view7f0903be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreOrderManagerDetailsActivity target = this.target;
    // this.target is cleared first, so a second unbind call throws instead of reaching the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared in the same order they were assigned; reading any of them
    // after this point gives null.
    target.mTitlebar = null;
    target.mTvOrderStatus = null;
    target.mTvOrderTrace = null;
    target.mTvReceiver = null;
    target.mTvReceiverPhone = null;
    target.mTvReceiverAddress = null;
    target.mIvLocation = null;
    target.mTvPeltaLiaName = null;
    target.mRvGoods = null;
    target.mTvLogisticsTag = null;
    target.mTvChangeLogistics = null;
    target.mRlLogistics = null;
    target.mClLogisticInfo = null;
    target.mTvOrderPrice = null;
    target.mRightLabelOrder = null;
    target.mTvOrderMessage = null;
    target.mRightLabel = null;
    target.mTvRemarksTag = null;
    target.mTvInputRemark = null;
    target.mTvRemarks = null;
    target.mClRemark = null;
    target.mTvCloseOrder = null;
    target.mTvChangePrice = null;
    target.mTvCreatePurchaseOrder = null;
    target.mLlCreatePurchaseOrder = null;

    // Removing the listeners lets the views drop the anonymous listeners, which hold the activity
    // through the captured target.
    view7f0907ec.setOnClickListener(null);
    view7f0907ec = null;
    view7f090834.setOnClickListener(null);
    view7f090834 = null;
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
    view7f09078e.setOnClickListener(null);
    view7f09078e = null;
    view7f0906c3.setOnClickListener(null);
    view7f0906c3 = null;
    view7f0906b4.setOnClickListener(null);
    view7f0906b4 = null;
    view7f0903be.setOnClickListener(null);
    view7f0903be = null;
  }
}
