/*
 * Binds the customer manager screen's customer list, title bar, refresh layout, search input and
 * search text into the activity, then nulls them on unbind. The search text is bound only as a
 * field and gets no click listener here, and the search input is bound as a CleanableEditView.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MasterCustomerManagerActivity_ViewBinding implements Unbinder {
  private MasterCustomerManagerActivity target;

  public MasterCustomerManagerActivity_ViewBinding(MasterCustomerManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view containing these ids; the one-argument constructor passes the window's
   * decor view.
   */
  public MasterCustomerManagerActivity_ViewBinding(MasterCustomerManagerActivity target,
      View source) {
    this.target = target;

    target.mRvCustomerList = Utils.findRequiredViewAsType(source, R.id.rv_customer_list, "field 'mRvCustomerList'", RecyclerView.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // A view with this id that is not a CleanableEditView makes castView throw, naming
    // mEtSearchInput.
    target.mEtSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtSearchInput'", CleanableEditView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    MasterCustomerManagerActivity target = this.target;
    // A repeated unbind throws rather than returning quietly, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCustomerList = null;
    target.mTitlebar = null;
    target.mSmartRefreshLayout = null;
    target.mEtSearchInput = null;
    target.mTvSearch = null;
  }
}
