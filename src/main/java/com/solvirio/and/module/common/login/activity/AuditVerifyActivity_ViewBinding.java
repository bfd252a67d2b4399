/*
 * Binds AuditVerifyActivity's title bar, tip text, phone and code inputs, and two buttons. Both
 * buttons get debounced listeners that forward to onViewClicked, so that method has to branch on
 * the clicked view. unbind clears the six fields first and then both listeners.
 */
package com.solvirio.and.module.common.login.activity;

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

@SuppressWarnings("ALL")
public class AuditVerifyActivity_ViewBinding implements Unbinder {
  private AuditVerifyActivity target;

  private View countDownView;

  private View btnOkView;

  public AuditVerifyActivity_ViewBinding(AuditVerifyActivity target) {
    // Lookups start at the window's decor view, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public AuditVerifyActivity_ViewBinding(final AuditVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mEtTelNum = Utils.findRequiredViewAsType(source, R.id.et_telNum, "field 'mEtTelNum'", EditText.class);
    target.mEtSecurityCode = Utils.findRequiredViewAsType(source, R.id.et_security_code, "field 'mEtSecurityCode'", EditText.class);
    // The description names a field and a method, so this view is both stored and made clickable.
    // A missing id, or a view that is not a CountDownButton, throws here.
    view = Utils.findRequiredView(source, R.id.countDown, "field 'mCountDown' and method 'onViewClicked'");
    target.mCountDown = Utils.castView(view, R.id.countDown, "field 'mCountDown'", CountDownButton.class);
    countDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    // Debounced like the countdown view, so a double tap on the confirm button reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuditVerifyActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTip = null;
    target.mEtTelNum = null;
    target.mEtSecurityCode = null;
    target.mCountDown = null;
    target.mBtnOk = null;

    // Listeners are removed through the binding's own references because the activity fields were
    // nulled just above.
    countDownView.setOnClickListener(null);
    countDownView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
