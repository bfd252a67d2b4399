/*
 * Shows an invoice request form for one order. launch passes the store name, order number and id,
 * goods amount and store id as extras; initData shows them and asks the presenter for the store's
 * invoice options. showInvoiceOptions builds the delivery tabs and the invoice-kind tabs from
 * whichever options are flagged 1, and the index fields record which tab position means which
 * option. Tab and radio listeners then show or hide the mail, email, title, company and unit
 * sections. The submit button reads those indexes, the company radio and every text field and
 * hands them to the presenter, and finishWithResult closes the screen with RESULT_OK.
 */
package com.solvirio.and.module.custom_store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.InvoiceOptionBean;
import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.tabs.TabLayout;

import app.store.presenter.ApplyInvoicePresenter;

import result.ActivityResult2;
import result.ActivityResultRequest;

import resources.ColorHelper;

import io.reactivex.Observable;

public class ApplyInvoiceActivity extends BaseActivity<ApplyInvoicePresenter> {

    /**
     * Delivery-method tabs, holding paper mail, electronic, both or neither, as
     * applyInvoiceOptions adds them.
     */
    public TabLayout invoiceTypeTabs;
    /**
     * Invoice-kind tabs, holding common, VAT, both or neither, as applyInvoiceOptions adds them.
     */
    public TabLayout invoiceKindTabs;
    public RelativeLayout mailRecipientSection;
    public RelativeLayout mailPhoneSection;
    public RelativeLayout mailAddressSection;
    public RelativeLayout electronicSection;
    public RelativeLayout companySection;
    public RelativeLayout commonTitleSection;
    public View dividerTitle;
    public View dividerCompanyName;
    /**
     * The six unit sections from taxNumberSection to bankAccountSection are always shown or hidden
     * together. In every branch except the no-kind case, companySection takes the opposite state.
     */
    public RelativeLayout taxNumberSection;
    public RelativeLayout companyNameSection;
    public RelativeLayout registerAddressSection;
    public RelativeLayout registerPhoneSection;
    public RelativeLayout bankNameSection;
    public RelativeLayout bankAccountSection;
    public View dividerRegisterAddress;
    public View dividerRegisterPhone;
    public View dividerBankName;
    public View dividerBankAccount;
    public TextView amountText;
    public TextView orderNoText;
    public View dividerOrderNo;
    public TextView storeNameText;
    private Button submitButton;
    public EditText electronicEmailEdit;
    public EditText mailRecipientEdit;
    public EditText mailPhoneEdit;
    public EditText mailAddressEdit;
    public EditText companyNameEdit;
    public EditText taxNumberEdit;
    public EditText registerAddressEdit;
    public EditText registerPhoneEdit;
    public EditText bankNameEdit;
    public EditText bankAccountEdit;
    public EditText companyEmailEdit;
    public RadioButton personalRadio;
    public RadioButton companyRadio;
    public View dividerMailPhone;
    public View dividerMailAddress;
    public View dividerEmail;
    public View dividerCompanyName2;

    /**
     * Position of each kind tab in invoiceKindTabs, or -1 while the store does not offer that
     * kind. Set by applyInvoiceOptions and read by the kind listener and submitInvoice.
     */
    public int commonInvoiceIndex = -1;
    public int vatInvoiceIndex = -1;

    /**
     * Position of each delivery tab in invoiceTypeTabs, or -1 while that delivery method is not
     * offered.
     */
    public int paperMailIndex = -1;
    public int electronicIndex = -1;

    /**
     * Options last passed to showInvoiceOptions. They stay null until then, and
     * applyInvoiceOptions does nothing while they are null.
     */
    public InvoiceOptionBean invoiceOptions;
    public String storeId;

