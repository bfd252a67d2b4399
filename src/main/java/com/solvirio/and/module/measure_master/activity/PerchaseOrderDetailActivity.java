/*
 * Shows one purchase order, loaded by a presenter from the string passed under "data", and offers
 * actions that depend on the order's numeric status and the user's role. bindOrder is the hub: it
 * stores the order, scans its line items for comments, then fills the logistics, receiver, goods,
 * status, price and remark sections. It also builds the action buttons that open payment,
 * logistics, evaluation, invoice and after-sales screens. Most of those screens, the RxBus sticky
 * event and the unpaid-order countdown lead back to loadOrderDetail with the same orderData. The
 * countdown is the one piece of lifecycle state: it is cancelled on pause or rebind and restarted
 * on resume while the order is unpaid.
 */
package com.solvirio.and.module.measure_master.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.NavOrderButtonAdapter;
import app.adapter2.StoreOrderDetailAdapter;
import app.events.RxBus;
import app.model.IntHolder;
import app.presenter.PurchaseOrderDetailPresenter;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.MallOrderDetailsBean;
import com.solvirio.and.bean.NavOrderOperatorBtnBean;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.solvirio.and.module.common.evaluate.AddEvaluateActivity;
import com.solvirio.and.module.common.evaluate.EvaluateDetailsActivity;
import com.solvirio.and.module.common.invoice.InvoiceDetailActivity;
import com.solvirio.and.module.custom_store.activity.ApplyInvoiceActivity;
import com.solvirio.and.module.custom_store.activity.MallAfterSalesDetailsActivity;
import com.solvirio.and.module.custom_store.activity.MallApplyAfterSalesActivity;
import com.solvirio.and.widget.RightLabelText;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.utils.AppDataUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;
import resources.ColorHelper;
import ui.DateUtils;
import util.ClipboardUtils;
import util.FormatUtils;
import recycler.BaseViewHolder;

public class PerchaseOrderDetailActivity extends BaseActivity<PurchaseOrderDetailPresenter> {
    /**
     * Passed unchanged as the first constructor argument of every StoreOrderDetailAdapter built in
     * initGoodsList.
     */
    public String detailTag = "DETAIL";
    public TextView receiverNameText;
    public TextView receiverAddressText;
    public TextView receiverPhoneText;
    public RecyclerView goodsRecyclerView;
    public TextView statusText;
    public TextView actionButton;
    public TextView payAmountText;
    public RightLabelText orderInfo;
    public RightLabelText logisticsInfo;
    public ConstraintLayout logisticsLayout;
    public RightLabelText priceInfo;
    /**
     * The last order given to bindOrder, read by every section and click handler; it stays null
     * until the first bind, which is why onResume checks it before use.
     */
    public MallOrderDetailsBean order;
    /**
     * Set only by startCountDown and cleared by updateStatusView and onPause, so at most one timer
     * is writing to actionButton at a time.
     */
    public CountDownTimer countDownTimer;
    public RecyclerView operatorRecyclerView;
    public String orderData;
    public TextView remarksText;
    public ConstraintLayout remarksLayout;

    @Override
    public void initExtra() {

    }

    /**
     * The activity is used only as the Intent's context; ActivityUtils starts the screen, and the
     * string becomes orderData in initData.
     */
    public static void start(Activity activity, String data) {
        Intent intent = new Intent(activity, PerchaseOrderDetailActivity.class);
        intent.putExtra("data", data);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_master_order_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are looked up first because bindViewClick sets a listener on statusText and would
        // fail on a null reference.
        initViews();
        bindViewClick();
        super.initData(savedInstanceState);
        // This is the string that start puts under "data". It is kept so that every reload path
        // can request the same order again.
        orderData = getIntent().getStringExtra("data");
        getP().loadOrderDetail(orderData);
    }

