/*
 * Binds UserSettingActivity's fields to its layout's widgets and sends clicks on four views (the
 * cache row, the version row, the logout text and the back icon) to the activity's onClick. Each
 * lookup throws if its widget is missing. unbind, allowed once, nulls the fields, detaches the
 * listeners and drops the held views.
 */
package com.solvirio.and.module.common.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class UserSettingActivity_ViewBinding implements Unbinder {
  private UserSettingActivity target;

  private View clearCacheView;

  private View layoutVersionView;

  private View loginOutView;

  private View backView;

  /**
   * Uses the window's decor view as the search root, so the layout must be set before binding.
   */
  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.tv_version_tag, "field 'versionTv'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    // cacheBtn is stored as a plain View without a cast, so any widget type is accepted for this
    // id.
    view = Utils.findRequiredView(source, R.id.arl_clearCache, "field 'cacheBtn' and method 'onClick'");
    target.cacheBtn = view;
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four clickable views call the same onClick, which must tell them apart by the view
        // passed in.
        target.onClick(clickedView);
      }
    });
    target.cacheSizeTv = Utils.findRequiredViewAsType(source, R.id.act_setting_clear_cache_tv, "field 'cacheSizeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_version, "field 'mLayoutVersion' and method 'onClick'");
    target.mLayoutVersion = Utils.castView(view, R.id.layout_version, "field 'mLayoutVersion'", AutoRelativeLayout.class);
    layoutVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginOut, "field 'exitTv' and method 'onClick'");
    target.exitTv = Utils.castView(view, R.id.tv_loginOut, "field 'exitTv'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back icon is bound only for its click and has no activity field; backView is the only
    // reference kept, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.versionTv = null;
    target.tvClear = null;
    target.cacheBtn = null;
    target.cacheSizeTv = null;
    target.mLayoutVersion = null;
    target.exitTv = null;

    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    layoutVersionView.setOnClickListener(null);
    layoutVersionView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
