package com.solvirio.and.module.common.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.view.CountDownButton;
import com.allavex.ui.view.TitleBar;

/**
 * Binds the phone-change form. Only the countdown button and the confirm button react to clicks,
 * and both go through onViewClicked.
 */
public class UserChangePhoneActivity_ViewBinding implements Unbinder {
  private UserChangePhoneActivity target;
  private View countDownView;
  private View btnConfirmView;

  public UserChangePhoneActivity_ViewBinding(UserChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserChangePhoneActivity_ViewBinding(UserChangePhoneActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvChangePhoneTag = Utils.findRequiredViewAsType(source, R.id.tv_change_phone_tag, "field 'mTvChangePhoneTag'", TextView.class);
    target.mTvPhoneFront = Utils.findRequiredViewAsType(source, R.id.tv_phone_front, "field 'mTvPhoneFront'", TextView.class);
    // mViewLine and mView are bound as plain View, so any view type at these ids is accepted.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mEtEnterVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_enter_verify_code, "field 'mEtEnterVerifyCode'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    View view;
    // The countdown button shares the confirm button's handler, so onViewClicked must branch on
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.countDown, "field 'mCountDown' and method 'onViewClicked'");
    target.mCountDown = Utils.castView(view, R.id.countDown, "field 'mCountDown'", CountDownButton.class);
    countDownView = view;
    // Rapid repeat taps are dropped, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserChangePhoneActivity target = this.target;
    // Calling unbind twice throws here rather than touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvChangePhoneTag = null;
    target.mTvPhoneFront = null;
    target.mViewLine = null;
    target.mView = null;
    target.mEtEnterVerifyCode = null;
    target.mEtPhone = null;
    target.mCountDown = null;
    target.mBtnConfirm = null;

    // Listener removal uses the stored views, since target.mCountDown was nulled above.
    countDownView.setOnClickListener(null);
    countDownView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