    @Override
    public PurchaseOrderDetailPresenter newP() {
        return new PurchaseOrderDetailPresenter();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Any sticky IntHolder whose value is 0 reloads the same order; other values are ignored.
        RxBus.getInstance().with(this)
                .postSticky(IntHolder.class)
                .subscribe(type -> {
                    if (type.getValue() == 0) {
                        getP().loadOrderDetail(orderData);
                    }
                });
        // Copy requests from the order info rows show a toast with the copied subtitle and then
        // put that subtitle on the clipboard.
        orderInfo.setOnCopyCallback(item -> {
            ToastUtils.showLong("成功复制：" + item.getSubtitle());
            ClipboardUtils.copyToClipboard(PerchaseOrderDetailActivity.this, item.getSubtitle());
        });
    }

    public final void initViews() {
        remarksText = findViewById(R.id.remarksText);
        // views of the layout that this screen looks up but does not use further
        findViewById(R.id.iv_location);
        findViewById(com.solvirio.and.R.id.titlebar);
        findViewById(R.id.cl_price_info);
        findViewById(R.id.tv_change_address);
        findViewById(R.id.tv_custom_store_name);
        logisticsLayout = findViewById(R.id.logisticsLayout);
        receiverNameText = findViewById(R.id.receiverNameText);
        findViewById(R.id.tv_order_price);
        operatorRecyclerView = findViewById(R.id.operatorRecyclerView);
        remarksLayout = findViewById(R.id.remarksLayout);
        priceInfo = findViewById(R.id.priceInfo);
        actionButton = findViewById(R.id.actionButton);
        payAmountText = findViewById(R.id.payAmountText);
        statusText = findViewById(R.id.statusText);
        receiverAddressText = findViewById(R.id.receiverAddressText);
        logisticsInfo = findViewById(R.id.logisticsInfo);
        findViewById(R.id.tv_remarks_tag);
        goodsRecyclerView = findViewById(R.id.goodsRecyclerView);
        orderInfo = findViewById(R.id.orderInfo);
        receiverPhoneText = findViewById(R.id.receiverPhoneText);
        findViewById(R.id.tv_logistics_tag);
        findViewById(R.id.tv_order_message);
    }

    //绑定实体类
    public void bindOrder(MallOrderDetailsBean order) {
        // Any line item with a non-empty comment id marks the order as evaluated, and the scan
        // stops at the first one; a null item list leaves the flag untouched.
        this.order = order;
        if (order.getStoreOrderDetailVOS() != null) {
            for (StoreOrderDetailVOSBean item : order.getStoreOrderDetailVOS()) {
                if (!TextUtils.isEmpty(item.getCommentId())) {
                    hasEvaluated = true;
                    break;
                }
            }
        }
        // initOperatorButtons runs before updateStatusView, so for statuses 3 and 7 the status
        // text it sets is written again by updateStatusView; for 8 and 9 the hidden action button
        // and disabled status text it sets are kept, because updateStatusView only changes the
        // text and background there.
        initOperatorButtons();
        showLogisticsInfo();
        showReceiverInfo();
        initGoodsList();
        updateStatusView();
        showPriceInfo();
        showRemarks();
    }

    public final void showRemarks() {
        // For other roles the remarks layout keeps whatever visibility the layout file gives it.
        if (AppDataUtils.isCustomizedFactory() || AppDataUtils.isFactorySupplier()) {
            remarksLayout.setVisibility(View.VISIBLE);
            remarksText.setText(order.getStoreRemarks());
        }
    }

    /**
     * Only ever set to true in the shown code, so once any bind finds a comment the evaluate
     * button is no longer offered for this screen's lifetime.
     */
    public boolean hasEvaluated = false;

    /**
     * 显示物流信息
     */
    public final void showLogisticsInfo() {
        // With no shipper code the layout is left as it is, so a later order without logistics
        // does not hide a layout shown for an earlier one.
        if (!TextUtils.isEmpty(order.getShipperCode())) {
            logisticsLayout.setVisibility(View.VISIBLE);
            // Cleared first because each reload rebinds; without it the courier rows would be
            // appended again.
            logisticsInfo.clearItems();
            logisticsInfo.addItem(new RightLabelText.LabelItem("快递公司：", order.getShipperName()));
            logisticsInfo.addItem(new RightLabelText.LabelItem("快递单号：", order.getExpressNo()));
        }
    }

