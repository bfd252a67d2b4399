/*
 * Binds QualitySupplyActivity's rank radio buttons, the pager and its tabs, the location text and
 * the drawer's contents, and wires only the back arrow to a click handler. The search icon, reset
 * and sure texts get fields here but no listener, so this binding delivers no clicks from them.
 * unbind nulls each field and detaches the single listener, and calling it twice throws.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.common.widget.MyTabLayout;

public class QualitySupplyActivity_ViewBinding implements Unbinder {
  private QualitySupplyActivity target;

  /**
   * This is the only view given a listener here, and it is kept so unbind can remove that
   * listener.
   */
  private View ivTurnBackView;

  /**
   * Searches the whole window through its decor view. The content view must already be set, or the
   * first required lookup throws.
   */
  public QualitySupplyActivity_ViewBinding(QualitySupplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QualitySupplyActivity_ViewBinding(final QualitySupplyActivity target, View source) {
    this.target = target;

    View view;
    // The three rank buttons are bound one by one. mRbFilter is typed as RadioGroup, so the lookup
    // throws if the view at rb_filter is anything else.
    target.mRbCompreRank = Utils.findRequiredViewAsType(source, R.id.rb_compre_rank, "field 'mRbCompreRank'", RadioButton.class);
    target.mRbDistanceRank = Utils.findRequiredViewAsType(source, R.id.rb_distance_rank, "field 'mRbDistanceRank'", RadioButton.class);
    target.mRbSalesRank = Utils.findRequiredViewAsType(source, R.id.rb_sales_rank, "field 'mRbSalesRank'", RadioButton.class);
    target.mRbFilter = Utils.findRequiredViewAsType(source, R.id.rb_filter, "field 'mRbFilter'", RadioGroup.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", MyTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_turn_back, "field 'mIvTurnBack' and method 'onViewClicked'");
    target.mIvTurnBack = Utils.castView(view, R.id.iv_turn_back, "field 'mIvTurnBack'", ImageView.class);
    ivTurnBackView = view;
    // Calls the no-argument onViewClicked, so the handler gets no view to inspect. The debounce
    // drops a quick second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mRvFactoryCity = Utils.findRequiredViewAsType(source, R.id.rv_factory_city, "field 'mRvFactoryCity'", RecyclerView.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    target.mLlNavigationView = Utils.findRequiredViewAsType(source, R.id.ll_navigationView, "field 'mLlNavigationView'", LinearLayout.class);
    // Bound last, so if the drawer id is missing, every earlier field is already filled when the
    // exception is thrown.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    QualitySupplyActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbCompreRank = null;
    target.mRbDistanceRank = null;
    target.mRbSalesRank = null;
    target.mRbFilter = null;
    target.mTvLocation = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mIvTurnBack = null;
    target.mIvSearch = null;
    target.mRvFactoryCity = null;
    target.mTvReset = null;
    target.mTvSure = null;
    target.mLlNavigationView = null;
    target.mDrawerLayout = null;

    // Detaching the listener drops its captured reference to the activity.
    ivTurnBackView.setOnClickListener(null);
    ivTurnBackView = null;
  }
}
