/*
 * Binds the title bar, a material TabLayout and a NoScrollViewPager of StoreOrderManagerActivity
 * to its fields and clears them again on unbind, without attaching any listeners.
 */
package com.solvirio.and.module.order.custom_store_order_manager.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

public class StoreOrderManagerActivity_ViewBinding implements Unbinder {
  private StoreOrderManagerActivity target;

  public StoreOrderManagerActivity_ViewBinding(StoreOrderManagerActivity target) {
    // Searching the decor view requires the activity's content to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public StoreOrderManagerActivity_ViewBinding(StoreOrderManagerActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // The id here is tab_Layout with a capital L, unlike tabLayout in the message screen's
    // binding; the layout must declare exactly this id or binding throws.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_Layout, "field 'mTabLayout'", TabLayout.class);
    target.mVpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'mVpOrder'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    StoreOrderManagerActivity target = this.target;
    // Guards against a second unbind; this.target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTabLayout = null;
    target.mVpOrder = null;
  }
}
