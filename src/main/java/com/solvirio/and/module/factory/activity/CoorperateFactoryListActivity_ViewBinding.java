/*
 * Binds the title bar, tab layout and pager of CoorperateFactoryListActivity by id and clears them
 * in unbind(), which throws if it is called a second time.
 */
package com.solvirio.and.module.factory.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

public class CoorperateFactoryListActivity_ViewBinding implements Unbinder {
  private CoorperateFactoryListActivity target;

  /**
   * Lookups start at the window's decor view, so the content view must already be set.
   */
  public CoorperateFactoryListActivity_ViewBinding(CoorperateFactoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoorperateFactoryListActivity_ViewBinding(CoorperateFactoryListActivity target,
      View source) {
    this.target = target;

    // If any of the three ids is missing or holds another view type, construction throws
    // IllegalStateException.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    CoorperateFactoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTablayout = null;
    target.mVpContent = null;
  }
}
