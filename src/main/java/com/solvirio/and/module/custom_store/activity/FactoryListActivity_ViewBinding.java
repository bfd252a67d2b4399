/*
 * Binds the same three kinds of view for FactoryListActivity: pager, title bar and tab strip. They
 * are looked up under the window's decor view unless another root is passed. unbind clears them
 * and throws if it has already run.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

public class FactoryListActivity_ViewBinding implements Unbinder {
  private FactoryListActivity target;

  public FactoryListActivity_ViewBinding(FactoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FactoryListActivity_ViewBinding(FactoryListActivity target, View source) {
    this.target = target;

    // The lookups are independent, so their order does not matter; each fails on its own ID with
    // its own field name.
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    FactoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mTitlebar = null;
    target.mTablayout = null;
  }
}
