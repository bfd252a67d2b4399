/*
 * Binds a CardVoucherDetailsActivity's title bar, balance text, tabs, pager and top layout by
 * resource id, and unbind nulls them again.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.ui.view.TitleBar;

public class CardVoucherDetailsActivity_ViewBinding implements Unbinder {
  private CardVoucherDetailsActivity target;

  /**
   * Uses the decor view, so call it only after the layout is in place.
   */
  public CardVoucherDetailsActivity_ViewBinding(CardVoucherDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardVoucherDetailsActivity_ViewBinding(CardVoucherDetailsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // Field names differ from the ids here: priceText comes from tv_balance and priceLayout from
    // ll_top. Renaming either id in the layout means changing these lookups.
    target.priceText = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'priceText'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'priceLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardVoucherDetailsActivity target = this.target;
    // The null check makes a repeated unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.priceText = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.priceLayout = null;
  }
}