    @SuppressLint("CheckResult")
    public final void initOperatorButtons() {
        List<NavOrderOperatorBtnBean> btnList = new ArrayList<>();
        // Each status gets its own buttons; statuses outside 1 to 9 get none, and 8 and 9 get no
        // buttons but hide the action button.
        switch (order.getStatus()) {
            case 1:
                btnList.add(new NavOrderOperatorBtnBean("立即付款", 0, (context, btnBean) -> onPayClicked(context, btnBean)));
                btnList.add(new NavOrderOperatorBtnBean("取消订单", 1, (context, btnBean) -> onCancelOrderClicked(context, btnBean)));
                break;
            case 2:
                btnList.add(new NavOrderOperatorBtnBean("查看物流", 1, (context, btnBean) -> onViewLogisticsClicked(context, btnBean)));
                break;
            case 3:
                statusText.setText("等待收货");
                btnList.add(new NavOrderOperatorBtnBean("确认收货", 0, (context, btnBean) -> onConfirmReceiptClicked(context, btnBean)));
                btnList.add(new NavOrderOperatorBtnBean("查看物流", 1, (context, btnBean) -> onViewLogisticsFromReceipt(context, btnBean)));
                break;
            case 4:
            case 5:
            case 6:
                // Statuses 4, 5 and 6 offer evaluation only while no line item has a comment, then
                // always offer an invoice button.
                if (!hasEvaluated) {
                    btnList.add(new NavOrderOperatorBtnBean("评价商品", 1, (context, btnBean) -> onEvaluateOrderClicked(context, btnBean)));
                }
                // A non-null invoice id means an invoice exists, so its details are offered
                // instead of a new application; status 7 below follows the same rule.
                if (order.getInvoiceId() != null) {
                    btnList.add(new NavOrderOperatorBtnBean("开票详情", 1, (context, btnBean) -> onOpenInvoiceDetail(context, btnBean)));
                } else {
                    btnList.add(new NavOrderOperatorBtnBean("申请开票", 1, (context, btnBean) -> onApplyInvoiceClicked(context, btnBean)));
                }
                break;
            case 7:
                statusText.setText("交易完成");
                if (order.getInvoiceId() != null) {
                    btnList.add(new NavOrderOperatorBtnBean("开票详情", 1, (context, btnBean) -> onOpenInvoiceDetailFromDone(context, btnBean)));
                } else {
                    btnList.add(new NavOrderOperatorBtnBean("申请开票", 1, (context, btnBean) -> onApplyInvoiceFromDone(context, btnBean)));
                }
                break;
            case 8:
            case 9:
                // Only these statuses hide the action button; of the later steps, only
                // updateStatusView's status 2 branch makes it visible again.
                actionButton.setVisibility(View.GONE);
                statusText.setEnabled(false);
                break;
        }
        // The list is built for every role, but only these two roles see it; for others the
        // operator list is never given an adapter.
        if (AppDataUtils.isCustomizedShop() || AppDataUtils.isQuantityMeasurer()) {
            showOperatorList(btnList);
        }
    }

    @SuppressLint("CheckResult")
    private void onEvaluateOrderClicked(Context context, NavOrderOperatorBtnBean btnBean) {
        // The evaluation screen reports back through the subscribed result; only RESULT_OK
        // triggers a reload, so a cancelled evaluation leaves the screen as it is.
        AddEvaluateActivity.start(this, order.getStoreOrderId(), order.getStoreOrderDetailVOS())
                .subscribe(it -> {
                    if (it.getResultCode() == RESULT_OK) {
                        reloadOrder();
                    }
                });
    }

