/*
 * Binds the logistics input screen to InputLogisticActivity: a title bar, a company address text
 * and two edit fields for the logistic number and remarks. unbind nulls the four fields once; a
 * second call throws IllegalStateException.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class InputLogisticActivity_ViewBinding implements Unbinder {
  private InputLogisticActivity target;

  public InputLogisticActivity_ViewBinding(InputLogisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputLogisticActivity_ViewBinding(InputLogisticActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // Despite the et_ prefix, only a TextView is required here, so the layout may supply an
    // EditText or any other TextView subclass.
    target.mEtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'mEtCompanyAddress'", TextView.class);
    target.mEtLogisticNo = Utils.findRequiredViewAsType(source, R.id.et_logistic_no, "field 'mEtLogisticNo'", EditText.class);
    // The remarks view, by contrast, must be an EditText, so a plain TextView under this ID makes
    // the constructor throw.
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
  }

  @Override
  public void unbind() {
    InputLogisticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mEtCompanyAddress = null;
    target.mEtLogisticNo = null;
    target.mEtRemarks = null;
  }
}
