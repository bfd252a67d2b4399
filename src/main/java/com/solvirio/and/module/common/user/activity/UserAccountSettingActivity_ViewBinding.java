/*
 * Binds four tappable text rows of an account settings screen into the activity's fields and
 * points each row at the same onViewClicked handler. Each row follows one pattern: look up the
 * required view, cast it to TextView, remember it in a private field, then attach a debounced
 * listener. unbind clears the activity fields and then detaches the listeners in the same order
 * they were attached.
 */
package com.solvirio.and.module.common.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class UserAccountSettingActivity_ViewBinding implements Unbinder {
  private UserAccountSettingActivity target;
  /**
   * There is one entry for each listener attached in the constructor. unbind dereferences all
   * four, so each must be set, which holds once the constructor returns.
   */
  private View tvGotoSettingView;
  private View tvBindPhoneView;
  private View tvWaitingSettingView;
  private View tvChangePasswordView;

  public UserAccountSettingActivity_ViewBinding(UserAccountSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAccountSettingActivity_ViewBinding(UserAccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // Every row calls the same onViewClicked, so the view passed in is what lets the activity tell
    // the rows apart.
    view = Utils.findRequiredView(source, R.id.tv_goto_setting, "field 'mTvGotoSetting' and method 'onViewClicked'");
    target.mTvGotoSetting = Utils.castView(view, R.id.tv_goto_setting, "field 'mTvGotoSetting'", TextView.class);
    tvGotoSettingView = view;
    // The debouncing base class drops further clicks until a re-enable it posts to the view has
    // run, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_phone, "field 'mTvBindPhone' and method 'onViewClicked'");
    target.mTvBindPhone = Utils.castView(view, R.id.tv_bind_phone, "field 'mTvBindPhone'", TextView.class);
    tvBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waiting_setting, "field 'mTvWaitingSetting' and method 'onViewClicked'");
    target.mTvWaitingSetting = Utils.castView(view, R.id.tv_waiting_setting, "field 'mTvWaitingSetting'", TextView.class);
    tvWaitingSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'mTvChangePassword' and method 'onViewClicked'");
    target.mTvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'mTvChangePassword'", TextView.class);
    tvChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserAccountSettingActivity target = this.target;
    // Clearing this.target first means a repeat call throws at the check instead of dereferencing
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGotoSetting = null;
    target.mTvBindPhone = null;
    target.mTvWaitingSetting = null;
    target.mTvChangePassword = null;

    tvGotoSettingView.setOnClickListener(null);
    tvGotoSettingView = null;
    tvBindPhoneView.setOnClickListener(null);
    tvBindPhoneView = null;
    tvWaitingSettingView.setOnClickListener(null);
    tvWaitingSettingView = null;
    tvChangePasswordView.setOnClickListener(null);
    tvChangePasswordView = null;
  }
}
