/*
 * Binds the login screen's views into a LoginActivity: the title bar, title text, username field
 * and divider, plus two clickable texts whose clicks go to the activity's onClick method. The two
 * clickable views are kept here so that unbind can remove their listeners. The bindings can be
 * cleared once, and a later call throws.
 */
package com.solvirio.and.module.common.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.view.ClearEditText;
import com.allavex.ui.view.TitleBar;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvLoginClickView;
  private View tvToRegisterClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the decor view, so the activity's content must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.cet_username, "field 'etUsername'", ClearEditText.class);
    // mPswdLine is bound as an untyped View, so only the id's presence is enforced.
    target.mPswdLine = Utils.findRequiredView(source, R.id.pswd_line, "field 'mPswdLine'");
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onClick'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    tvLoginClickView = view;
    // Repeat clicks within the debounce window are dropped; onClick receives the view and must
    // tell the login text from the register text by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_register, "field 'mTvToRegister' and method 'onClick'");
    target.mTvToRegister = Utils.castView(view, R.id.tv_to_register, "field 'mTvToRegister'", TextView.class);
    tvToRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran, so the repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvTitle = null;
    target.etUsername = null;
    target.mPswdLine = null;
    target.mTvLogin = null;
    target.mTvToRegister = null;

    // Removing the listeners drops the references they hold to the activity.
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvToRegisterClickView.setOnClickListener(null);
    tvToRegisterClickView = null;
  }
}
