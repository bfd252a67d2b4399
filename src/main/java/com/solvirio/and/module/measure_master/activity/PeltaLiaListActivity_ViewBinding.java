/*
 * Binds the list screen's title bar, tabs and pager, plus a location text and a button, and routes
 * clicks on the last two to the activity's onViewClicked. The two clickable views are also kept
 * here so unbind can detach their listeners, which hold the activity. unbind must run only once,
 * since a second call throws.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

public class PeltaLiaListActivity_ViewBinding implements Unbinder {
  private PeltaLiaListActivity target;

  private View mLocationView;

  private View mFabView;

  public PeltaLiaListActivity_ViewBinding(PeltaLiaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the click listeners below can capture it and pass each click to its
   * onViewClicked.
   */
  public PeltaLiaListActivity_ViewBinding(final PeltaLiaListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    mLocationView = view;
    // Both listeners share the debouncing behaviour, so a tap on one shortly after a tap on the
    // other can be ignored until the main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mFab is cast to Button, so the view with id fab must be a Button or a subclass of it; any
    // other view type there fails the cast.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onViewClicked'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", Button.class);
    mFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PeltaLiaListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTablayout = null;
    target.mVpContent = null;
    target.mTvLocation = null;
    target.mFab = null;

    // The listeners are removed through the stored views because the activity's own fields were
    // nulled just above; skipping this would leave the listeners holding the activity.
    mLocationView.setOnClickListener(null);
    mLocationView = null;
    mFabView.setOnClickListener(null);
    mFabView = null;
  }
}
