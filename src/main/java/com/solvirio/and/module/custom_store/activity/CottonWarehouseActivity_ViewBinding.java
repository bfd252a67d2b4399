/*
 * Binds a CottonWarehouseActivity's title bar, refresh layout, add button and content list by
 * resource id. Clicks on the add button are debounced and routed to the activity's onViewClicked.
 * unbind nulls the four fields, then removes the button listener through a separately kept
 * reference.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CottonWarehouseActivity_ViewBinding implements Unbinder {
  private CottonWarehouseActivity target;

  /**
   * Kept apart from target.mBtnAdd so the listener can still be removed after that field is
   * cleared.
   */
  private View btnAddView;

  public CottonWarehouseActivity_ViewBinding(CottonWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CottonWarehouseActivity_ViewBinding(final CottonWarehouseActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Fetched untyped because it serves both as the Button field and as the click target.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    btnAddView = view;
    // Debounced: further clicks are ignored until the main thread has processed the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerViewForEmpty.class);
  }

  @Override
  public void unbind() {
    CottonWarehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mSmartRefreshLayout = null;
    target.mBtnAdd = null;
    target.mRvContent = null;

    // Detaching the listener releases the anonymous listener's hold on the activity.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
