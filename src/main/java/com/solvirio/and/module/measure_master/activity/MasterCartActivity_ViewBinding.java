/*
 * Binds the cart screen: the title bar, fee text, refresh layout and cart list are stored in
 * activity fields, and the delete and submit texts also send their clicks to the activity's one
 * onViewClicked handler, which receives the clicked view. The clickable views are kept in this
 * binding's own fields so unbind can detach their listeners after the activity fields are cleared.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MasterCartActivity_ViewBinding implements Unbinder {
  private MasterCartActivity target;

  /**
   * Kept so unbind can remove the listener; by then the activity's mTvDelete is already null, so
   * this is the only remaining handle.
   */
  private View tvDeleteView;

  private View tvSubmitView;

  public MasterCartActivity_ViewBinding(MasterCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterCartActivity_ViewBinding(final MasterCartActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'mTvFee'", TextView.class);
    View view;
    // Found untyped first because the same view serves both as the field and as the click source;
    // castView then enforces the TextView type.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener filters repeat clicks that arrive before the first one is
    // processed, so a quick double tap on delete reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'mRvCart'", RecyclerViewForEmpty.class);
  }

  @Override
  public void unbind() {
    MasterCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvFee = null;
    target.mTvDelete = null;
    target.mTvSubmit = null;
    target.mSmartRefreshLayout = null;
    target.mRvCart = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the activity
    // reachable through its view tree.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
