/*
 * Shows and submits the user's withdrawal account details. On start it binds the views, wires the
 * submit button, tints the status bar, asks the presenter to load the saved account, and then
 * hides the bank-related rows. fillAccountInfo writes a loaded account into the five inputs. The
 * submit button goes through submitWithdrawSetting, which hands the typed values back to the
 * presenter. closeActivity is the exit hook.
 */
package com.solvirio.and.module.common.financial.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.bean.ApplyWithdrawResBean;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import app.presenter.WithdrawalSettingPresenter;

import resources.ColorHelper;

import ui.StatusBarAlphaHelper;

public class WithdrawalSettingActivity extends BaseActivity<WithdrawalSettingPresenter> {

    public EditText realNameInput;
    public EditText bankAccountInput;
    public EditText alipayAccountInput;
    public EditText bankNameInput;
    public EditText subbranchInput;
    public View line1View;
    public TextView label1;
    public View line2View;
    public TextView label2;
    public View line3View;
    public TextView label3;

    private void onSubmitClick(View view) {
        submitWithdrawSetting();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initActivity(Bundle bundle) {
        // Views are bound before super.initActivity and before the presenter call, so every field
        // used later in this method is already set; hideDetailViews would otherwise dereference
        // null fields.
        this.bindViews();
        this.bindClickListeners();

        super.initActivity(bundle);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
        // The load starts before the bank rows are hidden. The hiding does not depend on the
        // load's result, since it only changes visibility.
        getP().loadWithdrawInfo();
        this.hideDetailViews();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public WithdrawalSettingPresenter newP() {
        return new WithdrawalSettingPresenter();
    }

    /**
     * Copies five account values into the inputs. The real-name box takes the bean's
     * payment-account real name. Inputs that are hidden still receive their text.
     */
    public void fillAccountInfo(ApplyWithdrawResBean info) {
        realNameInput.setText(info.getAlipayRealName());
        bankAccountInput.setText(info.getBankAccount());
        alipayAccountInput.setText(info.getAlipayAccount());
        bankNameInput.setText(info.getBankName());
        subbranchInput.setText(info.getSubbranchName());
    }

    /**
     * Sends the five inputs in the presenter's parameter order: real name, payment account, bank
     * account, bank name, branch. This is not the order in which the fields are declared, so any
     * reordering must match applyWithdraw. Hidden bank inputs are still read and sent, so hiding
     * changes only what the user sees.
     */
    public void submitWithdrawSetting() {
        getP().applyWithdraw(
                realNameInput.getText().toString(),
                alipayAccountInput.getText().toString(),
                bankAccountInput.getText().toString(),
                bankNameInput.getText().toString(),
                subbranchInput.getText().toString()
        );
    }

    public void closeActivity() {
        this.finish();
    }

    /**
     * The inputs, dividers and requirement labels are kept in fields because fillAccountInfo,
     * submitWithdrawSetting and hideDetailViews use them after binding.
     */
    public final void bindViews() {
        realNameInput = this.findViewById(R.id.edittext_alipay_real_name_value_widhdrawal_setting);
        subbranchInput = this.findViewById(R.id.edittext_subbranch_name_value_widhdrawal_setting);
        TitleBar titleBar = this.findViewById(R.id.titlebar);
        TextView withdrawalTip = this.findViewById(R.id.label_tips_widhdrawal_setting);
        label3 = this.findViewById(R.id.label_bank_requirement_widhdrawal_setting);
        bankNameInput = this.findViewById(R.id.edittext_bank_name_value_widhdrawal_setting);
        Button submitButton = this.findViewById(R.id.btn_submit_widhdrawal_setting);
        label1 = this.findViewById(R.id.label_alipay_requirement_widhdrawal_setting);
        line3View = this.findViewById(com.hyphenate.easeui.R.id.line3);
        TextView subbranchName = this.findViewById(R.id.label_subbranch_name_widhdrawal_setting);
        line1View = this.findViewById(com.hyphenate.easeui.R.id.line1);
        line2View = this.findViewById(R.id.line2);
        alipayAccountInput = this.findViewById(R.id.edittext_alipay_account_value_widhdrawal_setting);
        TextView alipayRealName = this.findViewById(R.id.label_alipay_real_name_widhdrawal_setting);
        label2 = this.findViewById(R.id.label_bank_subbranch_widhdrawal_setting);
        bankAccountInput = this.findViewById(R.id.edittext_bank_account_value_widhdrawal_setting);
    }

    public final void bindClickListeners() {
        this.findViewById(R.id.btn_submit_widhdrawal_setting).setOnClickListener(v -> {
            this.onSubmitClick(v);
        });
    }

    // Only the Alipay fields stay visible; the bank fields are hidden.
    public final void hideDetailViews() {
        // GONE removes the views from layout, not just from sight, so the remaining rows close up
        // around them.
        int gone = View.GONE;

        line1View.setVisibility(gone);
        line2View.setVisibility(gone);
        line3View.setVisibility(gone);

        bankAccountInput.setVisibility(gone);
        bankNameInput.setVisibility(gone);
        subbranchInput.setVisibility(gone);

        label1.setVisibility(gone);
        label2.setVisibility(gone);
        label3.setVisibility(gone);
    }
}
