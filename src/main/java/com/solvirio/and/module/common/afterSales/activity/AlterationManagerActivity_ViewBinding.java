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
    // Searches the whole window, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlterationManagerActivity_ViewBinding(AlterationManagerActivity target, View source) {
    this.target = target;

    // The id tab_Layout keeps its mixed case. It must match the layout exactly, or the lookup
    // throws.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_Layout, "field 'mTabLayout'", TabLayout.class);
    target.mVpAlteration = Utils.findRequiredViewAsType(source, R.id.vp_alteration, "field 'mVpAlteration'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlterationManagerActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // The fields are nulled so the activity holds no views after unbind.
    target.mTitlebar = null;
    target.mTabLayout = null;
    target.mVpAlteration = null;
  }
}
