/*
 * Looks up the title bar and three password inputs (old, new, confirm) from the view tree and
 * stores them in the activity. Nothing here listens for clicks, so unbind only clears those four
 * fields.
 */
package com.solvirio.and.module.common.user.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class UserChangePwdActivity_ViewBinding implements Unbinder {
  private UserChangePwdActivity target;

  public UserChangePwdActivity_ViewBinding(UserChangePwdActivity target) {
    // Searches the window's decor view, which must already hold the layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserChangePwdActivity_ViewBinding(UserChangePwdActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPassword'", EditText.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEtConfirmPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    UserChangePwdActivity target = this.target;
    // A second call throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mEtOldPassword = null;
    target.mEtNewPassword = null;
    target.mEtConfirmPassword = null;
  }
}
