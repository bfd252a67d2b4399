/*
 * Binds the factory-detail screen to FactoryDetailActivity: title bar, banner, store texts, a
 * phone and audit-rate text, two apply buttons and a layout. Five views get debounced click
 * listeners that all call one onViewClicked. Four of them are also stored as fields, while the
 * linearLayout view is kept only by the binding. unbind may run once; it nulls the eleven fields,
 * then detaches each listener through the saved views.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.banner.Banner;
import com.allavex.ui.view.TitleBar;

public class FactoryDetailActivity_ViewBinding implements Unbinder {
  private FactoryDetailActivity target;

  /**
   * Each saved view below exists so unbind can take its listener off; this one holds the phone
   * text.
   */
  private View view1562;

  private View view1581;

  private View view1576;

  private View view1564;

  /**
   * Holds the linearLayout view, which has a listener but no activity field, so this is the
   * binding's only way to reach it in unbind.
   */
  private View view78;

  public FactoryDetailActivity_ViewBinding(FactoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FactoryDetailActivity_ViewBinding(final FactoryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // The check is against Banner, so the view under this ID must be a Banner or a subclass,
    // whatever the field name suggests.
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mIvBanner'", Banner.class);
    target.mViewBlank = Utils.findRequiredView(source, R.id.view_blank, "field 'mViewBlank'");
    target.mTvStoreDetail = Utils.findRequiredViewAsType(source, R.id.tv_store_detail, "field 'mTvStoreDetail'", TextView.class);
    target.mTvServiceDescription = Utils.findRequiredViewAsType(source, R.id.tv_service_description, "field 'mTvServiceDescription'", TextView.class);
    // The phone text is both a field and a click target, and its exception message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view1562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_audit_rate, "field 'mTvAuditRate' and method 'onViewClicked'");
    target.mTvAuditRate = Utils.castView(view, R.id.tv_audit_rate, "field 'mTvAuditRate'", TextView.class);
    view1581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_join, "field 'mBtnApplyJoin' and method 'onViewClicked'");
    target.mBtnApplyJoin = Utils.castView(view, R.id.btn_apply_join, "field 'mBtnApplyJoin'", Button.class);
    view1576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'mBtnApply' and method 'onViewClicked'");
    target.mBtnApply = Utils.castView(view, R.id.btn_apply, "field 'mBtnApply'", Button.class);
    view1564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    // Only the method is named in the description because no field receives this view, and
    // castView is skipped since nothing needs a typed reference.
    view = Utils.findRequiredView(source, R.id.linearLayout, "method 'onViewClicked'");
    view78 = view;
    // Like the other four, this listener hands the clicked view to onViewClicked, which has to
    // branch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FactoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mIvBanner = null;
    target.mViewBlank = null;
    target.mTvStoreDetail = null;
    target.mTvServiceDescription = null;
    target.mTvPhone = null;
    target.mTvLocation = null;
    target.mTvAuditRate = null;
    target.mBtnApplyJoin = null;
    target.mBtnApply = null;
    target.mTvStoreName = null;

    // Each saved view is non-null here, because the constructor would have thrown before finishing
    // if any lookup had failed.
    view1562.setOnClickListener(null);
    view1562 = null;
    view1581.setOnClickListener(null);
    view1581 = null;
    view1576.setOnClickListener(null);
    view1576 = null;
    view1564.setOnClickListener(null);
    view1564 = null;
    view78.setOnClickListener(null);
    view78 = null;
  }
}
