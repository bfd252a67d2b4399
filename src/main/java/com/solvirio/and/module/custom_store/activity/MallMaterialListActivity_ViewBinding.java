/*
 * Binds the material list screen's views to the activity's fields by id, starting from a root
 * view. It covers the sort radio buttons and their group, the refresh layout, two lists and the
 * filter drawer. No click listeners are attached here, so unbind only clears fields and throws if
 * called twice.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallMaterialListActivity_ViewBinding implements Unbinder {
  private MallMaterialListActivity target;

  /**
   * The decor view is the search root, so the content view must be set first or the lookups throw.
   */
  public MallMaterialListActivity_ViewBinding(MallMaterialListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallMaterialListActivity_ViewBinding(MallMaterialListActivity target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException, naming the field, when the id is missing or the
    // view is not of the stated class.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRbCompreRank = Utils.findRequiredViewAsType(source, R.id.rb_compre_rank, "field 'mRbCompreRank'", RadioButton.class);
    target.mRbDistanceRank = Utils.findRequiredViewAsType(source, R.id.rb_distance_rank, "field 'mRbDistanceRank'", RadioButton.class);
    target.mRbSalesRank = Utils.findRequiredViewAsType(source, R.id.rb_sales_rank, "field 'mRbSalesRank'", RadioButton.class);
    // Unlike the three RadioButton fields above, this one is cast to RadioGroup, so the layout
    // must have a group under this id.
    target.mRbFilter = Utils.findRequiredViewAsType(source, R.id.rb_filter, "field 'mRbFilter'", RadioGroup.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Bound as the custom RecyclerViewForEmpty class rather than a plain RecyclerView, so the
    // layout must use that class here.
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerViewForEmpty.class);
    target.mRvFactoryCity = Utils.findRequiredViewAsType(source, R.id.rv_factory_city, "field 'mRvFactoryCity'", RecyclerView.class);
    // The reset and sure text views are only bound; any tap handling is left to the activity.
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    target.mLlNavigationView = Utils.findRequiredViewAsType(source, R.id.ll_navigationView, "field 'mLlNavigationView'", LinearLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    MallMaterialListActivity target = this.target;
    // Clearing this.target before the fields makes a repeated call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRbCompreRank = null;
    target.mRbDistanceRank = null;
    target.mRbSalesRank = null;
    target.mRbFilter = null;
    target.mTvLocation = null;
    target.mRefreshLayout = null;
    target.mRvData = null;
    target.mRvFactoryCity = null;
    target.mTvReset = null;
    target.mTvSure = null;
    target.mLlNavigationView = null;
    target.mDrawerLayout = null;
  }
}
