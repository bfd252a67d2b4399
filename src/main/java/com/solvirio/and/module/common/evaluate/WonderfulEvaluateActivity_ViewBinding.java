/*
 * Binds WonderfulEvaluateActivity's title bar, tabs, list and refresh container to its layout, and
 * unbind() nulls those fields again. The one-argument constructor searches the decor view, so
 * setContentView must come first; if any id is missing or its view has a different type,
 * construction throws IllegalStateException naming the field.
 */
package com.solvirio.and.module.common.evaluate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WonderfulEvaluateActivity_ViewBinding implements Unbinder {
  private WonderfulEvaluateActivity target;

  public WonderfulEvaluateActivity_ViewBinding(WonderfulEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WonderfulEvaluateActivity_ViewBinding(WonderfulEvaluateActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The recyclerView field is filled from R.id.rc_list, not R.id.recyclerView, so the layout
    // must keep that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'recyclerView'", RecyclerView.class);
    // The refresh container must be a SmartRefreshLayout; any other view type under this id makes
    // the cast fail.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WonderfulEvaluateActivity target = this.target;
    // A second unbind() throws here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
