/*
 * Binds MasterAddressEditActivity's labels, input fields, default-address radio button, save
 * button, address picker text and code field to views found by id under a root view. Taps on the
 * radio button, the save button and the address text all reach the activity's single
 * onViewClicked. Those three views are also kept here so unbind can detach their listeners after
 * clearing the activity's fields. unbind works once, and a second call throws.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class MasterAddressEditActivity_ViewBinding implements Unbinder {
  private MasterAddressEditActivity target;

  /**
   * One of three references held only for unbind; each is nulled right after its listener is
   * removed.
   */
  private View rbDefaultAddressView;

  private View btnSaveView;

  private View tvAddressView;

  /**
   * Uses the decor view as root, so setContentView must come first or the required lookups throw.
   */
  public MasterAddressEditActivity_ViewBinding(MasterAddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterAddressEditActivity_ViewBinding(final MasterAddressEditActivity target, View source
      ) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view's class
    // does not match.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'mTvNameLabel'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'mTvPhoneLabel'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvAddressLabel = Utils.findRequiredViewAsType(source, R.id.tv_address_label, "field 'mTvAddressLabel'", TextView.class);
    target.mTvAddressDetailsLabel = Utils.findRequiredViewAsType(source, R.id.tv_address_details_label, "field 'mTvAddressDetailsLabel'", TextView.class);
    target.mEtAddressDetails = Utils.findRequiredViewAsType(source, R.id.et_address_details, "field 'mEtAddressDetails'", EditText.class);
    // The radio button's own checked-state handling still runs; this listener only forwards the
    // tap to onViewClicked with the view, which the activity must compare to decide what to do.
    view = Utils.findRequiredView(source, R.id.rb_default_address, "field 'mRbDefaultAddress' and method 'onViewClicked'");
    target.mRbDefaultAddress = Utils.castView(view, R.id.rb_default_address, "field 'mRbDefaultAddress'", RadioButton.class);
    rbDefaultAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save shares the handler, so onViewClicked must tell it apart from the radio button and the
    // address text.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address TextView is clickable rather than editable; it is found untyped, then cast for
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code input is bound after the clickable views, so it stays unset if any of their lookups
    // throws.
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
  }

  @Override
  public void unbind() {
    MasterAddressEditActivity target = this.target;
    // target is read and nulled before any field is cleared, which makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvNameLabel = null;
    target.mEtName = null;
    target.mTvPhoneLabel = null;
    target.mEtPhone = null;
    target.mTvAddressLabel = null;
    target.mTvAddressDetailsLabel = null;
    target.mEtAddressDetails = null;
    target.mRbDefaultAddress = null;
    target.mBtnSave = null;
    target.mTvAddress = null;
    target.mEtCode = null;

    // Detaching all three listeners drops their hold on the final target, so these views no longer
    // keep the activity reachable.
    rbDefaultAddressView.setOnClickListener(null);
    rbDefaultAddressView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
  }
}
