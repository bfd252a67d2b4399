/*
 * Binds the join detail screen's content pager and tab layout to the activity and clears both in
 * unbind. The pager is typed as NoScrollViewPager, so the view under vp_content must be that class
 * or the cast in the lookup fails. Nothing here links the tabs to the pager, so the activity has
 * to do that after binding.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;

public class PeltaLiaJoinDetailActivity_ViewBinding implements Unbinder {
  private PeltaLiaJoinDetailActivity target;

  public PeltaLiaJoinDetailActivity_ViewBinding(PeltaLiaJoinDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeltaLiaJoinDetailActivity_ViewBinding(PeltaLiaJoinDetailActivity target,
      View source) {
    this.target = target;

    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    PeltaLiaJoinDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mTablayout = null;
  }
}
