/*
 * Shows an invoice handed in by the caller and lets the user pick electronic or paper delivery.
 * openForInvoice puts the invoice bean in the intent, and initActivity reads it back and builds
 * the label rows. The confirm button sends the invoice id and the chosen method to the presenter.
 * saveInvoiceMethod closes this screen with RESULT_OK and opens InvoiceDetailActivity with status
 * 0, as type 1 for electronic or type 0 for paper.
 */
package com.solvirio.and.module.common.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.InvoiceBean;
import com.solvirio.and.widget.RightLabelText;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;

import result.ActivityResult2;
import result.ActivityResultRequest;

import resources.ColorHelper;

import io.reactivex.Observable;

import util.FormatUtils;
import util.LabelMapper;

public class SetInvoiceMethodActivity extends BaseActivity<SetInvoiceMethodPresenter> {

    public RadioButton electronicRadio;
    public RightLabelText infoRows;
    public TextView tipsView;
    public InvoiceBean.InvoiceListBean invoiceBean;

    /**
     * The bean travels as a parcelable under 'invoiceListBean', and the result stream is tied to
     * the fragment.
     */
    public static Observable<ActivityResult2> openForInvoice(Fragment fragment, InvoiceBean.InvoiceListBean info) {
        Intent intent = new Intent(fragment.getActivity(), SetInvoiceMethodActivity.class);
        intent.putExtra("invoiceListBean", info);

        return new ActivityResultRequest(fragment).start(intent);
    }

    private void onConfirmClick(View view) {
        submitInvoiceMethod();
    }

    public static void onElectronicDetailResult(ActivityResult2 result) throws Exception {
        result.getResultCode();
    }

    public static void onPaperDetailResult(ActivityResult2 result) throws Exception {
        result.getResultCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_invoice_method;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public void initActivity(Bundle bundle) {
        this.bindViews();
        this.bindClickListeners();

        super.initActivity(bundle);

        int color = ColorHelper.getColor(this, R.color.black_52);
        // The bean must be present, because its order number is read right away; a missing extra
        // fails here.
        invoiceBean = getIntent().getParcelableExtra("invoiceListBean");
        // The first row also carries the invoice state label on its right side.
        RightLabelText.LabelItem titleItem = new RightLabelText.LabelItem("订单号：", String.valueOf(invoiceBean.getOrderNo()), true, LabelMapper.invoiceStateLabel(invoiceBean.getInvoiceState()));
        titleItem.setTitleColor(color);
        titleItem.setSubtitleColor(color);
        infoRows.addItem(titleItem);
        // The amount and type rows are always added. The rows after them go through addInfoRow and
        // are skipped when their value is empty.
        infoRows.addItem(new RightLabelText.LabelItem("发票金额：",
                FormatUtils.getPriceStr(invoiceBean.getInvoiceMoney()), color, color));
        infoRows.addItem(new RightLabelText.LabelItem("发票类型：",
                LabelMapper.invoiceTypeLabel(invoiceBean.getInvoiceType()), color, color));
        addInfoRow("抬头类型：", invoiceBean.getInvoicePayable(), color);
        addInfoRow("单位名称：", invoiceBean.getUnitName(), color);
        addInfoRow("纳税人识别号：", invoiceBean.getTaxpayerNumber(), color);
        addInfoRow("单位地址：", invoiceBean.getUnitAddress(), color);
        addInfoRow("电话号码：", invoiceBean.getPhone(), color);
        addInfoRow("开户行：", invoiceBean.getOpeningBank(), color);
        addInfoRow("银行账号：", invoiceBean.getBankAccount(), color);
        addInfoRow("邮箱：", invoiceBean.getInvoiceSendEmail(), color);
        addInfoRow("个人姓名：", invoiceBean.getPersonalName(), color);
        addInfoRow("收件人：", invoiceBean.getConsigneeName(), color);
        addInfoRow("收件地址：", invoiceBean.getInvoiceDeliveryAdress(), color);
        addInfoRow("手机号码：", invoiceBean.getConsigneePhone(), color);
        // The code, number and shipping rows are added only for state 1, and without the empty
        // check.
        if (invoiceBean.getInvoiceState() == 1) {
            infoRows.addItem(new RightLabelText.LabelItem("发票代码：",
                    invoiceBean.getInvoiceCode(), color, color));
            infoRows.addItem(new RightLabelText.LabelItem("发票号码：",
                    invoiceBean.getInvoiceNumber(), color, color));
            infoRows.addItem(new RightLabelText.LabelItem("物流公司：",
                    invoiceBean.getInvoiceLogisticsCompany(), color, color));
            infoRows.addItem(new RightLabelText.LabelItem("物流单号：",
                    invoiceBean.getInvoiceLogisticsNumber(), color, color));
        }
        // The platform tax fraction is scaled to a percent and concatenated as a float, so 0.5
        // becomes '50.0%'.
        tipsView.setText(String.format(getResources().getString(R.string.format_invoice_tip_text),
                AppDataUtils.getPlatformTax() * 100.0F + "%"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * TextUtils.isEmpty treats null and empty the same way, so an absent optional field adds no
     * row.
     */
    public final void addInfoRow(String label, String subtitle, int color) {
        if (!TextUtils.isEmpty(subtitle)) {
            infoRows.addItem(new RightLabelText.LabelItem(label, subtitle, color, color));
        }
    }

    @Override
    public SetInvoiceMethodPresenter newP() {
        return new SetInvoiceMethodPresenter();
    }

    /**
     * Sends 1 when electronic is checked and 0 otherwise; with two radio options, 0 means paper.
     */
    public void submitInvoiceMethod() {
        getP().saveInvoiceMethod(
                invoiceBean.getInvoiceId(),
                electronicRadio.isChecked() ? 1 : 0
        );
    }

    /**
     * The result is set and finish is requested before the next screen opens. finish does not stop
     * this method, so the launch still happens. The type passed (1 for electronic, 0 for paper)
     * selects InvoiceDetailActivity's editable case or its placeholder case.
     */
    public void saveInvoiceMethod() {
        this.setResult(RESULT_OK);
        this.finish();

        if(electronicRadio.isChecked()) {
            InvoiceDetailActivity.openInvoiceDetail(this, 1,0,invoiceBean.getInvoiceId())
                    .subscribe(result -> onElectronicDetailResult(result));
        } else {
            InvoiceDetailActivity.openInvoiceDetail(this, 0,0,invoiceBean.getInvoiceId())
                    .subscribe(result -> onPaperDetailResult(result));
        }
    }

    public final void bindClickListeners() {
        this.findViewById(R.id.btn_submit)
                .setOnClickListener(v -> {
                    this.onConfirmClick(v);
                });
    }

    public final void bindViews() {
        RadioGroup invoiceMethodGroup = this.findViewById(R.id.group_invoice_method_set_invoice_method);
        tipsView = this.findViewById(R.id.tv_tips);
        electronicRadio = this.findViewById(R.id.radio_electronic_set_invoice_method);
        TitleBar titleBar = this.findViewById(R.id.titlebar);
        Button submitButton = this.findViewById(R.id.btn_submit);
        TextView infoLabel = this.findViewById(R.id.label_info_set_invoice_method);
        infoRows = this.findViewById(R.id.widget_label_texts_set_invoice_method);
        RadioButton paperRadio = this.findViewById(R.id.radio_paper_set_invoice_method);
    }
}
