/*
 * Binds the password-reset screen's views into fields of a ForgetPswdActivity and sends clicks on
 * three of them to its onViewClicked method. The constructor looks up each id under a root view,
 * assigns it to the activity, and keeps the three clickable views here so that unbind can detach
 * their listeners. unbind clears the activity fields and those listeners and works once, because a
 * second call throws.
 */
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

public class ForgetPswdActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which reads a null here as proof the bindings
   * were already cleared.
   */
  private ForgetPswdActivity target;

  /**
   * These three fields hold the views that got listeners below, so unbind can remove the listeners
   * without looking the views up again.
   */
  private View countDownClickView;
  private View pwSettingClickView;
  private View okClickView;

  public ForgetPswdActivity_ViewBinding(ForgetPswdActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set; if it
    // is not, the required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPswdActivity_ViewBinding(ForgetPswdActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'codeEdit'", EditText.class);
    // Throws IllegalStateException if btn_code is missing or is not a CountDownButton. The quoted
    // text names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'countDownButton' and method 'onViewClicked'");
    target.countDownButton = Utils.castView(view, R.id.btn_code, "field 'countDownButton'", CountDownButton.class);
    countDownClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself on
    // the main thread. The handler gets the clicked view, so one method serves all three controls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password, "field 'passwordToggle' and method 'onViewClicked'");
    target.passwordToggle = Utils.castView(view, R.id.iv_password, "field 'passwordToggle'", ImageView.class);
    pwSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.btn_login, "field 'submitButton'", Button.class);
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
    // A second call finds this.target already null and throws rather than clearing fields twice.
    ForgetPswdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.codeEdit = null;
    target.countDownButton = null;
    target.passwordEdit = null;
    target.passwordToggle = null;
    target.submitButton = null;

    // Each anonymous listener holds the activity, so removing it breaks the link from the view
    // back to the activity.
    countDownClickView.setOnClickListener(null);
    countDownClickView = null;
    pwSettingClickView.setOnClickListener(null);
    pwSettingClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
