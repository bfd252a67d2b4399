/*
 * Binds the collection list screen's title bar, refresh layout and goods list into the activity
 * and nulls them on unbind; this binding attaches no listeners.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MasterCollectionListActivity_ViewBinding implements Unbinder {
  private MasterCollectionListActivity target;

  public MasterCollectionListActivity_ViewBinding(MasterCollectionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first missing or mistyped view, so earlier fields stay
   * set when construction fails.
   */
  public MasterCollectionListActivity_ViewBinding(MasterCollectionListActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerViewForEmpty.class);
  }

  @Override
  public void unbind() {
    MasterCollectionListActivity target = this.target;
    // Nulling this.target before the fields means any further unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mSmartRefreshLayout = null;
    target.mRvGoods = null;
  }
}
