/*
 * Binds the title bar, tab strip and content pager of a BusinessSchoolActivity from a view tree by
 * resource id, and unbind clears those three fields again.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

public class BusinessSchoolActivity_ViewBinding implements Unbinder {
  private BusinessSchoolActivity target;

  /**
   * Uses the window's decor view, so the activity's layout must already be inflated or the
   * required lookups throw.
   */
  public BusinessSchoolActivity_ViewBinding(BusinessSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessSchoolActivity_ViewBinding(BusinessSchoolActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    BusinessSchoolActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so any repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTablayout = null;
    target.mVpContent = null;
  }
}
