/*
 * Binds WithdrawalActivity's views from a root view and sends clicks on the confirm button and the
 * countdown view to the activity's onViewClicked(View), which has to tell the two apart by the
 * view it gets. Both clickable views are also saved in private fields so unbind can remove their
 * listeners after the activity's references are nulled. Every lookup is required, so the layout
 * must contain each listed id with a compatible class, and countDown must hold a CountDownButton;
 * otherwise construction throws. A second unbind throws instead of clearing again.
 */
package com.solvirio.and.module.common.financial.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.view.CountDownButton;
import com.allavex.ui.view.TitleBar;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  /**
   * Saved copy of the confirm button, used by unbind to detach its listener once
   * target.mBtnConfirm is null.
   */
  private View confirmView;

  /**
   * Same role as confirmView, for the countdown view.
   */
  private View countDownView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    // Holds each clickable view between lookup, cast, saving and listener setup, then is
    // overwritten by the next one.
    View view;
    target.mRgBank = Utils.findRequiredViewAsType(source, R.id.rg_bank, "field 'mRgBank'", RadioGroup.class);
    target.mTvBankNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_label, "field 'mTvBankNameLabel'", TextView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBranchBankNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_branch_bank_name_label, "field 'mTvBranchBankNameLabel'", TextView.class);
    target.mTvBranchBankName = Utils.findRequiredViewAsType(source, R.id.tv_branch_bank_name, "field 'mTvBranchBankName'", TextView.class);
    target.mTvAccountLabel = Utils.findRequiredViewAsType(source, R.id.tv_account_label, "field 'mTvAccountLabel'", TextView.class);
    target.mTvBankAccountLabel = Utils.findRequiredViewAsType(source, R.id.tv_bank_account_label, "field 'mTvBankAccountLabel'", TextView.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'mTvBankAccount'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // Found as a plain View first so the same object can both be cast into mBtnConfirm and kept in
    // confirmView; the description names the method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    confirmView = view;
    // Debouncing ignores a tap that arrives before the previous click's reset has run, so a fast
    // double tap on confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'mTvPhoneLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.countDown, "field 'mCountDown' and method 'onViewClicked'");
    // castView checks that the view found at countDown is a CountDownButton; any other class
    // throws with this description.
    target.mCountDown = Utils.castView(view, R.id.countDown, "field 'mCountDown'", CountDownButton.class);
    countDownView = view;
    // The same debounced listener as confirm; both call one onViewClicked, which receives v to
    // know which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'mTvPriceLabel'", TextView.class);
    // findRequiredView checks only that the id is present, not its class; the same holds for the
    // other line views below.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mRbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'mRbAlipay'", RadioButton.class);
    target.mRbBank = Utils.findRequiredViewAsType(source, R.id.rb_bank, "field 'mRbBank'", RadioButton.class);
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mTvUserNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_user_name_label, "field 'mTvUserNameLabel'", TextView.class);
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mLine4 = Utils.findRequiredView(source, R.id.line4, "field 'mLine4'");
    target.mLine5 = Utils.findRequiredView(source, R.id.line5, "field 'mLine5'");
    target.mLine6 = Utils.findRequiredView(source, R.id.line6, "field 'mLine6'");
    target.mLine7 = Utils.findRequiredView(source, R.id.line7, "field 'mLine7'");
    target.mTvCodeLabel = Utils.findRequiredViewAsType(source, R.id.tv_code_label, "field 'mTvCodeLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any later unbind fails at the check above, so the resets below run at
    // most once.
    this.target = null;

    target.mRgBank = null;
    target.mTvBankNameLabel = null;
    target.mTvBankName = null;
    target.mTvBranchBankNameLabel = null;
    target.mTvBranchBankName = null;
    target.mTvAccountLabel = null;
    target.mTvBankAccountLabel = null;
    target.mEtPrice = null;
    target.mTvUserName = null;
    target.mTvBankAccount = null;
    target.mEtCode = null;
    target.mBtnConfirm = null;
    target.mTvPhoneLabel = null;
    target.mCountDown = null;
    target.mTitlebar = null;
    target.mTvPriceLabel = null;
    target.mLine1 = null;
    target.mRbAlipay = null;
    target.mRbBank = null;
    target.mLine2 = null;
    target.mTvUserNameLabel = null;
    target.mLine3 = null;
    target.mLine4 = null;
    target.mLine5 = null;
    target.mLine6 = null;
    target.mLine7 = null;
    target.mTvCodeLabel = null;

    // Listeners are detached through the saved views because the activity's fields are already
    // null; removing them drops each listener's hold on the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    countDownView.setOnClickListener(null);
    countDownView = null;
  }
}
