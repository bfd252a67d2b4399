/*
 * Shows one invoice and, depending on how it was opened, lets the merchant enter the invoice code,
 * number and shipping details. The caller passes type, status and invoice id as extras.
 * initActivity reads them, starts the presenter loads, and sets which fields are editable.
 * showInvoiceDetail draws a loaded invoice and hides the shipping rows for emailed invoices. That
 * visibility later decides in submitInvoice whether four or two values are sent. The logistics
 * company is picked from a dialog fed by logisticCompanies.
 */
package com.solvirio.and.module.common.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.goods.spec.LogisticCompanyDialog;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.InvoiceBean;
import com.solvirio.and.bean.LogisticCompanyBean;
import com.blankj.utilcode.util.ToastUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import result.ActivityResult2;
import result.ActivityResultRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import util.LabelMapper;

public class InvoiceDetailActivity extends BaseActivity<InvoiceDetailPresenter> {

    public RelativeLayout emailLayout;
    public TextView payableView;
    public EditText codeInput;
    public TextView personalNameView;
    public TextView invoiceTypeView;
    public TextView orderNoView;
    public TextView consigneeView;
    public TextView headerTipView;
    public TextView deliveryAddressView;
    public TextView invoiceMoneyView;
    public TextView logisticsCompanyView;
    public EditText logisticsNumberInput;
    public EditText numberInput;
    public Button submitButton;
    public TextView hintView;
    public TextView invoiceStateView;
    public RelativeLayout logisticsLayout;

    /**
     * Kept as one list instance for the picker dialog; setLogisticCompanies replaces its contents
     * rather than the reference.
     */
    public List<LogisticCompanyBean> logisticCompanies = new ArrayList<>();
    /**
     * Read from the 'type' and 'status' extras in initActivity; both default to 0 when absent.
     * Together they drive the branches in initActivity and submitInvoice.
     */
    public int invoiceType;
    public int invoiceStatus;

    private void showLogisticCompany(LogisticCompanyBean info) {
        logisticsCompanyView.setText(info.getExpressCompanyName());
    }

    /**
     * Opens the picker over the current list. The chosen company name is written into
     * logisticsCompanyView, which submitInvoice later reads as plain text.
     */
    private void onLogisticCompanyClick(View view) {
        LogisticCompanyDialog
                .newInstance(logisticCompanies)
                .setListener(info -> showLogisticCompany(info))
                .show(this);
    }

    private void onSubmitClick(View view) {
        submitInvoice();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_detail;
    }

