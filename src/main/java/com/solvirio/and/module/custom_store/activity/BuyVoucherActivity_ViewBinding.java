package com.solvirio.and.module.custom_store.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the title bar, voucher list and refresh layout of BuyVoucherActivity.
 */
public class BuyVoucherActivity_ViewBinding implements Unbinder {
  private BuyVoucherActivity target;

  public BuyVoucherActivity_ViewBinding(BuyVoucherActivity target) {
    // Searches the window's decor view; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BuyVoucherActivity_ViewBinding(BuyVoucherActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRvVoucher = Utils.findRequiredViewAsType(source, R.id.rv_voucher, "field 'mRvVoucher'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BuyVoucherActivity target = this.target;
    // target is nulled next, so a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvVoucher = null;
    target.mSmartRefreshLayout = null;
  }
}
