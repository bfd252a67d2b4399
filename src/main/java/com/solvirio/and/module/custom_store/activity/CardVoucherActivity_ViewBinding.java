/*
 * Binds a CardVoucherActivity's title bar, voucher RecyclerView and SmartRefreshLayout by resource
 * id. unbind nulls those fields so the activity stops referencing its views.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardVoucherActivity_ViewBinding implements Unbinder {
  private CardVoucherActivity target;

  /**
   * Binds against the window decor view, so the content view must be set first.
   */
  public CardVoucherActivity_ViewBinding(CardVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardVoucherActivity_ViewBinding(CardVoucherActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRvVoucher = Utils.findRequiredViewAsType(source, R.id.rv_voucher, "field 'mRvVoucher'", RecyclerView.class);
    // Each lookup is required: a missing id throws, and the message includes the quoted field
    // name.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CardVoucherActivity target = this.target;
    // Throws if the bindings were already cleared, since the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRvVoucher = null;
    target.mSmartRefreshLayout = null;
  }
}
