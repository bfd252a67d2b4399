/*
 * Binds the mall mine fragment's avatar, name and four count text views into its fields. It routes
 * clicks on ten views to the fragment's single onClick: info, back-to-worktable, collect,
 * supplier, footprint, check-all-order, obligation, deliver, received and evaluate. The click
 * views are not fragment fields; each is kept in a field of this class only so unbind can remove
 * its listener. The constructor must find every id or it throws. unbind must run exactly once, and
 * afterwards both the fragment's fields and the views held here are null.
 */
package com.solvirio.and.ui.fragment.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.view.CircleImageView;

public class MallMineFragment_ViewBinding implements Unbinder {
  private MallMineFragment target;

  /**
   * There is one held view per click target, ten in all, in the same order they are bound and
   * released.
   */
  private View viewTvInfo;

  private View viewTvBackToWorkTable;

  private View viewAllCollect;

  private View viewAllSupplier;

  private View viewAllFootprint;

  private View viewAllCheckAllOrder;

  private View viewAllObligation;

  private View viewAllDeliver;

  private View viewAllReceived;

  private View viewAllEvaluate;

  public MallMineFragment_ViewBinding(final MallMineFragment target, View source) {
    this.target = target;

    View view;
    // The six display views are looked up with a type check, so an id that points to a different
    // widget class fails here, naming the quoted field.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_payNum, "field 'tvPayNum'", TextView.class);
    target.tvShippingNum = Utils.findRequiredViewAsType(source, R.id.tv_shippingNum, "field 'tvShippingNum'", TextView.class);
    target.tvReceivingNum = Utils.findRequiredViewAsType(source, R.id.tv_receivingNum, "field 'tvReceivingNum'", TextView.class);
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluateNum, "field 'tvEvaluateNum'", TextView.class);
    // Click-only views use the untyped lookup because nothing is cast or stored on the fragment,
    // but a missing id still throws.
    view = Utils.findRequiredView(source, R.id.tv_info, "method 'onClick'");
    viewTvInfo = view;
    // Every listener forwards the clicked view to the same onClick, so onClick must branch on the
    // view's id. The debouncing base ignores repeat clicks until the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backToWorkTable, "method 'onClick'");
    viewTvBackToWorkTable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_collect, "method 'onClick'");
    viewAllCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_supplier, "method 'onClick'");
    viewAllSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_footprint, "method 'onClick'");
    viewAllFootprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_checkAllOrder, "method 'onClick'");
    viewAllCheckAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_obligation, "method 'onClick'");
    viewAllObligation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_deliver, "method 'onClick'");
    viewAllDeliver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_received, "method 'onClick'");
    viewAllReceived = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_evaluate, "method 'onClick'");
    viewAllEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MallMineFragment target = this.target;
    // Without this guard, a second unbind would reach setOnClickListener on held views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civIcon = null;
    target.tvName = null;
    target.tvPayNum = null;
    target.tvShippingNum = null;
    target.tvReceivingNum = null;
    target.tvEvaluateNum = null;

    // Removing each listener releases the anonymous listener's reference to the fragment, captured
    // through the final target parameter.
    viewTvInfo.setOnClickListener(null);
    viewTvInfo = null;
    viewTvBackToWorkTable.setOnClickListener(null);
    viewTvBackToWorkTable = null;
    viewAllCollect.setOnClickListener(null);
    viewAllCollect = null;
    viewAllSupplier.setOnClickListener(null);
    viewAllSupplier = null;
    viewAllFootprint.setOnClickListener(null);
    viewAllFootprint = null;
    viewAllCheckAllOrder.setOnClickListener(null);
    viewAllCheckAllOrder = null;
    viewAllObligation.setOnClickListener(null);
    viewAllObligation = null;
    viewAllDeliver.setOnClickListener(null);
    viewAllDeliver = null;
    viewAllReceived.setOnClickListener(null);
    viewAllReceived = null;
    viewAllEvaluate.setOnClickListener(null);
    viewAllEvaluate = null;
  }
}
