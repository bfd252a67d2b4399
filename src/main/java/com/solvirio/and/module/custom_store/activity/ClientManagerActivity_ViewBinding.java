/*
 * Binds seven views of a ClientManagerActivity by resource id: title bar, tab layout, order pager,
 * confirm button, search input, search text and search bar container. unbind clears all seven
 * fields. The button is bound only as a field; no click listener is attached here.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

public class ClientManagerActivity_ViewBinding implements Unbinder {
  private ClientManagerActivity target;

  /**
   * Resolves against the window decor view, which requires the activity's content view to be set
   * already.
   */
  public ClientManagerActivity_ViewBinding(ClientManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientManagerActivity_ViewBinding(ClientManagerActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // The id is tab_Layout with a capital L, and the lookup uses that exact resource name.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_Layout, "field 'mTabLayout'", TabLayout.class);
    target.mVpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'mVpOrder'", NoScrollViewPager.class);
    target.mBtnEnsureAdd = Utils.findRequiredViewAsType(source, R.id.btn_ensure_add, "field 'mBtnEnsureAdd'", Button.class);
    // The search input must be a CleanableEditView. A plain EditText under this id makes the cast
    // fail.
    target.mEtSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtSearchInput'", CleanableEditView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mLlSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'mLlSearchBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClientManagerActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTabLayout = null;
    target.mVpOrder = null;
    target.mBtnEnsureAdd = null;
    target.mEtSearchInput = null;
    target.mTvSearch = null;
    target.mLlSearchBar = null;
  }
}
