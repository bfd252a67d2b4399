/*
 * Wires the views of an invoice application screen into an ApplyInvoiceActivity and later releases
 * them. The constructor looks up each view by resource id in a source view tree, casts it to the
 * declared widget type and assigns it to a field on the activity. It also attaches a click
 * listener to the apply button that calls the activity's onViewClicked. unbind reverses this: it
 * clears every assigned field, removes the button's listener and detaches the binding from the
 * activity. Binding must happen after the layout is inflated, and unbind may run only once per
 * binding object.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.ui.view.TitleBar;

public class ApplyInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  private ApplyInvoiceActivity target;

  /**
   * Separate reference to the apply button, kept so unbind can still remove its click listener
   * after the activity's mBtnApplyInvoice field has been cleared.
   */
  private View btnApplyInvoiceView;

  /**
   * Binds against the activity window's decor view, so the content view must already be set;
   * otherwise the first required lookup fails and the constructor throws.
   */
  public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is eager. If an id is missing from source or resolves to a view of the wrong
   * type, construction stops with an exception, and the fields assigned before that point stay set
   * on target. target is final so the click listener below can capture it.
   */
  public ApplyInvoiceActivity_ViewBinding(final ApplyInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field
    // when the id is absent. A layout lacking any of these views therefore fails here instead of
    // with a later NullPointerException.
    target.mTvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'mTvInvoiceMoney'", TextView.class);
    target.mLayoutMoney = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'mLayoutMoney'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.mViewMoney = Utils.findRequiredView(source, R.id.view_money, "field 'mViewMoney'");
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mLayoutOrderNo = Utils.findRequiredViewAsType(source, R.id.layout_order_no, "field 'mLayoutOrderNo'", RelativeLayout.class);
    target.mTvMerchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'mTvMerchant'", TextView.class);
    target.mLayoutMerchant = Utils.findRequiredViewAsType(source, R.id.layout_merchant, "field 'mLayoutMerchant'", RelativeLayout.class);
    target.mTbDelivery = Utils.findRequiredViewAsType(source, R.id.tb_delivery, "field 'mTbDelivery'", TabLayout.class);
    target.mEtDeliverName = Utils.findRequiredViewAsType(source, R.id.et_deliver_name, "field 'mEtDeliverName'", EditText.class);
    target.mLayoutDeliverName = Utils.findRequiredViewAsType(source, R.id.layout_deliver_name, "field 'mLayoutDeliverName'", RelativeLayout.class);
    target.mViewDeliverName = Utils.findRequiredView(source, R.id.view_deliver_name, "field 'mViewDeliverName'");
    target.mEtDeliverAddress = Utils.findRequiredViewAsType(source, R.id.et_deliver_address, "field 'mEtDeliverAddress'", EditText.class);
    target.mLayoutDeliverAddress = Utils.findRequiredViewAsType(source, R.id.layout_deliver_address, "field 'mLayoutDeliverAddress'", RelativeLayout.class);
    target.mViewDeliverAddress = Utils.findRequiredView(source, R.id.view_deliver_address, "field 'mViewDeliverAddress'");
    target.mEtDeliverPhone = Utils.findRequiredViewAsType(source, R.id.et_deliver_phone, "field 'mEtDeliverPhone'", EditText.class);
    target.mLayoutDeliverPhone = Utils.findRequiredViewAsType(source, R.id.layout_deliver_phone, "field 'mLayoutDeliverPhone'", RelativeLayout.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mLayoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'mLayoutEmail'", RelativeLayout.class);
    target.mTbType = Utils.findRequiredViewAsType(source, R.id.tb_type, "field 'mTbType'", TabLayout.class);
    target.mRbPersonal = Utils.findRequiredViewAsType(source, R.id.rb_personal, "field 'mRbPersonal'", RadioButton.class);
    target.mRbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'mRbCompany'", RadioButton.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    target.mViewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'mNameLayout'", RelativeLayout.class);
    target.mViewName = Utils.findRequiredView(source, R.id.view_name, "field 'mViewName'");
    target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
    target.mCompanyNameLayout = Utils.findRequiredViewAsType(source, R.id.company_name_layout, "field 'mCompanyNameLayout'", RelativeLayout.class);
    target.mViewCompanyName = Utils.findRequiredView(source, R.id.view_company_name, "field 'mViewCompanyName'");
    target.mEtTaxPayer = Utils.findRequiredViewAsType(source, R.id.et_tax_payer, "field 'mEtTaxPayer'", EditText.class);
    target.mTaxPayerLayout = Utils.findRequiredViewAsType(source, R.id.tax_payer_layout, "field 'mTaxPayerLayout'", RelativeLayout.class);
    target.mViewTaxPayer = Utils.findRequiredView(source, R.id.view_tax_payer, "field 'mViewTaxPayer'");
    target.mEtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'mEtCompanyAddress'", EditText.class);
    target.mCompanyAddressLayout = Utils.findRequiredViewAsType(source, R.id.company_address_layout, "field 'mCompanyAddressLayout'", RelativeLayout.class);
    target.mViewCompanyAddress = Utils.findRequiredView(source, R.id.view_company_address, "field 'mViewCompanyAddress'");
    target.mEtCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'mEtCompanyPhone'", EditText.class);
    target.mCompanyPhoneLayout = Utils.findRequiredViewAsType(source, R.id.company_phone_layout, "field 'mCompanyPhoneLayout'", RelativeLayout.class);
    target.mViewCompanyPhone = Utils.findRequiredView(source, R.id.view_company_phone, "field 'mViewCompanyPhone'");
    target.mEtBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'mEtBank'", EditText.class);
    target.mBankLayout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'mBankLayout'", RelativeLayout.class);
    target.mViewBank = Utils.findRequiredView(source, R.id.view_bank, "field 'mViewBank'");
    target.mEtBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'mEtBankAccount'", EditText.class);
    target.mBankAccountLayout = Utils.findRequiredViewAsType(source, R.id.bank_account_layout, "field 'mBankAccountLayout'", RelativeLayout.class);
    target.mViewBankAccount = Utils.findRequiredView(source, R.id.view_bank_account, "field 'mViewBankAccount'");
    // The view is looked up untyped because it serves both as the Button field and as the click
    // target. The description names both uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.btn_apply_invoice, "field 'mBtnApplyInvoice' and method 'onViewClicked'");
    // castView fails with an exception if the view under btn_apply_invoice is not a Button.
    target.mBtnApplyInvoice = Utils.castView(view, R.id.btn_apply_invoice, "field 'mBtnApplyInvoice'", Button.class);
    btnApplyInvoiceView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls onViewClicked on the target captured at bind time. unbind removes this listener,
        // so clicks after unbind no longer reach the activity through this button.
        target.onViewClicked();
      }
    });
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local before the field is cleared, so the lines below can still null
    // the activity's views.
    ApplyInvoiceActivity target = this.target;
    // The first unbind leaves the field null, so any repeat call throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view hierarchy. Any activity
    // code that reads them after unbind sees null.
    target.mTvInvoiceMoney = null;
    target.mLayoutMoney = null;
    target.mViewMoney = null;
    target.mTvOrderNo = null;
    target.mLayoutOrderNo = null;
    target.mTvMerchant = null;
    target.mLayoutMerchant = null;
    target.mTbDelivery = null;
    target.mEtDeliverName = null;
    target.mLayoutDeliverName = null;
    target.mViewDeliverName = null;
    target.mEtDeliverAddress = null;
    target.mLayoutDeliverAddress = null;
    target.mViewDeliverAddress = null;
    target.mEtDeliverPhone = null;
    target.mLayoutDeliverPhone = null;
    target.mEtEmail = null;
    target.mLayoutEmail = null;
    target.mTbType = null;
    target.mRbPersonal = null;
    target.mRbCompany = null;
    target.mTitleLayout = null;
    target.mViewTitle = null;
    target.mEtName = null;
    target.mNameLayout = null;
    target.mViewName = null;
    target.mEtCompanyName = null;
    target.mCompanyNameLayout = null;
    target.mViewCompanyName = null;
    target.mEtTaxPayer = null;
    target.mTaxPayerLayout = null;
    target.mViewTaxPayer = null;
    target.mEtCompanyAddress = null;
    target.mCompanyAddressLayout = null;
    target.mViewCompanyAddress = null;
    target.mEtCompanyPhone = null;
    target.mCompanyPhoneLayout = null;
    target.mViewCompanyPhone = null;
    target.mEtBank = null;
    target.mBankLayout = null;
    target.mViewBank = null;
    target.mEtBankAccount = null;
    target.mBankAccountLayout = null;
    target.mViewBankAccount = null;
    target.mBtnApplyInvoice = null;
    target.mTitlebar = null;

    // The listener is removed last, through the binding's own reference, so the button no longer
    // holds the anonymous listener that captures the activity.
    btnApplyInvoiceView.setOnClickListener(null);
    btnApplyInvoiceView = null;
  }
}
