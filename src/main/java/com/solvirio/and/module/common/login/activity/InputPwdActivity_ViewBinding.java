/*
 * Binds the password-entry screen's views into fields of an InputPwdActivity and sends clicks on
 * the eye icon, the login text and the forgot-password text to its onViewClicked method. Lookups
 * run in order under the given root view. The first id that is missing or has the wrong type
 * throws IllegalStateException, and any fields bound before it stay assigned. The three clickable
 * views are kept here so that unbind, which may run once, can remove their listeners after nulling
 * the activity's fields.
 */
package com.solvirio.and.module.common.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class InputPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used as the guard against unbinding twice.
   */
  private InputPwdActivity target;

  private View imgShowPwdClickView;
  private View tvLoginClickView;
  private View tvForgetPswdClickView;

  public InputPwdActivity_ViewBinding(InputPwdActivity target) {
    // Uses the decor view as the search root, which needs setContentView to have run on the
    // activity first.
    this(target, target.getWindow().getDecorView());
  }

  public InputPwdActivity_ViewBinding(InputPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_eye, "field 'passwordToggle' and method 'onViewClicked'");
    target.passwordToggle = Utils.castView(view, R.id.iv_pwd_eye, "field 'passwordToggle'", ImageView.class);
    imgShowPwdClickView = view;
    // The debounced listener passes the clicked view on, so onViewClicked can tell the eye icon
    // apart from the other two controls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlPswd = Utils.findRequiredViewAsType(source, R.id.rl_pswd, "field 'mRlPswd'", RelativeLayout.class);
    // mPswdLine is bound as a plain View, so only its presence is checked, not its type.
    target.mPswdLine = Utils.findRequiredView(source, R.id.pswd_line, "field 'mPswdLine'");
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'loginButton' and method 'onViewClicked'");
    // loginButton is a TextView rather than a Button, and it receives the click listener in the
    // same way.
    target.loginButton = Utils.castView(view, R.id.tv_login, "field 'loginButton'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'forgetPasswordLink' and method 'onViewClicked'");
    target.forgetPasswordLink = Utils.castView(view, R.id.tv_forget_password, "field 'forgetPasswordLink'", TextView.class);
    tvForgetPswdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws IllegalStateException when called after bindings were already cleared.
    InputPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvTitle = null;
    target.passwordEdit = null;
    target.passwordToggle = null;
    target.mRlPswd = null;
    target.mPswdLine = null;
    target.loginButton = null;
    target.forgetPasswordLink = null;

    // Detaching the listeners matters because each one captured the activity when it was created.
    imgShowPwdClickView.setOnClickListener(null);
    imgShowPwdClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvForgetPswdClickView.setOnClickListener(null);
    tvForgetPswdClickView = null;
  }
}
