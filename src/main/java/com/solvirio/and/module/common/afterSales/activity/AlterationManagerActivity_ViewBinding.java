/*
 * Connects an AlterationManagerActivity's title bar, tab layout and view pager to their ids, and
 * clears them on unbind. The one-argument constructor searches the window's decor view, so it must
 * run after the content view is set, or the required lookups fail.
 */
package com.solvirio.and.module.common.afterSales.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

/**
 * 售后管理
 */
public class AlterationManagerActivity_ViewBinding implements Unbinder {
  private AlterationManagerActivity target;

  @UiThread
  public AlterationManagerActivity_ViewBinding(AlterationManagerActivity target) {
    // The decor view spans the whole window, including the content set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlterationManagerActivity_ViewBinding(AlterationManagerActivity target, View source) {
    this.target = target;

    // Each id must match the layout exactly, or the lookup throws.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlterationManagerActivity target = this.target;
    // This guard makes unbind single-use; this.target is cleared before the fields, so a repeated
    // call reaches the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
