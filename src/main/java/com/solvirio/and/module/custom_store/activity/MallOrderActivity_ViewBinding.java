/*
 * Binds the order screen's title bar, tab layout and pager to the activity's fields by id, with
 * the window's decor view as the default search root. No listeners are set. unbind nulls the three
 * fields and throws if called again.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

public class MallOrderActivity_ViewBinding implements Unbinder {
  private MallOrderActivity target;

  public MallOrderActivity_ViewBinding(MallOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallOrderActivity_ViewBinding(MallOrderActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // class.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_Layout, "field 'mTabLayout'", TabLayout.class);
    target.mVpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'mVpOrder'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MallOrderActivity target = this.target;
    // Throws on a second call because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTabLayout = null;
    target.mVpOrder = null;
  }
}
