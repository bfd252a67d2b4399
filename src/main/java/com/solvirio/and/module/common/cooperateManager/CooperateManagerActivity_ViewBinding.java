/*
 * Connects a CooperateManagerActivity's title bar, tab layout and view pager to their ids, and
 * clears them again on unbind. Called with only the activity, it searches the window's decor view,
 * so the content view must already be set.
 */
package com.solvirio.and.module.common.cooperateManager;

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
 * 协作单管理
 */
public class CooperateManagerActivity_ViewBinding implements Unbinder {
  private CooperateManagerActivity target;

  @UiThread
  public CooperateManagerActivity_ViewBinding(CooperateManagerActivity target) {
    // Uses the decor view as the search root, which includes the content set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperateManagerActivity_ViewBinding(CooperateManagerActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view has the wrong type, naming the
    // field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperateManagerActivity target = this.target;
    // Rejects a second unbind; the fields are set to null only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
