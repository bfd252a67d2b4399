/*
 * Binds SelfGoodsActivity's title bar, tab strip, pager and publish button. It attaches no click
 * listeners, so unbind only nulls the four fields.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

public class SelfGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private SelfGoodsActivity target;

  /**
   * Uses the window's decor view as the lookup root.
   */
  public SelfGoodsActivity_ViewBinding(SelfGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfGoodsActivity_ViewBinding(SelfGoodsActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    // mVpSelfGoods is found under the vp_discount id and must be a NoScrollViewPager, or the
    // lookup throws IllegalStateException.
    target.mVpSelfGoods = Utils.findRequiredViewAsType(source, R.id.vp_discount, "field 'mVpSelfGoods'", NoScrollViewPager.class);
    target.mBtnPublishGoods = Utils.findRequiredViewAsType(source, R.id.btn_publish_goods, "field 'mBtnPublishGoods'", Button.class);
  }

  @Override
  public void unbind() {
    SelfGoodsActivity target = this.target;
    // A repeated unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTablayout = null;
    target.mVpSelfGoods = null;
    target.mBtnPublishGoods = null;
  }
}
