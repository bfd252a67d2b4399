/*
 * Withdrawal application form. `start` launches it for a result through ActivityResultRequest and
 * returns an Observable of that result. On success the screen sets RESULT_OK and finishes.
 * `initPage` binds views, adds the price filter and the amount watcher, requests the withdrawal
 * info, and hides the account fields. `showWithdrawInfo` stores the bean in `withdrawInfo`, which
 * the account switch, the amount clamp and both buttons then read. The code button starts a
 * countdown, and `onDestroy` cancels it if it is still running.
 */
package com.solvirio.and.module.common.financial.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.bean.ApplyWithdrawResBean;
import com.solvirio.and.view.CountDownButton;
import com.blankj.utilcode.util.ActivityUtils;
import com.solvirio.and.R;

import com.solvirio.and.module.common.financial.presenter.WithdrawalPresenter;

import util.ToastUtils2;

import ui.dialog.CancelConfirmDialog;

import filter.PriceInputFilter;

import resources.ColorHelper;

import result.ActivityResult2;
import result.ActivityResultRequest;

import ui.StatusBarAlphaHelper;

import io.reactivex.Observable;

/**
 * 申请提现
 */

public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter> {

    public TextView subbranchText;

    public Button submitButton;

    public TextView bankLabel;

    public TextView phoneHintText;

    public RadioGroup accountTypeGroup;

    public CountDownButton codeButton;

    public TextView bankNameText;

    public TextView realNameText;

    public TextView accountTypeLabel;

    public View bankCardLayout;

    public View realNameLayout;

    public View branchLayout;
    public TextView withdrawLabel;
    public TextView bankCardLabel;
    public TextView accountText;

    public EditText amountEdit;
    public EditText codeEdit;

    /**
     * "0" means Alipay and "1" means bank account, as set by `onAccountTypeChanged`. This value is
     * sent to `ConfirmWithdraw`, and `showWithdrawInfo` resets it to "0".
     */
    public String accountType = String.valueOf(1);
    /**
     * Stays null until `showWithdrawInfo` runs; the code button and the amount clamp check for
     * that.
     */
    public ApplyWithdrawResBean withdrawInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initData() {
        // The handler reads `withdrawInfo`, so it relies on `showWithdrawInfo` having run before
        // the selection changes.
        this.accountTypeGroup.setOnCheckedChangeListener((group, checkedId) -> onAccountTypeChanged(group, checkedId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled only while the countdown is running, so it stops once the screen
        // is gone.
        if (codeButton != null) {
            if (!codeButton.isReady()) {
                codeButton.cancelTimer();
            }
        }
    }

    @Override
    public void initPage(Bundle state) {
        initViews();

        bindClickListeners();

        super.initPage(state);
        amountEdit.setFilters(new InputFilter[]{new PriceInputFilter()});

        getP().ApplyWithdraw();

        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));

        addAmountWatcher();

        // This also hides `accountTypeGroup`, so the user cannot change the account type while the
        // group stays hidden.
        hideAllFields();
    }


    public final void initViews() {
        this.amountEdit = findViewById(R.id.et_amount);
        this.withdrawLabel = findViewById(R.id.tv_withdraw_type);
        this.accountText = findViewById(R.id.tvBankAccount);
        this.codeEdit = findViewById(R.id.et_code);
        this.bankCardLabel = findViewById(R.id.tv_bank_name_text);
        this.accountTypeGroup = findViewById(R.id.accountTypeGroup);
        this.submitButton = findViewById(R.id.btnSubmit);
        this.accountTypeLabel = findViewById(R.id.tv_bank_account_text);
        this.bankLabel = findViewById(R.id.tv_bankName);
        this.codeButton = findViewById(R.id.btnCode);
        this.bankNameText = findViewById(R.id.tvBankName);
        this.phoneHintText = findViewById(R.id.tv_to_get_code);
        this.realNameLayout = findViewById(R.id.realNamePlaceHolder);
        this.branchLayout = findViewById(R.id.bankBranchPlaceHolder);
        this.realNameText = findViewById(R.id.tvRealName);
        this.bankCardLayout = findViewById(R.id.bankCardPlaceHolder);
        this.subbranchText = findViewById(R.id.tvBankBranch);
    }

    private void onAccountTypeChanged(RadioGroup group, int checkedId) {
        // Alipay hides the four bank rows and shows the Alipay account. Any other checked id
        // restores the bank rows and the bank account.
        if (checkedId == R.id.radioAlipay) {
            bankLabel.setVisibility(View.GONE);
            bankNameText.setVisibility(View.GONE);
            bankCardLabel.setVisibility(View.GONE);
            subbranchText.setVisibility(View.GONE);
            accountTypeLabel.setText("支付宝账号");
            accountText.setText(withdrawInfo.getAlipayAccount());
            accountType = String.valueOf(0);
        } else {
            accountTypeLabel.setText("银行账号");
            bankLabel.setVisibility(View.VISIBLE);
            bankNameText.setVisibility(View.VISIBLE);
            bankCardLabel.setVisibility(View.VISIBLE);
            subbranchText.setVisibility(View.VISIBLE);
            accountText.setText(withdrawInfo.getBankAccount());
            accountType = String.valueOf(1);
        }
    }

    @Override
    public WithdrawalPresenter newP() {
        return new WithdrawalPresenter();
    }

    /**
     * The bank account is set first, then the last three lines overwrite the label, the account
     * text and the type with the Alipay values. The screen therefore always opens on Alipay.
     */
    public void showWithdrawInfo(ApplyWithdrawResBean withdrawInfo) {
        this.withdrawInfo = withdrawInfo;
        this.bankNameText.setText(withdrawInfo.getBankName());//开户银行
        this.subbranchText.setText(withdrawInfo.getSubbranchName());//开户支行
        this.amountEdit.setHint("可提现余额为" + withdrawInfo.getStoreBalance());
        this.accountText.setText(withdrawInfo.getBankAccount());
        this.realNameText.setText(withdrawInfo.getAlipayRealName());//开户人姓名
        this.phoneHintText.setText("手机验证：" + withdrawInfo.getPersonPhone());

        accountTypeLabel.setText("支付宝账号");
        accountText.setText(this.withdrawInfo.getAlipayAccount());
        accountType = String.valueOf(0);

    }

    public final void hideAllFields() {

        accountTypeGroup.setVisibility(View.GONE);
        withdrawLabel.setVisibility(View.GONE);
        bankCardLayout.setVisibility(View.GONE);
        bankLabel.setVisibility(View.GONE);
        bankNameText.setVisibility(View.GONE);
        realNameLayout.setVisibility(View.GONE);
        bankCardLabel.setVisibility(View.GONE);
        subbranchText.setVisibility(View.GONE);
        branchLayout.setVisibility(View.GONE);

    }

    public void addAmountWatcher() {
        this.amountEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence newValue, int start, int before, int after) {
            }

            @Override
            public void afterTextChanged(Editable newValue) {

                // 输入超过可提现余额时改为最大余额
                if (newValue.length() != 0 && newValue.charAt(newValue.length() - 1) != '.') {
                    double value = Double.parseDouble(newValue.toString());

                    if (withdrawInfo != null && value > withdrawInfo.getStoreBalance()) {
                        value = withdrawInfo.getStoreBalance();
                        amountEdit.setText(String.valueOf(value));
                        ToastUtils2.show("最大可提现金额为 " + value);
                        amountEdit.setSelection(amountEdit.length());
                    }
                }

            }
        });
    }

    /**
     * Cancel only closes this screen; confirm closes it and opens the withdrawal-account settings.
     */
    public void showNoAccountDialog() {
        CancelConfirmDialog.newInstance().setDescription("未设置提现账户，请前往设置提现账户后申请提现")
                .setCancelListener(() -> closePage())
                .setOnConfirmListener(() -> closeAndOpenSettings())
                .show(this);
    }

    private void closePage() {
        finish();
    }

    private void closeAndOpenSettings() {
        finish();
        ActivityUtils.startActivity(WithdrawalSettingActivity.class);
    }

    public static Observable<ActivityResult2> start(AppCompatActivity context) {
        Intent intent = new Intent(context, WithdrawalActivity.class);
        return new ActivityResultRequest(context).startForResult(intent);
    }

    /**
     * The caller's subscriber sees RESULT_OK; FinancialMainActivity re-fetches the totals on it.
     */
    public void onWithdrawSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void startCountdown() {
        codeButton.startTimer();
    }

    public final void bindClickListeners() {
        this.codeButton.setOnClickListener(this::onViewClicked);
        this.submitButton.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCode:
                // A code is requested only when no countdown is running and the info has loaded.
                // The phone number is turned into text with "" +.
                if (codeButton.isReady() && withdrawInfo != null) {
                    getP().getVerifyCode("" + withdrawInfo.getPersonPhone());
                }
                break;
            case R.id.btnSubmit:

               // An empty account text shows a dialog and returns from the method without
               // submitting. Unlike `showNoAccountDialog`, this dialog sets no cancel listener.
               if (TextUtils.isEmpty(accountText.getText().toString())){
                   CancelConfirmDialog.newInstance().setDescription("未设置提现账户，请前往设置提现账户后申请提现")
                           .setOnConfirmListener(() -> redirectToSettings())
                           .show(this);
                   return;
               }
                // Amount and code are sent as the raw text of their fields, and the phone is taken
                // from `withdrawInfo`.
                getP().ConfirmWithdraw(
                        "" + withdrawInfo.getPersonPhone(),
                        amountEdit.getText().toString(),
                        accountType,
                        codeEdit.getText().toString()
                );

                break;
            default:
                break;
        }
    }

    private void redirectToSettings() {
        finish();
        ActivityUtils.startActivity(WithdrawalSettingActivity.class);
    }
}
