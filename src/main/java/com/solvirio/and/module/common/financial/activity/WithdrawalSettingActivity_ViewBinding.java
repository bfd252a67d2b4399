/*
 * Binds WithdrawalSettingActivity's input fields, labels, divider views and title bar from a root
 * view and routes save-button clicks to the activity's no-argument onViewClicked. The save button
 * is kept in a private field so unbind can detach its listener after the activity's fields are
 * nulled, and the private target is the flag that tells whether unbind has run. The one-argument
 * constructor reads the window's decor view, so the content view must already be set; any missing
 * id or wrong class throws during construction.
 */
package com.solvirio.and.module.common.financial.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class WithdrawalSettingActivity_ViewBinding implements Unbinder {
  private WithdrawalSettingActivity target;

  /**
   * Kept apart from target.mBtnSave because unbind clears that field before it removes the
   * listener.
   */
  private View saveView;

  public WithdrawalSettingActivity_ViewBinding(WithdrawalSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalSettingActivity_ViewBinding(final WithdrawalSettingActivity target, View source) {
    this.target = target;

    // Used for the save button only: found as a plain View, cast into mBtnSave, saved and given
    // its listener.
    View view;
    // Each EditText lookup throws if its id is missing or holds a view of another class, so a
    // layout without one of these inputs fails at construction.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'mEtAlipayAccount'", EditText.class);
    target.mEtBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'mEtBankAccount'", EditText.class);
    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
    target.mEtBranchBankName = Utils.findRequiredViewAsType(source, R.id.et_branch_bank_name, "field 'mEtBranchBankName'", EditText.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvIdentityInfo = Utils.findRequiredViewAsType(source, R.id.tv_identity_info, "field 'mTvIdentityInfo'", TextView.class);
    target.mTvNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'mTvNameLabel'", TextView.class);
    target.mTvAlipayAccountLabel = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account_label, "field 'mTvAlipayAccountLabel'", TextView.class);
    // findRequiredView checks only that the id is present, not the view's class, unlike the typed
    // lookups around it.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mTvBankAccountLabel = Utils.findRequiredViewAsType(source, R.id.tv_bank_account_label, "field 'mTvBankAccountLabel'", TextView.class);
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mTvBankNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_label, "field 'mTvBankNameLabel'", TextView.class);
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mTvBranchBankNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_branch_bank_name_label, "field 'mTvBranchBankNameLabel'", TextView.class);
    // Naming the method in the description makes a missing btn_save report that onViewClicked
    // could not be wired as well as the field.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    saveView = view;
    // Debouncing ignores a tap that arrives before the previous click's reset has run, so a quick
    // double tap on save calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is dropped because the handler takes no argument; only the save button is routed here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the activity stays reachable for the resets after this.target is
    // nulled; a null here means unbind has already run.
    WithdrawalSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtAlipayAccount = null;
    target.mEtBankAccount = null;
    target.mEtBankName = null;
    target.mEtBranchBankName = null;
    target.mTitlebar = null;
    target.mTvIdentityInfo = null;
    target.mTvNameLabel = null;
    target.mTvAlipayAccountLabel = null;
    target.mLine1 = null;
    target.mTvBankAccountLabel = null;
    target.mLine2 = null;
    target.mTvBankNameLabel = null;
    target.mLine3 = null;
    target.mTvBranchBankNameLabel = null;
    target.mBtnSave = null;

    // Removing the listener through the saved view drops its captured reference to the activity
    // even though mBtnSave is already null.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
