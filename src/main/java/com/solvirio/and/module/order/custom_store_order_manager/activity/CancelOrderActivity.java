/*
 * Cancels an order with a refund. startCancelOrder launches it for a result and passes the order
 * id, order number, price and type as extras, which initData reads back into fields. bindViews
 * fills the view fields, which initData and initEvent then use. initEvent adds filters and
 * listeners that cap the refund amount, count remark characters and track the chosen refund
 * reason. The confirm button opens a dialog, and confirming it sends the form values to the
 * presenter's cancelOrder.
 */
package com.solvirio.and.module.order.custom_store_order_manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.widget.CommonRadioGroup;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import result.ActivityResult2;
import result.ActivityResultRequest;
import ui.dialog.CancelConfirmDialog;
import filter.PriceInputFilter;
import app.order.presenter.CancelOrderPresenter;
import resources.ColorHelper;
import io.reactivex.Observable;
import util.FormatUtils;

public class CancelOrderActivity extends BaseActivity<CancelOrderPresenter> {
    /**
     * Used both as the remark LengthFilter limit and as the counter's denominator. Changing it
     * after initData leaves the filter at the old limit.
     */
    public int maxRemarkLength = 60;
    public String orderId;
    public String orderNo;
    /**
     * Read from the "price" extra, defaulting to 0. It is the upper bound for the typed refund and
     * the amount used when the refund field is empty.
     */
    public double price;
    /**
     * Stays 0 until a refund option is checked, so submitCancel sends 0 if the user never picks
     * one.
     */
    public int refundType = 0;
    /**
     * Passed unchanged from the launch intent into cancelOrder.
     */
    public int type = 0;
    public TextView confirmButton;
    public CommonRadioGroup refundTypeGroup;
    public EditText priceInput;
    public EditText remarkInput;
    public TextView orderNoView;
    public TextView priceView;
    public TextView remarkCounter;
    public EditText otherReasonInput;

