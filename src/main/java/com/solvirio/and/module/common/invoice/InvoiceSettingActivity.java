/*
 * Lets the merchant choose which invoice kinds are supported, and saves the choice on each tap.
 * initActivity binds the views and asks the presenter to load the current options, and fillOptions
 * writes those options into the four checkboxes. Each checkbox click sends all four flags, not
 * only the one that changed. The ordinary and electronic options are always set checked when
 * filled, and tapping their hint labels only shows a toast saying they are required.
 */
package com.solvirio.and.module.common.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.InvoiceOptionBean;
import com.blankj.utilcode.util.ToastUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import util.LabelMapper;

public class InvoiceSettingActivity extends BaseActivity<InvoiceSettingPresenter> {

    public TextView ordinaryHintView;
    public View dividerA;
    public CheckBox vatCheck;
    public CheckBox ordinaryCheck;
    public CheckBox electronicCheck;
    public CheckBox paperMailCheck;
    public TextView electronicHintView;
    public View dividerB;
    public View dividerC;

    /**
     * The view argument is ignored; the signature only fits the click lambda.
     */
    public static void showOrdinaryRequiredToast(View view) {
        ToastUtils.showShort("必须支持开普通发票");
    }

    public static void showElectronicRequiredToast(View view) {
        ToastUtils.showShort("必须支持开电子发票");
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_setting;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initActivity(Bundle bundle) {
        // Views are bound before super.initActivity because initListeners dereferences every
        // checkbox and hint view.
        this.bindViews();

        super.initActivity(bundle);
        getP().loadInvoiceOptions();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


    @Override
    public InvoiceSettingPresenter newP() {
        return new InvoiceSettingPresenter();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // A CheckBox toggles before its click listener runs, so isChecked already holds the new
        // state. The flags go in the order ordinary, VAT, paper mail, electronic. For example,
        // ordinary and electronic checked with the other two clear sends 1, 0, 0, 1.
        ordinaryCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getP().saveSettings(
                        ordinaryCheck.isChecked() ? 1 : 0,
                        vatCheck.isChecked() ? 1 : 0,
                        paperMailCheck.isChecked() ? 1 : 0,
                        electronicCheck.isChecked() ? 1 : 0
                );
            }
        });
        // Same four-flag save as above. Each listener reads every box, so the box that was clicked
        // changes only its own flag.
        vatCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getP().saveSettings(
                        ordinaryCheck.isChecked() ? 1 : 0,
                        vatCheck.isChecked() ? 1 : 0,
                        paperMailCheck.isChecked() ? 1 : 0,
                        electronicCheck.isChecked() ? 1 : 0
                );
            }
        });
        paperMailCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getP().saveSettings(
                        ordinaryCheck.isChecked() ? 1 : 0,
                        vatCheck.isChecked() ? 1 : 0,
                        paperMailCheck.isChecked() ? 1 : 0,
                        electronicCheck.isChecked() ? 1 : 0
                );
            }
        });
        electronicCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getP().saveSettings(
                        ordinaryCheck.isChecked() ? 1 : 0,
                        vatCheck.isChecked() ? 1 : 0,
                        paperMailCheck.isChecked() ? 1 : 0,
                        electronicCheck.isChecked() ? 1 : 0
                );
            }
        });
        ordinaryHintView.setOnClickListener(v -> {
            InvoiceSettingActivity.showOrdinaryRequiredToast(v);
        });
        electronicHintView.setOnClickListener(v -> {
            InvoiceSettingActivity.showElectronicRequiredToast(v);
        });
    }

    /**
     * Ordinary and electronic are set checked whatever the loaded option says; only VAT and paper
     * mail follow the bean, through LabelMapper.hasValue. setChecked does not fire click
     * listeners, so filling the boxes does not trigger a save.
     */
    public void fillOptions(InvoiceOptionBean option) {
        ordinaryCheck.setChecked(true);
        vatCheck.setChecked(LabelMapper.hasValue(option.getIsSupportVatInvoice()));
        electronicCheck.setChecked(true);
        paperMailCheck.setChecked(LabelMapper.hasValue(option.getIsSupportPaperInvoiceMail()));
    }
    public final void bindViews() {
        dividerC = this.findViewById(R.id.divider_c_invoice_setting);
        TitleBar titleBar = this.findViewById(R.id.titlebar);
        RelativeLayout ordinaryLayout = this.findViewById(R.id.layout_ordinary_invoice_setting);
        RelativeLayout paperLayout = this.findViewById(R.id.layout_electronic_invoice_setting);
        paperMailCheck = this.findViewById(R.id.checkbox_paper_invoice_invoice_setting);
        dividerA = this.findViewById(R.id.divider_a_invoice_setting);
        vatCheck = this.findViewById(R.id.checkbox_vat_invoice_invoice_setting);
        ordinaryHintView = this.findViewById(R.id.label_ordinary_hint_invoice_setting);
        RelativeLayout vatLayout = this.findViewById(R.id.layout_vat_invoice_setting);
        electronicHintView = this.findViewById(R.id.label_electronic_hint_invoice_setting);
        RelativeLayout electronicLayout = this.findViewById(R.id.layout_paper_invoice_setting);
        electronicCheck = this.findViewById(R.id.checkbox_electronic_invoice_invoice_setting);
        ordinaryCheck = this.findViewById(R.id.checkbox_ordinary_invoice_invoice_setting);
        dividerB = this.findViewById(R.id.divider_b_invoice_setting);
    }
}
