/*
 * Connects MasterPaySuccActivity's view fields to views in its layout, routes two button clicks to
 * its onViewClicked method, and reverses both in unbind. The constructor looks up each id under a
 * root view and writes the result straight into the activity's fields, so it must run after the
 * layout exists. unbind may be called once; it clears the fields and detaches the listeners.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.widget.RightLabelText;
import com.allavex.ui.view.TitleBar;

public class MasterPaySuccActivity_ViewBinding implements Unbinder {
  private MasterPaySuccActivity target;

  /**
   * Held here so unbind can still reach the clickable views after the activity's fields are
   * cleared.
   */
  private View mBtnBackToIndexView;
  private View mBtnOrderDetailsView;

  public MasterPaySuccActivity_ViewBinding(MasterPaySuccActivity target) {
    // The decor view is the lookup root, so setContentView must already have run or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MasterPaySuccActivity_ViewBinding(final MasterPaySuccActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvStatusLabel = Utils.findRequiredViewAsType(source, R.id.tv_status_label, "field 'mTvStatusLabel'", TextView.class);
    target.mRightLabel = Utils.findRequiredViewAsType(source, R.id.rightLabel, "field 'mRightLabel'", RightLabelText.class);
    view = Utils.findRequiredView(source, R.id.btn_back_to_index, "field 'mBtnBackToIndex' and method 'onViewClicked'");
    target.mBtnBackToIndex = Utils.castView(view, R.id.btn_back_to_index, "field 'mBtnBackToIndex'", Button.class);
    mBtnBackToIndexView = view;
    // Both buttons call the same onViewClicked(v), so the activity tells them apart by v's id; the
    // debouncing listener drops repeat clicks that arrive before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_details, "field 'mBtnOrderDetails' and method 'onViewClicked'");
    target.mBtnOrderDetails = Utils.castView(view, R.id.btn_order_details, "field 'mBtnOrderDetails'", Button.class);
    mBtnOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'mTvPayStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MasterPaySuccActivity target = this.target;
    // Clearing target first makes a second call throw rather than act twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvStatusLabel = null;
    target.mRightLabel = null;
    target.mBtnBackToIndex = null;
    target.mBtnOrderDetails = null;
    target.mTvPayStatus = null;

    // The listeners capture target, so removing them stops these views from keeping the activity
    // reachable.
    mBtnBackToIndexView.setOnClickListener(null);
    mBtnBackToIndexView = null;
    mBtnOrderDetailsView.setOnClickListener(null);
    mBtnOrderDetailsView = null;
  }
}