    /**
     * The extra keys set here must match the keys initData reads.
     */
    public static Observable<ActivityResult2> startCancelOrder(AppCompatActivity context, String orderNo, String orderId, double price, int type) {
        Intent intent = new Intent(context, CancelOrderActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("price", price);
        intent.putExtra("type", type);
        return new ActivityResultRequest(context).startForResult(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    public void initData() {
        this.orderId = getIntent().getStringExtra("orderId");
        this.type = getIntent().getIntExtra("type", 0);
        this.orderNo = getIntent().getStringExtra("orderNo");
        this.price = getIntent().getDoubleExtra("price", 0);
        priceView.setText(FormatUtils.getPriceStr(price));
        orderNoView.setText(String.format("\u8ba2\u5355\u7f16\u53f7\uff1a%s", this.orderNo));
        // Setting the filters array replaces any filters the layout set on the remark field.
        remarkInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxRemarkLength)});
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The field then holds only PriceInputFilter.
        this.priceInput.setFilters(new InputFilter[]{new PriceInputFilter()});
        priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is left as is, and getRefundAmount then falls back to the full
                // price.
                if (TextUtils.isEmpty(s.toString())) return;
                // Double.parseDouble(".") would throw NumberFormatException, so a lone dot becomes
                // "0". setText runs this listener again, and "0" then parses without error.
                if (TextUtils.equals(s.toString(), ".")) {
                    priceInput.setText("0");
                    return;
                }
                double priceValue = Double.parseDouble(s.toString());
                // Clamps the typed amount to the order price. For example, with price 50.0, typing
                // 80 resets the text to "50.0". The listener runs again, finds 50.0 is not greater
                // than 50.0, and stops.
                if (priceValue > price) {
                    priceInput.setText("" + price);
                }
            }
        });
        remarkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows current length over the limit, e.g. 12 typed characters give "12/60".
                remarkCounter.setText(String.format("%d/%d", s.length(), maxRemarkLength));
            }
        });
        refundTypeGroup.setOnCheckedChangeListener((group, checkedId) -> CancelOrderActivity.this.onRefundTypeChanged(group, checkedId));
        confirmButton.setOnClickListener(v -> CancelOrderActivity.this.showConfirmDialog(v));
    }

    /**
     * 退款方式改变
     */
    private void onRefundTypeChanged(RadioGroup group, int checkedId) {
        // An id outside the four options leaves refundType and the reason field's visibility
        // unchanged.
        switch (checkedId) {
            case R.id.refund_type_1:
                otherReasonInput.setVisibility(View.GONE);
                refundType = 1;
                break;
            case R.id.refund_type_2:
                otherReasonInput.setVisibility(View.GONE);
                refundType = 2;
                break;
            case R.id.refund_type_3:
                otherReasonInput.setVisibility(View.GONE);
                refundType = 3;
                break;
            case R.id.refund_type_4:
                // Only option 4 shows the extra reason field. submitCancel still sends that
                // field's text whatever option is chosen.
                otherReasonInput.setVisibility(View.VISIBLE);
                refundType = 4;
                break;
        }
    }

    /**
     * 展示确认的对话框
     */
    private void showConfirmDialog(View view) {
        double amount = getRefundAmount();
        String text = String.format("\u662f\u5426\u786e\u8ba4\u53d6\u6d88\u8ba2\u5355\uff0c\u5e76\u5c06 %s \u91d1\u989d\u9000\u8fd8\uff1f", FormatUtils.getPriceStr(amount));
        // The highlighted range starts at a fixed offset and spans the formatted price plus one
        // character. For example, a 5-character price string gives the range 11 to 17. If the
        // message wording changes, these offsets must change with it.
        int start = 11;
        int end = start + FormatUtils.getPriceStr(amount).length() + 1;
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(new ForegroundColorSpan(ColorHelper.getColor(this, R.color.theme_red)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        CancelConfirmDialog.newInstance()
                .setRichDescription(style)
                .setOnConfirmListener(() -> CancelOrderActivity.this.submitCancel())
                .show(this);
    }

    private void submitCancel() {
        // Reads every value when the dialog is confirmed, recomputing the refund amount from the
        // current input.
        getP().cancelOrder(orderId, getRefundAmount(), remarkInput.getText().toString(), refundType, otherReasonInput.getText().toString(), type);
    }

    private double getRefundAmount() {
        String text = priceInput.getText().toString();
        // An empty field means a full refund at the original price.
        return TextUtils.isEmpty(text) ? price : Double.parseDouble(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds the view fields before the base initView logic runs, so later callbacks find them
        // set.
        bindViews();
        super.initView(savedInstanceState);
    }

    @Override
    public CancelOrderPresenter newP() {
        return new CancelOrderPresenter();
    }

    /**
     * 完成回调
     */
    public void finishWithResult() {
        // The caller that started this screen for a result receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Lookups stored in fields feed initData, initEvent and submitCancel. The rest are held only
     * in locals.
     */
    public final void bindViews() {
        TitleBar titleBar = findViewById(R.id.titlebar);
        ConstraintLayout constraintLayout = findViewById(R.id.contact_store_layout);
        RadioButton refundType2 = findViewById(R.id.refund_type_2);
        this.remarkCounter = findViewById(R.id.remark_input_counter);
        RadioButton refundType3 = findViewById(R.id.refund_type_3);
        TextView storeName = findViewById(R.id.zhuji_store_name);
        RadioButton refundType1 = findViewById(R.id.refund_type_1);
        this.priceInput = findViewById(R.id.cancel_amount_input);
        this.orderNoView = findViewById(R.id.cancel_order_no);
        TextView price2 = findViewById(R.id.store_cancel_order_bottom_price2);
        this.priceView = findViewById(R.id.store_cancel_order_bottom_price_title);
        this.otherReasonInput = findViewById(R.id.other_refund_reason_input);
        this.refundTypeGroup = findViewById(R.id.refund_type_group);
        this.confirmButton = findViewById(R.id.cancel_order_permit);
        TextView qqGroup = findViewById(R.id.qg_group);
        TextView wxGroup = findViewById(R.id.wx_group);
        this.remarkInput = findViewById(R.id.edit_remark_input);
        RadioButton refundType4 = findViewById(R.id.refund_type_4);
    }
}
