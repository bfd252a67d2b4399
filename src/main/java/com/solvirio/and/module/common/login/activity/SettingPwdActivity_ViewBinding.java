/*
 * Binds the password-setting screen into a SettingPwdActivity: a tip text, a security-code field,
 * a countdown button, a new-password field, a visibility icon and an OK button. The countdown
 * button, the icon and the OK button send clicks to onViewClicked. The constructor fills the
 * activity's fields in lookup order and stores those three views. unbind later clears the fields
 * and detaches the listeners in a single call, and any further call throws.
 */
package com.solvirio.and.module.common.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.view.CountDownButton;

public class SettingPwdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null to mark the bindings as released.
   */
  private SettingPwdActivity target;

  private View countDownClickView;
  private View pwSettingClickView;
  private View okClickView;

  public SettingPwdActivity_ViewBinding(SettingPwdActivity target) {
    // The decor view is the search root, so the layout holding these ids must already be set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPwdActivity_ViewBinding(SettingPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mEtSecurityCode = Utils.findRequiredViewAsType(source, R.id.et_security_code, "field 'mEtSecurityCode'", EditText.class);
    // countDown must be a CountDownButton; castView throws IllegalStateException naming mCountDown
    // if it has another type.
    view = Utils.findRequiredView(source, R.id.countDown, "field 'mCountDown' and method 'onViewClicked'");
    target.mCountDown = Utils.castView(view, R.id.countDown, "field 'mCountDown'", CountDownButton.class);
    countDownClickView = view;
    // Debouncing drops a click that repeats before the listener re-arms. The handler gets the view
    // so it can tell apart the three controls sharing onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtSetPassword = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'mEtSetPassword'", EditText.class);
    // The visibility icon is bound as an ImageView and gets the same shared handler.
    view = Utils.findRequiredView(source, R.id.iv_pwSetting, "field 'mIvPwSetting' and method 'onViewClicked'");
    target.mIvPwSetting = Utils.castView(view, R.id.iv_pwSetting, "field 'mIvPwSetting'", ImageView.class);
    pwSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A repeat call sees null and throws instead of dereferencing the already-cleared click views.
    SettingPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTip = null;
    target.mEtSecurityCode = null;
    target.mCountDown = null;
    target.mEtSetPassword = null;
    target.mIvPwSetting = null;
    target.mBtnOk = null;

    // Clearing each listener removes the view's path back to the captured activity.
    countDownClickView.setOnClickListener(null);
    countDownClickView = null;
    pwSettingClickView.setOnClickListener(null);
    pwSettingClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
