/*
 * Shows the details of one financial bill. `start` puts the bill id into the "billId" intent
 * extra, and `initPage` reads it back and passes it to the presenter's `GetBillDetail`. `showBill`
 * and `showBillDetail` then fill the status text, the amount and a list of labelled rows from the
 * response bean. The contact button opens the customer-service web page with the title "联系客服".
 */
package com.solvirio.and.module.common.financial.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.common.service.WebviewActivity;
import com.solvirio.and.module.measure_master.bean.GetBillDetailResBean;
import com.solvirio.and.widget.RightLabelText;
import com.blankj.utilcode.util.ActivityUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import com.solvirio.and.module.common.financial.presenter.BillDetailsPresenter;

import util.LabelMapper;

import resources.ColorHelper;

import ui.StatusBarAlphaHelper;

/**
 * 账单详情
 */
public class BillDetailsActivity extends BaseActivity<BillDetailsPresenter> {

    public TextView statusText;
    public TextView amountText;
    public View lineView;
    public RightLabelText detailList;
    public TextView contactButton;

    /**
     * The context is used only to build the Intent; the launch itself goes through ActivityUtils.
     * The extra key "billId" must match the key read in `initPage`.
     */
    public static void start(Context context, String billId) {
        Intent intent = new Intent(context, BillDetailsActivity.class);
        intent.putExtra("billId", billId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        super.initListeners();
        // This dereferences `contactButton`, so `initViews` must already have bound it when
        // listeners are set.
        contactButton.setOnClickListener(this::openCustomerService);
    }

    private void openCustomerService(View view) {
        WebviewActivity.startCustomerService(this, "联系客服");
    }

    @Override
    public void initPage(Bundle state) {
        // Views are bound before `super.initPage` so that every field used later in this method,
        // and by `initListeners`, is non-null by then.
        initViews();
        super.initPage(state);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
        // The bill id is passed exactly as it arrived in the intent. When the activity was opened
        // without `start`, it is null.
        getP().GetBillDetail(getIntent().getStringExtra("billId"));
    }

    public final void initViews() {
        TextView totalMoneyText = findViewById(R.id.tv_total_money);
        amountText = findViewById(R.id.tv_total_money2);
        TitleBar titleBar = findViewById(R.id.titlebar);
        this.detailList = findViewById(R.id.detailList);
        this.contactButton = findViewById(R.id.btn_contact);
        this.lineView = findViewById(com.hyphenate.easeui.R.id.line1);
        TextView hintText = findViewById(R.id.tv_hint);
        TextView statusLabel = findViewById(R.id.tv_status_label);
        this.statusText = findViewById(R.id.tv_status);
    }

    @Override
    public BillDetailsPresenter newP() {
        return new BillDetailsPresenter();
    }

    /**
     * Fills the header texts, then adds six label/value rows in display order: time, bill number,
     * change type, balance after, waiting money after, change amount. The change amount therefore
     * appears twice, once in `amountText` and again as the last row. Status and type codes are
     * turned into labels by LabelMapper, and numbers become text through string conversion.
     */
    public final void showBillDetail(GetBillDetailResBean bean) {
        statusText.setText(LabelMapper.processStatusLabel(bean.getStatus()));
        amountText.setText(String.valueOf(bean.getChangeMoney()));
        detailList.addItem(new RightLabelText.LabelItem(getString(R.string.subscribe_time),bean.getCreateTime()));
        detailList.addItem(new RightLabelText.LabelItem(getString(R.string.subscribe_sn),bean.getBillNumber()));
        detailList.addItem(new RightLabelText.LabelItem(getString(R.string.subscribe_change_type),LabelMapper.accountEntryLabel(bean.getType()) ));
        detailList.addItem(new RightLabelText.LabelItem(getString(R.string.subscribe_balance),""+bean.getChangeAfterBalance()));
        detailList.addItem(new RightLabelText.LabelItem(getString(R.string.subscribe_waitmoneyin),""+bean.getChangeAfterWaitingMoney()));
        detailList.addItem(new RightLabelText.LabelItem(getString(R.string.subscribe_changemoney),""+bean.getChangeMoney()));
    }

    /**
     * Delegates to `showBillDetail` without any change.
     */
    public void showBill(GetBillDetailResBean bean) {
        showBillDetail(bean);
    }

}