    private void onOpenInvoiceDetail(Context context, NavOrderOperatorBtnBean btnBean) {
        InvoiceDetailActivity.openInvoiceDetail(this, 0, 0, order.getInvoiceId());
    }

    @SuppressLint("CheckResult")
    private void onApplyInvoiceClicked(Context context, NavOrderOperatorBtnBean btnBean) {
        // Store name, order number, id, paid amount and store id are handed over so the invoice
        // form is pre-filled; a successful application reloads the order and turns the button into
        // invoice details.
        ApplyInvoiceActivity.launch(this, order.getToStoreName(), order.getOrderNo(), order.getStoreOrderId(), order.getPayMoney(), order.getToStoreId())
                .subscribe(it -> {
                    if (it.getResultCode() == RESULT_OK) {
                        reloadOrder();
                    }
                });
    }

    private void onOpenInvoiceDetailFromDone(Context context, NavOrderOperatorBtnBean btnBean) {
        InvoiceDetailActivity.openInvoiceDetail(this, 0, 0, order.getInvoiceId());
    }

    @SuppressLint("CheckResult")
    private void onApplyInvoiceFromDone(Context context, NavOrderOperatorBtnBean btnBean) {
        // Same flow as onApplyInvoiceClicked, used from the completed-order branch.
        ApplyInvoiceActivity.launch(this, order.getToStoreName(), order.getOrderNo(), order.getStoreOrderId(), order.getPayMoney(), order.getToStoreId())
                .subscribe(it -> {
                    if (it.getResultCode() == RESULT_OK) {
                        reloadOrder();
                    }
                });
    }

    private void onPayClicked(Context va, NavOrderOperatorBtnBean value) {
        // Opens payment with the amount and order id; nothing here reloads afterwards, so a
        // refreshed status relies on the other reload paths.
        MasterPayActivity.startForOrderId(this, order.getPayMoney(), order.getStoreOrderId());
    }

    private void onCancelOrderClicked(Context va, NavOrderOperatorBtnBean value) {
        // Cancellation is left entirely to the presenter with the order id.
        getP().cancelOrder(order.getStoreOrderId());
    }

    private void onViewLogisticsClicked(Context va, NavOrderOperatorBtnBean value) {
        LogisticsActivity.startForTool(this, order.getStoreOrderId());
    }

    private void onConfirmReceiptClicked(Context va, NavOrderOperatorBtnBean value) {
        // Confirming receipt is handed to the presenter's loadOrderStatus with the order id; no
        // screen is opened here.
        getP().loadOrderStatus(order.getStoreOrderId());
    }

    private void onViewLogisticsFromReceipt(Context va, NavOrderOperatorBtnBean value) {
        LogisticsActivity.startForTool(this, order.getStoreOrderId());
    }

