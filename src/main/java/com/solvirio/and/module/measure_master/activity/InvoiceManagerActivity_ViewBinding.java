/*
 * Finds the title bar, tab layout and invoice pager of InvoiceManagerActivity by id under a root
 * view and stores them on the activity. unbind nulls them once and throws on a repeated call.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

public class InvoiceManagerActivity_ViewBinding implements Unbinder {
  private InvoiceManagerActivity target;

  /**
   * Binds against the decor view, so the content view must already be set or the lookups throw.
   */
  public InvoiceManagerActivity_ViewBinding(InvoiceManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceManagerActivity_ViewBinding(InvoiceManagerActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    // Cast to the custom NoScrollViewPager, so a plain ViewPager under this id would make the
    // lookup throw.
    target.mVpInvoice = Utils.findRequiredViewAsType(source, R.id.vp_invoice, "field 'mVpInvoice'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    InvoiceManagerActivity target = this.target;
    // The target is nulled first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTablayout = null;
    target.mVpInvoice = null;
  }
}
