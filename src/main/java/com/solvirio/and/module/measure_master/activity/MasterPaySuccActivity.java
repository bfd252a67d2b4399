/*
 * Shows an order's payment or evaluation success screen. Each static starter puts the order id
 * under "data" and adds either a fixed title or a pay type. initView binds the views, wires the
 * clicks, reads those extras, swaps in the title if one was given, then asks the presenter to load
 * the order details by id. showPayInfo turns a loaded MallOrderDetailsBean into four label rows.
 * The detail button closes this screen and opens one of two order-detail screens, depending on the
 * shop type.
 */
package com.solvirio.and.module.measure_master.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.MallOrderDetailsBean;
import com.solvirio.and.module.custom_store.activity.MallOrderDetailsActivity;
import com.solvirio.and.widget.RightLabelText;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;

import app.presenter.MasterPaySuccPresenter;

import resources.ColorHelper;

import util.FormatUtils;

public class MasterPaySuccActivity extends BaseActivity<MasterPaySuccPresenter> {
    public TitleBar titleBar;
    public TextView titleTextView;
    public Button backButton;
    public RightLabelText payInfoView;
    public Button detailButton;

    /**
     * Sends a fixed title, so initView overwrites both the title bar and the headline text. No pay
     * type is sent, so showPayInfo can only use the pay type held in the loaded bean.
     */
    public static void startWithData(Activity activity, String data) {
        Intent intent = new Intent(activity, MasterPaySuccActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("TITLE", "评价成功");
        ActivityUtils.startActivity(intent);
    }

    /**
     * Sends no TITLE extra, so the layout's default title stays. The payType extra becomes the
     * fallback for when the loaded details have a null pay type.
     */
    public static void startWithPayType(Activity activity, String data, String payType) {
        Intent intent = new Intent(activity, MasterPaySuccActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("payType", payType);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Read from the "data" extra; used both to load the details and to open the detail screen.
     */
    public String orderId;
    public String payType;

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
        initListeners();
        setStatusBarColorWhite();
        // Which extras exist depends on the starter used, so either may be null; orderId is passed
        // to loadOrderDetails as it is.
        orderId = getIntent().getStringExtra("data");
        payType = getIntent().getStringExtra("payType");
        String topTitle = getIntent().getStringExtra("TITLE");
        // isEmpty treats null and "" alike, so a screen opened by startWithPayType keeps the title
        // from the layout.
        if (!TextUtils.isEmpty(topTitle)) {
            titleBar.setTitleText(topTitle);
            titleTextView.setText(topTitle);
        }
        getP().loadOrderDetails(orderId);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button1:
                onBackPressed();
                finish();
                break;
            case R.id.button2:
                // This screen finishes before the detail screen starts, so backing out of the
                // details does not return here.
                finish();
                // Both branches open details for the same orderId; only the target screen differs.
                if (AppDataUtils.isCustomizedShop()) {
                    MallOrderDetailsActivity.start(this, orderId);
                } else
                    PerchaseOrderDetailActivity.start(MasterPaySuccActivity.this, orderId);
                break;
        }
    }

    public final void initViews() {
        titleTextView = findViewById(R.id.textView5);
        titleBar = findViewById(R.id.titlebar);
        TextView textView3 = findViewById(R.id.textView3);
        backButton = findViewById(R.id.button1);
        payInfoView = findViewById(R.id.rlt_pay_info);
        detailButton = findViewById(R.id.button2);
    }

    @Override
    public MasterPaySuccPresenter newP() {
        return new MasterPaySuccPresenter();
    }

    /**
     * Fills the info view with padding, then four rows: order number in the primary colour, and
     * pay time, pay method and amount in the normal value colour.
     */
    public void showPayInfo(MallOrderDetailsBean details) {
        payInfoView.setPaddingVertial(SizeUtils.dp2px(16.0F));
        payInfoView.setPaddingHorizontal(SizeUtils.dp2px(16.0F));
        int labelColor = ColorHelper.getColor(this, R.color.color_3f3f4d);
        int valueColor = ColorHelper.getColor(this, R.color.colorPrimaryText);
        int hightlightColor = ColorHelper.getColor(this, R.color.colorPrimary);
        String payTimeStr = details.getPayDate();
        // If the pay date is null or empty, the creation date is shown in its place.
        if (TextUtils.isEmpty(payTimeStr)) {
            payTimeStr = details.getCreateDate();
        }
        payInfoView.addItem(new RightLabelText.LabelItem("订单号", String.valueOf(details.getOrderNo()), labelColor, hightlightColor));
        payInfoView.addItem(new RightLabelText.LabelItem("支付时间", payTimeStr, labelColor, valueColor));
        // The bean's pay type wins whenever it is non-null; for example, a null bean value plus an
        // extra of "x" formats "x".
        payInfoView.addItem(new RightLabelText.LabelItem("支付方式", FormatUtils.getPayTypeStr(details.getPayType() == null ? payType : details.getPayType()), labelColor, valueColor));
        // If doubleFormat returns "12.50", the row reads "¥12.50".
        payInfoView.addItem(new RightLabelText.LabelItem("订单金额", String.format("¥%s", FormatUtils.doubleFormat(details.getPayMoney())), labelColor, valueColor));
    }

    public final void initListeners() {
        // Both buttons share onViewClicked, which tells them apart by view id.
        backButton.setOnClickListener(this::onViewClicked);
        detailButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    public boolean useWhiteStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_master_pay_succ;
    }
}
