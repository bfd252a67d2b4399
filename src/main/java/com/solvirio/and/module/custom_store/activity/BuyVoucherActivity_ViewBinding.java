/*
 * Attaches a BuyVoucherActivity's title bar, voucher list and pull-to-refresh container by
 * resource id, and unbind clears them.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyVoucherActivity_ViewBinding implements Unbinder {
  private BuyVoucherActivity target;

  /**
   * Looks the views up under the window's decor view, so the content view must be set first.
   */
  public BuyVoucherActivity_ViewBinding(BuyVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyVoucherActivity_ViewBinding(BuyVoucherActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // The field named recyclerView is bound to the list_vouchers id. A layout without that id
    // makes construction throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_vouchers, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BuyVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // running again.
    this.target = null;

    target.mTitleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
