/*
 * Assigns seven views of a BuyVoucherDetailsActivity (title bar, four text views, root layout and
 * goods list) by resource id. Construction fails fast when any id is missing or resolves to the
 * wrong type. unbind releases the views and marks the binding spent.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class BuyVoucherDetailsActivity_ViewBinding implements Unbinder {
  private BuyVoucherDetailsActivity target;

  /**
   * Resolves ids against the decor view, so this must run after the activity sets its content
   * view.
   */
  public BuyVoucherDetailsActivity_ViewBinding(BuyVoucherDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyVoucherDetailsActivity_ViewBinding(BuyVoucherDetailsActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvPeriodTip = Utils.findRequiredViewAsType(source, R.id.tv_period_tip, "field 'mTvPeriodTip'", TextView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    // The rootView id must resolve to a RelativeLayout. Any other view type makes the cast fail
    // and the constructor throw.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", RelativeLayout.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuyVoucherDetailsActivity target = this.target;
    // Only the first unbind succeeds; this null check rejects later calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvTitle = null;
    target.mTvValue = null;
    target.mTvPeriodTip = null;
    target.mTvRank = null;
    target.mRootView = null;
    target.mRvGoods = null;
  }
}
