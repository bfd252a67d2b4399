/*
 * Binds the title bar, tab strip and content pager of the factory goods list to
 * FactoryGoodsListActivity, throwing with the field name if any view is missing or has the wrong
 * type. No listeners are set, so unbind only nulls the three fields, and it may run only once.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

public class FactoryGoodsListActivity_ViewBinding implements Unbinder {
  private FactoryGoodsListActivity target;

  public FactoryGoodsListActivity_ViewBinding(FactoryGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FactoryGoodsListActivity_ViewBinding(FactoryGoodsListActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    // The view under vp_content must be a NoScrollViewPager, not just any pager, or this lookup
    // throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    FactoryGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
