package com.solvirio.and.module.common.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.view.CountDownButton;

/**
 * Looks up the activity's views by id into its fields and routes three taps to onViewClicked.
 * unbind() undoes both.
 */
public class ForgetPswdActivity_ViewBinding implements Unbinder {
  private ForgetPswdActivity target;

  private View countDownClickView;
  private View pwSettingClickView;
  private View okClickView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set or the lookups
   * below throw.
   */
  public ForgetPswdActivity_ViewBinding(ForgetPswdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPswdActivity_ViewBinding(ForgetPswdActivity target, View source) {
    this.target = target;

    View view;
    target.etTelNum = Utils.findRequiredViewAsType(source, R.id.et_telNum, "field 'etTelNum'", EditText.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.et_security_code, "field 'etSecurityCode'", EditText.class);
    // Throws IllegalStateException if countDown is missing or is not a CountDownButton. The quoted
    // text names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.countDown, "field 'countDown' and method 'onViewClicked'");
    target.countDown = Utils.castView(view, R.id.countDown, "field 'countDown'", CountDownButton.class);
    countDownClickView = view;
    // All three listeners call the same onViewClicked, so it has to branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSetPassword = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'etSetPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwSetting, "field 'ivPwSetting' and method 'onViewClicked'");
    target.ivPwSetting = Utils.castView(view, R.id.iv_pwSetting, "field 'ivPwSetting'", ImageView.class);
    pwSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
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
    ForgetPswdActivity target = this.target;
    // A second unbind() throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTelNum = null;
    target.etSecurityCode = null;
    target.countDown = null;
    target.etSetPassword = null;
    target.ivPwSetting = null;
    target.btnOk = null;

    // Each listener captures the activity. Detaching it stops these views from holding the
    // activity after unbind.
    countDownClickView.setOnClickListener(null);
    countDownClickView = null;
    pwSettingClickView.setOnClickListener(null);
    pwSettingClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
