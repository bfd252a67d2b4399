/*
 * Looks up the NoScrollViewPager, TabLayout and TitleBar for PerchaseListActivity and stores them
 * in its fields, then clears them in unbind; no click listeners are attached, so there is nothing
 * else to release.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

public class PerchaseListActivity_ViewBinding implements Unbinder {
  private PerchaseListActivity target;

  public PerchaseListActivity_ViewBinding(PerchaseListActivity target) {
    // Uses the decor view as root, so the layout must be set first or a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PerchaseListActivity_ViewBinding(PerchaseListActivity target, View source) {
    this.target = target;

    target.mVpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'mVpOrder'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_Layout, "field 'mTabLayout'", TabLayout.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    PerchaseListActivity target = this.target;
    // target is cleared before the fields so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpOrder = null;
    target.mTabLayout = null;
    target.mTitlebar = null;
  }
}
