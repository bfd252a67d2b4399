/*
 * Binds the title bar, a tip text and the goods list of the purchase-order screen to
 * CreatePurchaseOrderActivity. It fails with an exception naming the field if a view is missing or
 * has another type. unbind nulls those three fields once; calling it again throws.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class CreatePurchaseOrderActivity_ViewBinding implements Unbinder {
  private CreatePurchaseOrderActivity target;

  public CreatePurchaseOrderActivity_ViewBinding(CreatePurchaseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatePurchaseOrderActivity_ViewBinding(CreatePurchaseOrderActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // Only the list view is bound here; this class attaches no adapter or layout manager to it.
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreatePurchaseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvTip = null;
    target.mRvGoods = null;
  }
}