    /**
     * The extra keys written here are the ones initData and submitInvoice read back.
     * detailGoodsMoney goes in as a double, so it has to be read with getDoubleExtra.
     */
    public static Observable<ActivityResult2> launch(AppCompatActivity activity, String storeName, String personOrderNo, String personOrderId, double detailGoodsMoney, String storeId) {
        Intent intent = new Intent(activity, ApplyInvoiceActivity.class);
        intent.putExtra("storeName", storeName);
        intent.putExtra("personOrderId", personOrderId);
        intent.putExtra("personOrderNo", personOrderNo);
        intent.putExtra("detailGoodsMoney", detailGoodsMoney);
        intent.putExtra("storeId", storeId);
        return new ActivityResultRequest(activity).startForResult(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    public ApplyInvoicePresenter newP() {
        return new ApplyInvoicePresenter();
    }

    @Override
    public void loadPayInfo() {

    }

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Hands the presenter what the tabs mean (delivery 1 for the electronic tab, kind 1 for the VAT
     * tab, read through the index fields) and the fields in its order. The company radio shows the
     * single name section (companyNameEdit) and hides the six unit sections (the unit name is the
     * last label's field, companyEmailEdit): that is the presenter's personal branch (isNomer).
     * Hidden fields are still sent, and blank ones arrive as empty strings.
     */
    public void submitInvoice() {
        // The -1 checks matter because getSelectedTabPosition returns -1 when a TabLayout has no
        // selected tab. Without an electronic option, electronicIndex is also -1, and a bare
        // comparison would send 1. Example: paper and electronic both offered with the second tab
        // selected gives electronicIndex 1 equal to position 1, so 1 is sent.
        getPresenter().submitInvoice(getIntent().getStringExtra("personOrderNo"),
                (electronicIndex != -1 && invoiceTypeTabs.getSelectedTabPosition() == electronicIndex) ? 1 : 0,
                (vatInvoiceIndex != -1 && invoiceKindTabs.getSelectedTabPosition() == vatInvoiceIndex) ? 1 : 0,
                companyRadio.isChecked(),
                mailRecipientEdit.getText().toString(),
                mailAddressEdit.getText().toString(),
                mailPhoneEdit.getText().toString(),
                electronicEmailEdit.getText().toString(),
                companyNameEdit.getText().toString(),
                companyEmailEdit.getText().toString(),
                taxNumberEdit.getText().toString(),
                registerAddressEdit.getText().toString(),
                registerPhoneEdit.getText().toString(),
                bankNameEdit.getText().toString(),
                bankAccountEdit.getText().toString()
        );
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views must be bound before bindClickListeners, which dereferences submitButton, and
        // before any field below is used.
        bindViews();
        bindClickListeners();

        super.initData(savedInstanceState);


        // storeId is kept in a field and, in this class, only used for the options request.
        storeId = getIntent().getStringExtra("storeId");
        getPresenter().loadInvoiceOptions(storeId);
        // The double is joined by string concatenation, so 12.5 shows as ¥12.5, 12 as ¥12.0, and a
        // missing extra as ¥0.0.
        amountText.setText("¥" + getIntent().getDoubleExtra("detailGoodsMoney", 0));
        orderNoText.setText(getIntent().getStringExtra("personOrderNo"));
        storeNameText.setText(getIntent().getStringExtra("storeName"));

        // Each listed label gets its first character in red and the rest in grey, so every one of
        // them needs non-empty text.
        styleLabel(R.id.text_invoice_mail_recipient);
        styleLabel(R.id.text_invoice_mail_phone);
        styleLabel(R.id.text_invoice_mail_address);
        styleLabel(R.id.text_invoice_email);
        styleLabel(R.id.text_invoice_company_name);
        styleLabel(R.id.text_invoice_tax_number);
        styleLabel(R.id.text_invoice_submit_company_name);

    }

    public final void bindClickListeners() {
        // This is the only listener attached up front; the tab and radio listeners are attached
        // later, in applyInvoiceOptions.
        submitButton.setOnClickListener(this::onSubmitClicked);
    }

    private void onSubmitClicked(View view) {
        submitInvoice();
    }

    public void finishWithResult() {
        // The result is set before finish so the activity that started this one through launch
        // receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Every view field used elsewhere in the class is looked up here, so this must run before any
     * other method touches one. An id not found in the layout leaves its field null.
     */
    public final void bindViews() {
        invoiceTypeTabs = findViewById(R.id.tabs_invoice_type);
        invoiceKindTabs = findViewById(R.id.tabs_invoice_kind);
        mailRecipientSection = findViewById(R.id.section_invoice_mail_recipient);
        mailPhoneSection = findViewById(R.id.section_invoice_mail_phone);
        mailAddressSection = findViewById(R.id.section_invoice_mail_address);
        electronicSection = findViewById(R.id.section_invoice_electronic);
        companySection = findViewById(R.id.section_invoice_company);
        commonTitleSection = findViewById(R.id.section_invoice_common_title);
        dividerTitle = findViewById(R.id.divider_invoice_title);
        dividerCompanyName = findViewById(R.id.divider_invoice_company_name);
        taxNumberSection = findViewById(R.id.section_invoice_tax_number);
        companyNameSection = findViewById(R.id.section_invoice_submit_company_name);
        registerAddressSection = findViewById(R.id.section_invoice_register_address);
        registerPhoneSection = findViewById(R.id.section_invoice_register_phone);
        bankNameSection = findViewById(R.id.section_invoice_bank_name);
        bankAccountSection = findViewById(R.id.section_invoice_bank_account);
        dividerRegisterAddress = findViewById(R.id.divider_invoice_register_address);
        dividerRegisterPhone = findViewById(R.id.divider_invoice_register_phone);
        dividerBankName = findViewById(R.id.divider_invoice_bank_name);
        dividerBankAccount = findViewById(R.id.divider_invoice_bank_account);
        amountText = findViewById(R.id.text_invoice_amount);
        orderNoText = findViewById(R.id.text_invoice_order_no);
        dividerOrderNo = findViewById(R.id.divider_invoice_order_no);
        storeNameText = findViewById(R.id.text_invoice_store_name);
        submitButton = findViewById(R.id.button_invoice_submit);
        electronicEmailEdit = findViewById(R.id.edit_invoice_email);
        mailRecipientEdit = findViewById(R.id.edit_invoice_mail_recipient);
        mailPhoneEdit = findViewById(R.id.edit_invoice_mail_phone);
        mailAddressEdit = findViewById(R.id.edit_invoice_mail_address);
        companyNameEdit = findViewById(R.id.edit_invoice_company_name);
        taxNumberEdit = findViewById(R.id.edit_invoice_tax_number);
        registerAddressEdit = findViewById(R.id.edit_invoice_register_address);
        registerPhoneEdit = findViewById(R.id.edit_invoice_register_phone);
        bankNameEdit = findViewById(R.id.edit_invoice_bank_name);
        bankAccountEdit = findViewById(R.id.edit_invoice_bank_account);
        companyEmailEdit = findViewById(R.id.edit_invoice_company_email);
        personalRadio = findViewById(R.id.radio_invoice_type_personal);
        companyRadio = findViewById(R.id.radio_invoice_type_company);
        dividerMailPhone = findViewById(R.id.divider_invoice_mail_phone);
        dividerMailAddress = findViewById(R.id.divider_invoice_mail_address);
        dividerEmail = findViewById(R.id.divider_invoice_email);
        dividerCompanyName2 = findViewById(R.id.view_bank_account);
        findViewById(R.id.layout_money);
        findViewById(R.id.titlebar);
        findViewById(R.id.layout_merchant);
        findViewById(R.id.layout_order_no);
    }

    /**
     * Keeps the options in a field, then builds the tabs and listeners from them.
     */
    public void showInvoiceOptions(InvoiceOptionBean optionBean) {
        this.invoiceOptions = optionBean;
        applyInvoiceOptions();
    }

    public final void applyInvoiceOptions() {
        // Expects empty tab layouts on entry. Tabs are appended, positions are counted from 0, and
        // each call adds another set of tabs and listeners.
        if (invoiceOptions == null) return;
        // index ends as the number of delivery tabs added minus one. Paper alone gives paper 0;
        // electronic alone gives electronic 0; both give paper 0 and electronic 1; neither leaves
        // -1.
        int index = -1;
        if (invoiceOptions.getIsSupportPaperInvoiceMail() == 1) {
            index = 0;
            paperMailIndex = index;

            invoiceTypeTabs.addTab(invoiceTypeTabs.newTab());
            TabLayout.Tab tab = invoiceTypeTabs.getTabAt(paperMailIndex);
            tab.setText("纸质邮寄");
        }
        if (invoiceOptions.getIsSupportElectronInvoice() == 1) {
            index = index + 1;
            electronicIndex = index;
            invoiceTypeTabs.addTab(invoiceTypeTabs.newTab());
            TabLayout.Tab tab = invoiceTypeTabs.getTabAt(electronicIndex);
            tab.setText("电子发票");
        }
        // With no delivery option, the tab strip and all four delivery sections are hidden.
        if (index == -1) {
            //.隐藏一切
            invoiceTypeTabs.setVisibility(View.GONE);
            mailRecipientSection.setVisibility(View.GONE);
            mailPhoneSection.setVisibility(View.GONE);
            mailAddressSection.setVisibility(View.GONE);
            electronicSection.setVisibility(View.GONE);
        }
        // TabLayout selects the first tab added on its own, before the listener below exists, so
        // the starting sections are set by hand. Only the electronic-first case changes visibility
        // here; with paper first, the sections keep whatever visibility they had.
        if (electronicIndex == 0) {
            //.电子发票默认选中
            mailRecipientSection.setVisibility(View.GONE);
            mailPhoneSection.setVisibility(View.GONE);
            mailAddressSection.setVisibility(View.GONE);
            electronicSection.setVisibility(View.VISIBLE);
        }
        // Any position other than paperMailIndex can only be the electronic tab. It shows the
        // email section and hides the three mail sections.
        invoiceTypeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == paperMailIndex) {
                    mailRecipientSection.setVisibility(View.VISIBLE);
                    mailPhoneSection.setVisibility(View.VISIBLE);
                    mailAddressSection.setVisibility(View.VISIBLE);
                    electronicSection.setVisibility(View.GONE);
                } else {
                    mailRecipientSection.setVisibility(View.GONE);
                    mailPhoneSection.setVisibility(View.GONE);
                    mailAddressSection.setVisibility(View.GONE);
                    electronicSection.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        // Counted the same way as the delivery tabs: common gets 0 if offered, and VAT gets the
        // next position.
        int index2 = -1;
        if (invoiceOptions.getIsSupportCommonInvoice() == 1) {
            index2 = 0;
            commonInvoiceIndex = index2;
            invoiceKindTabs.addTab(invoiceKindTabs.newTab());
            TabLayout.Tab tab = invoiceKindTabs.getTabAt(commonInvoiceIndex);
            tab.setText("普通发票");
        }
        if (invoiceOptions.getIsSupportVatInvoice() == 1) {
            index2 = index2 + 1;
            vatInvoiceIndex = index2;
            invoiceKindTabs.addTab(invoiceKindTabs.newTab());
            TabLayout.Tab tab = invoiceKindTabs.getTabAt(vatInvoiceIndex);
            tab.setText("增值税专用发票");
        }

        // With no kind on offer, the title, company and all six unit sections are hidden.
        if (index2 == -1) {
            commonTitleSection.setVisibility(View.GONE);
            companySection.setVisibility(View.GONE);
            taxNumberSection.setVisibility(View.GONE);
            companyNameSection.setVisibility(View.GONE);
            registerAddressSection.setVisibility(View.GONE);
            registerPhoneSection.setVisibility(View.GONE);
            bankNameSection.setVisibility(View.GONE);
            bankAccountSection.setVisibility(View.GONE);
        }

        // VAT is the only kind and is auto-selected, so this mirrors the VAT branch of the
        // listener below: no title or company section, and all six unit sections shown.
        if (vatInvoiceIndex == 0) {
            commonTitleSection.setVisibility(View.GONE);
            companySection.setVisibility(View.GONE);
            taxNumberSection.setVisibility(View.VISIBLE);
            companyNameSection.setVisibility(View.VISIBLE);
            registerAddressSection.setVisibility(View.VISIBLE);
            registerPhoneSection.setVisibility(View.VISIBLE);
            bankNameSection.setVisibility(View.VISIBLE);
            bankAccountSection.setVisibility(View.VISIBLE);
        }

        invoiceKindTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == commonInvoiceIndex) {
                    commonTitleSection.setVisibility(View.VISIBLE);
                    // On the common tab the radio decides. Personal shows the six unit sections;
                    // anything else shows the single companySection instead.
                    if (personalRadio.isChecked()) {
                        companySection.setVisibility(View.GONE);

                        taxNumberSection.setVisibility(View.VISIBLE);
                        companyNameSection.setVisibility(View.VISIBLE);
                        registerAddressSection.setVisibility(View.VISIBLE);
                        registerPhoneSection.setVisibility(View.VISIBLE);
                        bankNameSection.setVisibility(View.VISIBLE);
                        bankAccountSection.setVisibility(View.VISIBLE);
                    } else {
                        companySection.setVisibility(View.VISIBLE);

                        taxNumberSection.setVisibility(View.GONE);
                        companyNameSection.setVisibility(View.GONE);
                        registerAddressSection.setVisibility(View.GONE);
                        registerPhoneSection.setVisibility(View.GONE);
                        bankNameSection.setVisibility(View.GONE);
                        bankAccountSection.setVisibility(View.GONE);
                    }
                } else if (tab.getPosition() == vatInvoiceIndex) {
                    commonTitleSection.setVisibility(View.GONE);
                    companySection.setVisibility(View.GONE);
                    taxNumberSection.setVisibility(View.VISIBLE);
                    companyNameSection.setVisibility(View.VISIBLE);
                    registerAddressSection.setVisibility(View.VISIBLE);
                    registerPhoneSection.setVisibility(View.VISIBLE);
                    bankNameSection.setVisibility(View.VISIBLE);
                    bankAccountSection.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        // Switches sections on both check and uncheck, whichever kind tab is selected at the time.
        // The else branch runs when companyRadio becomes unchecked.
        companyRadio.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                companySection.setVisibility(View.VISIBLE);
                taxNumberSection.setVisibility(View.GONE);
                companyNameSection.setVisibility(View.GONE);
                registerAddressSection.setVisibility(View.GONE);
                registerPhoneSection.setVisibility(View.GONE);
                bankNameSection.setVisibility(View.GONE);
                bankAccountSection.setVisibility(View.GONE);
            } else {
                companySection.setVisibility(View.GONE);
                taxNumberSection.setVisibility(View.VISIBLE);
                companyNameSection.setVisibility(View.VISIBLE);
                registerAddressSection.setVisibility(View.VISIBLE);
                registerPhoneSection.setVisibility(View.VISIBLE);
                bankNameSection.setVisibility(View.VISIBLE);
                bankAccountSection.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Example: a label reading "*Tax number" becomes a red "*" followed by a grey "Tax number". An
     * empty label would make charAt(0) throw.
     */
    public final void styleLabel(int labelId) {
        TextView label = findViewById(labelId);
        CharSequence labelText = label.getText();
        label.setText(new SpanUtils()
                .append(String.valueOf(labelText.charAt(0)))
                .setForegroundColor(ColorHelper.getColor(this, R.color.common_red_CC0000))
                .append(labelText.subSequence(1, labelText.length()))
                .setForegroundColor(ColorHelper.getColor(this, R.color.common_grey_444))
                .create());
    }
}
