/*
 * Binds the factory list screen's views into MallFactoryListActivity. These are the sort radio
 * group and its three sort buttons, a location label, the content frame, and a drawer holding a
 * city list with reset and confirm actions. Every view is found by id from one root and
 * type-checked. unbind nulls the same twelve fields.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class MallFactoryListActivity_ViewBinding implements Unbinder {
  private MallFactoryListActivity target;

  /**
   * Lookups start at the window's decor view, so the activity must have set its content first.
   */
  public MallFactoryListActivity_ViewBinding(MallFactoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallFactoryListActivity_ViewBinding(MallFactoryListActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRbCompreRank = Utils.findRequiredViewAsType(source, R.id.rb_compre_rank, "field 'mRbCompreRank'", RadioButton.class);
    target.mRbDistanceRank = Utils.findRequiredViewAsType(source, R.id.rb_distance_rank, "field 'mRbDistanceRank'", RadioButton.class);
    target.mRbSalesRank = Utils.findRequiredViewAsType(source, R.id.rb_sales_rank, "field 'mRbSalesRank'", RadioButton.class);
    target.mRbFilter = Utils.findRequiredViewAsType(source, R.id.rb_filter, "field 'mRbFilter'", RadioGroup.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mRvFactoryCity = Utils.findRequiredViewAsType(source, R.id.rv_factory_city, "field 'mRvFactoryCity'", RecyclerView.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    target.mLlNavigationView = Utils.findRequiredViewAsType(source, R.id.ll_navigationView, "field 'mLlNavigationView'", LinearLayout.class);
    // The drawer is looked up last. Because lookups run in order, a missing drawerLayout id fails
    // only after every other field has been assigned.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    MallFactoryListActivity target = this.target;
    // The first unbind nulls target, so this check makes any second call throw instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the activity no longer keeps its view tree. A field added to
    // the constructor needs a matching null here.
    target.mTitlebar = null;
    target.mRbCompreRank = null;
    target.mRbDistanceRank = null;
    target.mRbSalesRank = null;
    target.mRbFilter = null;
    target.mTvLocation = null;
    target.mFlContent = null;
    target.mRvFactoryCity = null;
    target.mTvReset = null;
    target.mTvSure = null;
    target.mLlNavigationView = null;
    target.mDrawerLayout = null;
  }
}
