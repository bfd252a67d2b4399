/*
 * Wires the address list screen's title bar, add button, refresh layout and empty-aware list from
 * the inflated layout into the activity's fields, then clears those fields on unbind. The
 * constructor must run after the content view is set, and unbind may be called only once per
 * binding.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MasterAddressListActivity_ViewBinding implements Unbinder {
  private MasterAddressListActivity target;

  /**
   * Searches the window's decor view, so each id resolves only once the activity's content view
   * has been inflated; a missing id makes the lookup throw.
   */
  public MasterAddressListActivity_ViewBinding(MasterAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterAddressListActivity_ViewBinding(MasterAddressListActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'mSmartLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerViewForEmpty.class);
  }

  @Override
  public void unbind() {
    MasterAddressListActivity target = this.target;
    // Because target is cleared on the first call, any second unbind call fails fast with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mBtnAdd = null;
    target.mSmartLayout = null;
    target.mRecyclerView = null;
  }
}