    /**
     * Starts this screen and returns a stream of its activity result. The three extras use the
     * keys 'type', 'status' and 'invoiceId', which initActivity and submitInvoice read back.
     */
    public static Observable<ActivityResult2> openInvoiceDetail(FragmentActivity activity, int invoiceType, int invoiceState, String invoiceId) {
        Intent intent = new Intent(activity, InvoiceDetailActivity.class);
        intent.putExtra("type", invoiceType);
        intent.putExtra("status", invoiceState);
        intent.putExtra("invoiceId", invoiceId);
        return new ActivityResultRequest(activity).start(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        super.initListeners();
        // logisticsCompanyView must already be bound when this runs; initActivity binds the views
        // first.
        logisticsCompanyView.setOnClickListener(v -> {
            this.onLogisticCompanyClick(v);
        });
    }

    @Override
    public void initActivity(Bundle bundle) {
        // Binding comes before super.initActivity so the fields are set before listener setup or
        // any presenter callback uses them.
        this.bindViews();
        this.bindClickListeners();

        super.initActivity(bundle);
        getP().fetchInvoiceList();
        // The invoice id extra is read again here and in submitInvoice rather than stored; a
        // missing extra yields null.
        getP().fetchDetail(getIntent().getStringExtra("invoiceId"));
        invoiceType = getIntent().getIntExtra("type", 0);
        invoiceStatus = getIntent().getIntExtra("status", 0);
        // There are four display cases. Type 1 status 0 leaves the inputs editable under a fill-in
        // header. Type 1 status 1 is read-only with the submit button hidden. Type 0 status 0
        // fills each input with a placeholder and disables it. Every other pair, for example type
        // 0 status 1 or type 1 status 2, shows the invoiced label and disables the inputs but
        // keeps the submit button.
        if (invoiceType == 1 && invoiceStatus == 0) {
            headerTipView.setText("开票详情 该发票由是商家自行开出，请填写以下相关开票信息");
            hintView.setVisibility(View.GONE);
        } else if (invoiceType == 1 && invoiceStatus == 1) {
            headerTipView.setText("开票详情 该发票由是商家自行开出");
            hintView.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            invoiceStateView.setText("已开票");
        } else if (invoiceType == 0 && invoiceStatus == 0) {
            // These placeholders are real text, so any later read of these inputs sees them
            // instead of an empty string.
            codeInput.setText("暂无");
            numberInput.setText("暂无");
            logisticsCompanyView.setText("暂无");
            logisticsNumberInput.setText("暂无");
            codeInput.setEnabled(false);
            numberInput.setEnabled(false);
            logisticsCompanyView.setEnabled(false);
            logisticsNumberInput.setEnabled(false);
        } else {
            invoiceStateView.setText("已开票");
            codeInput.setFocusable(false);
            logisticsCompanyView.setFocusable(false);
            logisticsNumberInput.setFocusable(false);
            codeInput.setFocusable(false);
            codeInput.setEnabled(false);
            numberInput.setEnabled(false);
            logisticsCompanyView.setEnabled(false);
            logisticsNumberInput.setEnabled(false);

        }
    }


    @Override
    public InvoiceDetailPresenter newP() {
        return new InvoiceDetailPresenter();
    }

    /**
     * Fills the summary from a loaded invoice. The order number and amount are turned into strings
     * before formatting, so 12.5 becomes '12.5'.
     */
    public void showInvoiceDetail(InvoiceBean.InvoiceListBean invoiceBean) {
        orderNoView.setText(this.getString(R.string.format_order_no, Long.toString(invoiceBean.getOrderNo())));
        invoiceStateView.setText(LabelMapper.invoiceStateLabel(invoiceBean.getInvoiceState()));
        invoiceMoneyView.setText(this.getString(R.string.format_price, Double.toString(invoiceBean.getInvoiceMoney())));
        payableView.setText(this.getString(R.string.format_invoice_payable, invoiceBean.getInvoicePayable()));

        if (TextUtils.isEmpty(invoiceBean.getPersonalName())) {
            personalNameView.setVisibility(View.GONE);
        } else {
            personalNameView.setText(this.getString(R.string.format_invoice_personal_name, invoiceBean.getPersonalName()));
        }
        // The invoice is treated as mailed only when the delivery mode is not 1 and no email is
        // set. For example, mode 0 with no email shows the mail suffix, consignee and address.
        // Mode 1, or mode 0 with an email, takes the electronic branch.
        if (invoiceBean.getInvoiceDeliveryMode() != 1 && TextUtils.isEmpty(invoiceBean.getInvoiceSendEmail())) {
            invoiceTypeView.setText(this.getString(R.string.format_invoice_type,
                    LabelMapper.invoiceTypeLabel(invoiceBean.getInvoiceType()) + "（邮寄）"));
            consigneeView.setText(this.getString(R.string.format_receiver,
                    invoiceBean.getConsigneeName() + " " + invoiceBean.getConsigneePhone()));
            deliveryAddressView.setText(this.getString(R.string.format_receiver_address,
                    invoiceBean.getInvoiceDeliveryAdress()));
        } else {
            // Hiding logisticsLayout here is what later sends submitInvoice down the two-field
            // query path.
            logisticsLayout.setVisibility(View.GONE);
            deliveryAddressView.setVisibility(View.GONE);
            emailLayout.setVisibility(View.GONE);
            // The consignee row is reused to show the email address.
            consigneeView.setText(String.format("邮箱：%s", invoiceBean.getInvoiceSendEmail()));
            invoiceTypeView.setText(this.getString(R.string.format_invoice_type,
                    LabelMapper.invoiceTypeLabel(invoiceBean.getInvoiceType()) + "（电子发票）"));
        }
        // For state 1 the existing code and number are shown. The shipping values are copied only
        // when a logistics company is present.
        if (invoiceBean.getInvoiceState() == 1) {
            if (invoiceBean.getInvoiceLogisticsCompany() != null) {
                codeInput.setText(invoiceBean.getInvoiceCode());
                numberInput.setText(invoiceBean.getInvoiceNumber());
                logisticsNumberInput.setText(invoiceBean.getInvoiceLogisticsNumber());
                logisticsCompanyView.setText(invoiceBean.getInvoiceLogisticsCompany());
            } else {
                codeInput.setText(invoiceBean.getInvoiceCode());
                numberInput.setText(invoiceBean.getInvoiceNumber());
            }
        }
    }

    /**
     * Clearing first means a repeated load replaces the entries rather than appending to them.
     */
    public void setLogisticCompanies(List<LogisticCompanyBean> logisticCompanies) {
        this.logisticCompanies.clear();
        this.logisticCompanies.addAll(logisticCompanies);
    }

    /**
     * Branches on the extras, not on the loaded invoice state. With the shipping rows visible, all
     * four values go to submitInvoice; with them hidden, only code and number go to queryInvoice.
     * Type 1 status 2 passes 2 without any checks. Type 1 status 0 passes 0 after the checks. Any
     * other pair just finishes with RESULT_OK.
     */
    public void submitInvoice() {
        if (invoiceType == 1 && invoiceStatus == 2) {
            if (logisticsLayout.getVisibility() == View.VISIBLE) {
                getP().submitInvoice(getIntent().getStringExtra("invoiceId"), 2,
                        codeInput.getText().toString(),
                        numberInput.getText().toString(),
                        logisticsCompanyView.getText().toString(),
                        logisticsNumberInput.getText().toString());
            } else {
                getP().queryInvoice(getIntent().getStringExtra("invoiceId"), 2,
                        codeInput.getText().toString(),
                        numberInput.getText().toString());
            }
        } else if (invoiceType == 1 && invoiceStatus == 0) {
            if (logisticsLayout.getVisibility() == View.VISIBLE) {
                // The checks run in field order and stop at the first empty field, showing a toast
                // that names it. Nothing is sent until all of them pass.
                if (TextUtils.isEmpty(codeInput.getText().toString())) {
                    ToastUtils.showShort("请输入发票代码");
                    return;
                }
                if (TextUtils.isEmpty(numberInput.getText().toString())) {
                    ToastUtils.showShort("请输入发票号码");
                    return;
                }
                if (TextUtils.isEmpty(logisticsCompanyView.getText().toString())) {
                    ToastUtils.showShort("请输入物流公司");
                    return;
                }
                if (TextUtils.isEmpty(logisticsNumberInput.getText().toString())) {
                    ToastUtils.showShort("请输入物流单号");
                    return;
                }
                getP().submitInvoice(getIntent().getStringExtra("invoiceId"), 0,
                        codeInput.getText().toString(),
                        numberInput.getText().toString(),
                        logisticsCompanyView.getText().toString(),
                        logisticsNumberInput.getText().toString());
            } else {
                // With the shipping rows hidden, only the code and number are required.
                if (TextUtils.isEmpty(codeInput.getText().toString())) {
                    ToastUtils.showShort("请输入发票代码");
                    return;
                }
                if (TextUtils.isEmpty(numberInput.getText().toString())) {
                    ToastUtils.showShort("请输入发票号码");
                    return;
                }
                getP().queryInvoice(getIntent().getStringExtra("invoiceId"), 0,
                        codeInput.getText().toString(),
                        numberInput.getText().toString());
            }
        } else {
            finishWithResult();
        }

    }

    /**
     * RESULT_OK is set before finish so the caller's result stream receives it.
     */
    public void finishWithResult() {
        this.setResult(RESULT_OK);
        this.finish();
    }

    public final void bindClickListeners() {
        this.findViewById(R.id.btn_submit)
                .setOnClickListener(v -> {
                    this.onSubmitClick(v);
                });
    }

    /**
     * The containers and the title bar are looked up as locals; only views used elsewhere are kept
     * in fields.
     */
    public final void bindViews() {
        RelativeLayout headerLayout = this.findViewById(R.id.layout_header_invoice_detail);
        emailLayout = this.findViewById(R.id.layout_invoice_email_invoice_detail);
        payableView = this.findViewById(R.id.label_invoice_payable_invoice_detail);
        codeInput = this.findViewById(R.id.edittext_code_input_invoice_detail);
        TitleBar titleBar = this.findViewById(R.id.titlebar);
        personalNameView = this.findViewById(R.id.label_personal_name_invoice_detail);
        invoiceTypeView = this.findViewById(R.id.label_invoice_type_invoice_detail);
        orderNoView = this.findViewById(R.id.label_order_no_invoice_detail);
        consigneeView = this.findViewById(R.id.label_consignee_invoice_detail);
        headerTipView = this.findViewById(R.id.label_header_tips_invoice_detail);
        RelativeLayout detailLayout = this.findViewById(R.id.layout_detail_invoice_detail);
        deliveryAddressView = this.findViewById(R.id.label_delivery_address_invoice_detail);
        invoiceMoneyView = this.findViewById(R.id.label_invoice_money_invoice_detail);
        RelativeLayout contentLayout = this.findViewById(R.id.layout);
        logisticsCompanyView = this.findViewById(R.id.edittext_logistics_company_invoice_detail);
        logisticsNumberInput = this.findViewById(R.id.edittext_logistics_number_invoice_detail);
        numberInput = this.findViewById(R.id.edittext_number_invoice_detail);
        submitButton = this.findViewById(R.id.btn_submit);
        hintView = this.findViewById(R.id.label_hint_invoice_detail);
        invoiceStateView = this.findViewById(R.id.label_invoice_state_invoice_detail);
        logisticsLayout = this.findViewById(R.id.layout_logistics_invoice_detail);
    }
}
