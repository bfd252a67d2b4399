/*
 * Looks up the title bar and account EditText of SetMasterAccountActivity and stores them in its
 * fields, clearing them again in unbind; there are no listeners to detach.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class SetMasterAccountActivity_ViewBinding implements Unbinder {
  private SetMasterAccountActivity target;

  public SetMasterAccountActivity_ViewBinding(SetMasterAccountActivity target) {
    // Needs the content view already set, since lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetMasterAccountActivity_ViewBinding(SetMasterAccountActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mEtAddAccount = Utils.findRequiredViewAsType(source, R.id.et_add_account, "field 'mEtAddAccount'", EditText.class);
  }

  @Override
  public void unbind() {
    SetMasterAccountActivity target = this.target;
    // A second unbind throws because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mEtAddAccount = null;
  }
}
