/*
 * Binds MasterAddCustomerActivity's input fields, gender selector, confirm button and title bar to
 * views found by id under a root view. Taps on the gender text and the confirm button both go to
 * the activity's onViewClicked, and both views are kept here so unbind can remove those listeners.
 * unbind clears everything once and throws on a second call.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class MasterAddCustomerActivity_ViewBinding implements Unbinder {
  private MasterAddCustomerActivity target;

  /**
   * Stays set after the activity's field is nulled, so unbind can still reach the view to detach
   * its listener.
   */
  private View tvCustomerGenderView;

  private View btnEnsureAddView;

  /**
   * Needs the content view already set, because the search starts at the window's decor view.
   */
  public MasterAddCustomerActivity_ViewBinding(MasterAddCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterAddCustomerActivity_ViewBinding(final MasterAddCustomerActivity target, View source
      ) {
    this.target = target;

    View view;
    target.mEtCustomerNikname = Utils.findRequiredViewAsType(source, R.id.et_customer_nikname, "field 'mEtCustomerNikname'", EditText.class);
    // The gender field is a clickable TextView rather than an input; it is found untyped so it can
    // be cast for the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_customer_gender, "field 'mTvCustomerGender' and method 'onViewClicked'");
    target.mTvCustomerGender = Utils.castView(view, R.id.tv_customer_gender, "field 'mTvCustomerGender'", TextView.class);
    tvCustomerGenderView = view;
    // The debouncing wrapper drops a repeat tap that arrives while another click is still being
    // handled. The tapped view is passed on so the shared handler can tell gender from confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCustomerPhone = Utils.findRequiredViewAsType(source, R.id.et_customer_phone, "field 'mEtCustomerPhone'", EditText.class);
    target.mEtCustomerHeight = Utils.findRequiredViewAsType(source, R.id.et_customer_height, "field 'mEtCustomerHeight'", EditText.class);
    target.mEtCustomerWeight = Utils.findRequiredViewAsType(source, R.id.et_customer_weight, "field 'mEtCustomerWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ensure_add, "field 'mBtnEnsureAdd' and method 'onViewClicked'");
    target.mBtnEnsureAdd = Utils.castView(view, R.id.btn_ensure_add, "field 'mBtnEnsureAdd'", Button.class);
    btnEnsureAddView = view;
    // Confirm uses the same handler, so both taps go through one method on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is looked up last; if any earlier lookup throws, this field stays unset.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    MasterAddCustomerActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCustomerNikname = null;
    target.mTvCustomerGender = null;
    target.mEtCustomerPhone = null;
    target.mEtCustomerHeight = null;
    target.mEtCustomerWeight = null;
    target.mBtnEnsureAdd = null;
    target.mTitlebar = null;

    // Removing the listeners frees the final target that the anonymous listener classes captured.
    tvCustomerGenderView.setOnClickListener(null);
    tvCustomerGenderView = null;
    btnEnsureAddView.setOnClickListener(null);
    btnEnsureAddView = null;
  }
}
