/*
 * Binds the add-client form to the activity's fields: a title bar, the name, phone and address
 * inputs, and a confirm button. unbind clears them again. No click listener is attached here, so
 * the confirm button's behaviour has to be wired by the activity itself.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class AddGroupClientActivity_ViewBinding implements Unbinder {
  private AddGroupClientActivity target;

  public AddGroupClientActivity_ViewBinding(AddGroupClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGroupClientActivity_ViewBinding(AddGroupClientActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mBtnEnsureAdd = Utils.findRequiredViewAsType(source, R.id.btn_ensure_add, "field 'mBtnEnsureAdd'", Button.class);
  }

  @Override
  public void unbind() {
    AddGroupClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields means any later unbind call hits the
    // check above and throws instead of running twice.
    this.target = null;

    target.mTitlebar = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtAddress = null;
    target.mBtnEnsureAdd = null;
  }
}