    public final void showPriceInfo() {
        // These two colours are passed only to the order-total row, as the extra pair of LabelItem
        // arguments.
        int green = ColorHelper.getColor(this, R.color.color_label_grey);
        int orange = ColorHelper.getColor(this, R.color.color_price_orange);

        // Both label lists are cleared before refilling so a reload replaces rows instead of
        // appending them.
        priceInfo.clearItems();
        priceInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_total_fee), FormatUtils.getPriceStr(order.getDetailTotalMoney())));
        priceInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_transportation_fee), FormatUtils.getPriceStr(order.getExpressCost())));
        priceInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_total_fee), FormatUtils.getPriceStr(order.getPayMoney()), green, orange));

        orderInfo.clearItems();
        // An empty or null buyer message is shown as a fixed placeholder so the row is never
        // blank.
        orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_remark), TextUtils.isEmpty(order.getLeaveAMsg()) ? "买家未填写备注" : order.getLeaveAMsg()));
        // Only the order number row is built with the extra true flag.
        orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_no), String.valueOf(order.getOrderNo()), true));
        String payTypeStr = FormatUtils.getPayTypeStr(order.getPayType());
        // Each later status adds one more date row: 1 shows only the creation time, 2 adds
        // payment, 3 adds delivery, 4 to 7 add receipt; 8 and 9 show just the remark and number
        // rows.
        switch (order.getStatus()) {
            case 1:
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_create), order.getCreateDate()));
                payAmountText.setVisibility(View.VISIBLE);
                // For example, a pay money value of 88 shows the price string from FormatUtils
                // after the fixed label; the text is made visible only for unpaid orders.
                payAmountText.setText(String.format("应付金额：%s", FormatUtils.getPriceStr(order.getPayMoney())));
                break;
            case 2:
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_pay_time), order.getPayDate()));
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_pay_type), payTypeStr));
                break;
            case 3:
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_pay_time), order.getPayDate()));
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_pay_type), payTypeStr));
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_deliver_time), order.getDeliveryDate()));
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_pay_time), order.getPayDate()));
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_pay_type), payTypeStr));
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_deliver_time), order.getDeliveryDate()));
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_received_time), order.getReceiverDate()));
                break;
        }
    }

    public final void updateStatusView() {
        // A rebind may arrive while a countdown is running; cancelling it first prevents two
        // timers from writing to actionButton.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        switch (order.getStatus()) {
            case 1:
                statusText.setText("等待付款");
                startCountDown();
                break;
            case 2:
                statusText.setText("等待发货");
                actionButton.setVisibility(View.VISIBLE);
                statusText.setEnabled(true);
                // Factory roles get a shipping label on the action button; the nested status check
                // always holds inside this branch.
                if (AppDataUtils.isFactorySupplier() || AppDataUtils.isCustomizedFactory()) {
                    if (order.getStatus() == 2) {
                        actionButton.setText("去发货");
                    }
                }
                // Checked after the factory roles, so for a measurer the button is made invisible
                // even if the text was set above.
                if (AppDataUtils.isQuantityMeasurer()) {
                    actionButton.setVisibility(View.INVISIBLE);
                    statusText.setEnabled(false);
                }
                break;
            case 3:
                statusText.setText("等待收货");
                actionButton.setText("订单跟踪");
                break;
            case 4:
                statusText.setText("交易完成");
                break;
            case 5:
            case 6:
                statusText.setText("售后中");
                break;
            case 7:
                statusText.setText("交易完成");
                break;
            case 8:
            case 9:
                statusText.setText("交易关闭");
                // Closed orders also get a distinct background colour on the status text.
                statusText.setBackgroundColor(ColorHelper.getColor(this, R.color.color_status_closed));
                break;
        }
    }

    public final void startCountDown() {
        // unpaid orders expire one hour after creation
        final long remaining = TimeUtils.string2Millis(order.getCreateDate()) + 3600 * 1000 - System.currentTimeMillis();
        // With a creation time of 10:00:00 and a current time of 10:15:00, remaining is 3,600,000
        // minus 900,000 = 2,700,000 ms, ticking once per second.
        countDownTimer = new CountDownTimer(remaining, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Guards the tick, which runs on its own schedule after the views are bound.
                if (actionButton != null) {
                    actionButton.setText("剩余：" + DateUtils.formatCountDown(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                // When the deadline had already passed as the timer was created, onFinish reloads
                // nothing, so a start with no time left does not reload at once.
                if (remaining > 0) {
                    getP().loadOrderDetail(orderData);
                }
            }
        }.start();
    }

    public final void showReceiverInfo() {
        // String.format prints a null name or address part as "null"; the four address parts are
        // joined with no separator.
        receiverNameText.setText(String.format(getString(R.string.and_receiver), order.getReceiverName()));
        receiverAddressText.setText(String.format("%s%s%s%s",
                order.getReceiverProvince(),
                order.getReceiverCity(),
                order.getReceiverQu(),
                order.getAddress()));
        receiverPhoneText.setText(order.getReceiverPhone());
    }

    public final void initGoodsList() {
        String receiverDate = order.getReceiverDate();
        // An order with no receipt date passes 0 in place of the parsed receipt time.
        StoreOrderDetailAdapter goodAdapter = new StoreOrderDetailAdapter(detailTag, TextUtils.isEmpty(receiverDate) ? 0 : TimeUtils.string2Millis(receiverDate));
        goodAdapter.setHideActions(true);
        goodAdapter.setStatus(order.getStatus());
        // A null item list becomes an empty list, so the RecyclerView gets an adapter either way.
        Items goodList = order.getStoreOrderDetailVOS() != null ? new Items(order.getStoreOrderDetailVOS()) : new Items();
        MultiTypeAdapter itemAdapter = new MultiTypeAdapter(goodList);
        itemAdapter.register(StoreOrderDetailVOSBean.class, goodAdapter);
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsRecyclerView.setAdapter(itemAdapter);
        // The buy_again child view leads to after-sales and add_estimate to the evaluation
        // details, for each goods row.
        goodAdapter.addChildClickListener(R.id.buy_again, (holder, view, bean) -> onAfterSalesClicked(holder, view, bean));
        goodAdapter.addChildClickListener(R.id.add_estimate, (holder, view, bean) -> onEvaluateDetailClicked(holder, view, bean));
    }

    @SuppressLint("CheckResult")
    private void onAfterSalesClicked(BaseViewHolder holder, View view, StoreOrderDetailVOSBean goodsBean) {
        // Orders already in after-sales (5 or 6) open the existing record by refund id; the rest
        // open the application form and reload on RESULT_OK.
        if (order.getStatus() == 5 || order.getStatus() == 6) {
            MallAfterSalesDetailsActivity.start(this, goodsBean.getRefundId(), order.getToStoreId());
        } else {
            MallApplyAfterSalesActivity.start(this, goodsBean, order.getStatus(), order.getOrderNo(), order.getCreateDate(), order.getToStoreId())
                    .subscribe(it -> {
                        if (it.getResultCode() == RESULT_OK) {
                            getP().loadOrderDetail(orderData);
                        }
                    });
        }
    }

    private void onEvaluateDetailClicked(BaseViewHolder holder, View view, StoreOrderDetailVOSBean bean) {
        // Evaluation details open only for status 7; taps in any other status do nothing.
        if (order.getStatus() == 7) {
            EvaluateDetailsActivity.start(this, bean.getCommentId());
        }
    }

    //显示操作按钮
    public void showOperatorList(List<NavOrderOperatorBtnBean> btnList) {
        Items itemList = new Items();
        itemList.clear();
        itemList.addAll(btnList);
        // A new adapter is built on every bind and replaces the previous one, so earlier buttons
        // never linger.
        MultiTypeAdapter optAdapter = new MultiTypeAdapter(itemList);
        optAdapter.register(NavOrderOperatorBtnBean.class, new NavOrderButtonAdapter());
        operatorRecyclerView.setAdapter(optAdapter);
        // The layout is horizontal and reversed, so the first button in the list sits at the far
        // end: for an unpaid order, pay is the end button and cancel is beside it.
        operatorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
    }

    public final void reloadOrder() {
        // Shared reload used after evaluation and invoice results; it asks for the order by the
        // same orderData as the first load.
        getP().loadOrderDetail(orderData);
    }

    public final void bindViewClick() {
        // Only statusText is wired here; its click opens logistics whatever the order's status.
        statusText.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is only created in startCountDown, called from updateStatusView and onResume.
        // After a pause the countdown comes back when the screen resumes or the order is bound again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only for an unpaid order with no live timer, recomputing the remaining time
        // from the creation date so the pause is accounted for.
        if (order != null && order.getStatus() == 1 && countDownTimer == null) {
            startCountDown();
        }
    }

    public void onViewClicked(View view) {
        // Only the statusText id is handled; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.statusText:
                LogisticsActivity.startForTool(this, order.getStoreOrderId());
                break;
        }
    }

}
