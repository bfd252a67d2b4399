/*
 * Shows one mall order, loaded by id through the presenter, and offers actions that depend on the
 * order's numeric status and on whether the account is a customized shop or factory. initView
 * finds the views, binds the clicks, reads the order id from the launching intent and asks the
 * presenter to load. showDetails, the public entry for a loaded bean, keeps it in orderDetails and
 * rebuilds every section from it: edit buttons, action buttons, logistics, receiver, goods,
 * status, prices and remarks. Most actions either open another screen and reload on RESULT_OK, or
 * call a presenter method; public callbacks such as onUpdateSuccess, onCancelSuccess and
 * onTextUpdated reload again. A countdown timer is started only for status 1, and it is cancelled
 * on each status refresh and in onDestroy.
 */
package com.solvirio.and.module.custom_store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.MallOrderDetailsBean;
import com.solvirio.and.bean.NavOrderOperatorBtnBean;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.solvirio.and.module.common.evaluate.AddEvaluateActivity;
import com.solvirio.and.module.common.evaluate.EvaluateDetailsActivity;
import com.solvirio.and.module.common.invoice.InvoiceDetailActivity;
import com.solvirio.and.module.factory.activity.CheckCyverioDataActivity;
import com.solvirio.and.module.measure_master.activity.LogisticsActivity;
import com.solvirio.and.module.measure_master.activity.MasterPayActivity;
import com.solvirio.and.module.order.custom_store_order_manager.activity.CancelOrderActivity;
import com.solvirio.and.widget.RightLabelText;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;

import app.adapter2.NavOrderButtonAdapter;
import app.adapter2.StoreOrderDetailAdapter;
import app.events.RxBus;
import app.ui.dialog.AddressEditDialog;
import app.goods.spec.PriceInputDialog;
import app.goods.spec.TextInputFragment;
import recycler.BaseViewHolder;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;
import app.model.IntHolder;
import app.store.presenter.MallOrderDetailsPresenter;
import resources.ColorHelper;
import result.ActivityResult2;
import ui.DateUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import util.FormatUtils;
import util.PickerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter type parameter is filled by newP, and getPresenter() is used for every load and
 * every server-side change made from this screen.
 */
public class MallOrderDetailsActivity extends BaseActivity<MallOrderDetailsPresenter> {
    /**
     * Intent extra key that start writes and that initView and onNewIntent read back into orderId.
     */
    public static String EXTRA_ORDER_ID = "ORDER_ID";
    public NestedScrollView scrollView;
    public LinearLayout contentLayout;
    public RecyclerView goodsRecycler;

    public TextView receiverNameText;
    public TextView receiverPhoneText;
    public TextView receiverAddressText;

    public RecyclerView operatorRecycler;
    public RightLabelText priceInfo;
    public RightLabelText orderInfo;
    public RightLabelText logisticsInfo;

    public TextView statusButton;
    public TextView secondaryText;
    public ConstraintLayout logisticsLayout;
    public ConstraintLayout storeRemarksLayout;
    public TextView storeRemarksText;
    public TextView payableText;
    public TextView editAddressButton;
    public TextView editPriceButton;
    public TextView cancelButton;
    public TextView updateInfoButton;
    /**
     * Raw id from the intent. loadDetails, confirmCloseOrder and updateOrderInfo use it, while
     * most other actions use storeOrderId from the loaded bean.
     */
    public String orderId;
    /**
     * Null until showDetails runs. Every click handler and display method reads it, so they depend
     * on a load having finished first.
     */
    public MallOrderDetailsBean orderDetails;
    /**
     * Passed to StoreOrderDetailAdapter on each showGoods call; this class's code keeps it at
     * DETAIL.
     */
    public String mode = "DETAIL";
    /**
     * Created together with cityPicker on the first address edit and reused afterwards, so the
     * dialog keeps its earlier input between openings.
     */
    public AddressEditDialog addressDialog;
    public CityPickerView cityPicker;
    /**
     * Set by showDetails when any goods line has a comment id; buildOperatorButtons then leaves
     * out the evaluate action for statuses 4 to 6.
     */
    public boolean hasComment = false;
    /**
     * Only this one countdown may run at a time, so it is cancelled before being replaced and
     * cleared on status refresh and destroy.
     */
    public CountDownTimer countDownTimer;

    /**
     * Puts the order id into the intent and launches through ActivityUtils.
     */
    public static void start(Activity activity, String orderId) {
        Intent intent = new Intent(activity, MallOrderDetailsActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_store_order_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // findViews must run first, because bindClickListeners and everything after it use the
        // fields it assigns.
        findViews();
        bindClickListeners();
        super.initView(savedInstanceState);
        // Reading the id after super.initView and before loadDetails ensures the first load
        // request carries the intent's order id.
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        loadDetails();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Any IntHolder posted on RxBus with value 0 reloads the order; other values are ignored.
        RxBus.getInstance().with(this).ofType(IntHolder.class).subscribe(intHolder -> {
            if (intHolder.getValue() == 0) {
                loadDetails();
            }
        });
        // Copies the tapped item's subtitle to the clipboard and shows it in a toast.
        orderInfo.setOnCopyCallback(labelItem -> {
            ToastUtils.showLong("成功复制：" + labelItem.getSubtitle());
            ClipboardUtils.copyText(labelItem.getSubtitle());
        });
    }

    @Override
    public MallOrderDetailsPresenter newP() {
        return new MallOrderDetailsPresenter();
    }

    /**
     * The message is ignored; a fresh load brings the screen up to date with the change.
     */
    public void onUpdateSuccess(String message) {
        loadDetails();
    }

    public final void loadDetails() {
        // Only starts the request; the view is redrawn when showDetails receives the result.
        getPresenter().loadDetails(orderId);
    }

    public final void bindClickListeners() {
        statusButton.setOnClickListener(this::onViewClicked);
        cancelButton.setOnClickListener(this::onViewClicked);
        updateInfoButton.setOnClickListener(this::onViewClicked);
        editPriceButton.setOnClickListener(this::onViewClicked);
        editAddressButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance switches to the new intent's order id, so the reload shows that order
        // and not the old one.
        orderId = intent.getStringExtra(EXTRA_ORDER_ID);
        loadDetails();
    }

    public void showDetails(MallOrderDetailsBean detailsBean) {
        orderDetails = detailsBean;
        // Hidden first so that updateStatusView can show it again only for statuses 1 and 2 on
        // non-shop accounts.
        cancelButton.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        // The scan stops at the first goods line with a non-empty comment id; a null list leaves
        // hasComment unchanged.
        if (orderDetails.getStoreOrderDetailVOS() != null) {
            for (StoreOrderDetailVOSBean goods : orderDetails.getStoreOrderDetailVOS()) {
                if (!TextUtils.isEmpty(goods.getCommentId())) {
                    hasComment = true;
                    break;
                }
            }

        }
        // hasComment must be computed before buildOperatorButtons. updateStatusView runs after it
        // and sets the status text again, so for statuses 3 and 7 the later call decides what is
        // shown.
        updateEditButtons();
        buildOperatorButtons();
        showLogistics();
        showReceiverInfo();
        showGoods();
        updateStatusView();
        showOrderPriceInfo();
        showStoreRemarks();
    }

    public final void updateEditButtons() {
        // Only store and factory accounts may edit. The address can be edited while awaiting
        // shipment (2), the price while awaiting payment (1). Each button is hidden again in
        // any other status.
        if ((AppDataUtils.isCustomizedShop() || AppDataUtils.isCustomizedFactory())) {
            editAddressButton.setVisibility(orderDetails.getStatus() == 2 ? View.VISIBLE : View.GONE);
            editPriceButton.setVisibility(orderDetails.getStatus() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Used only for status 1, from updateStatusView, which has just cleared the old timer.
     */
    public final void startCountDown() {
        // one hour to pay after the order was created
        long endTime = TimeUtils.string2Millis(orderDetails.getCreateDate()) + 60 * 60 * 1000 - System.currentTimeMillis();
        // Guards against two timers writing into secondaryText at once if this is called again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(endTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (secondaryText != null)
                    secondaryText.setText("剩余：" + DateUtils.formatCountdown(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // The reload is skipped when the hour had already passed at start. Otherwise a
                // still-unpaid order would reload, restart the timer, finish at once and reload
                // again without end.
                if (endTime > 0) {
                    loadDetails();
                }
            }
        };
        countDownTimer.start();
    }

    public final void showReceiverInfo() {
        // The name is inserted into a format taken from a string resource.
        receiverNameText.setText(String.format(getString(R.string.receiver_format), orderDetails.getReceiverName()));

        // The four parts are joined with no separator, in the order province, city, district,
        // detailed address.
        String address = String.format("%s%s%s%s",
                orderDetails.getReceiverProvince(),
                orderDetails.getReceiverCity(),
                orderDetails.getReceiverQu(),
                orderDetails.getAddress());
        receiverAddressText.setText(address);
        receiverPhoneText.setText(orderDetails.getReceiverPhone());
    }

    public final void showGoods() {
        // The adapter receives the mode and the receive time in millis, with 0 when the order has
        // no receiver date.
        StoreOrderDetailAdapter adapter = new StoreOrderDetailAdapter(mode,
                TextUtils.isEmpty(orderDetails.getReceiverDate()) ? 0 : TimeUtils.string2Millis(orderDetails.getReceiverDate()));
        Items items = new Items(orderDetails.getStoreOrderDetailVOS());

        // A new adapter and a new layout manager are built on every load, replacing those of the
        // previous load.
        MultiTypeAdapter typeAdapter = new MultiTypeAdapter(items);
        typeAdapter.register(StoreOrderDetailVOSBean.class, adapter);
        adapter.setStatus(orderDetails.getStatus());
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.setAdapter(typeAdapter);
        // Child views inside each goods row are routed to after-sales, evaluation-detail and
        // data-check handlers.
        adapter.addChildClickListener(R.id.buy_again, this::onAfterSalesClick);
        adapter.addChildClickListener(R.id.add_estimate, this::onEvaluateDetailClick);
        adapter.addChildClickListener(R.id.cyverio_data_tv, this::onCyverioDataClick);
    }

    /**
     * A line with a refund status opens its existing after-sales record. Otherwise the apply
     * screen opens with the order's status, number, date and store, and the order reloads when
     * that screen returns RESULT_OK.
     */
    private void onAfterSalesClick(BaseViewHolder viewHolder, View view,
                                   StoreOrderDetailVOSBean data) {
        if (!TextUtils.isEmpty(data.getRefundStatus())) {
            MallAfterSalesDetailsActivity.start(this, data.getRefundId(), orderDetails.getToStoreId());
        } else {
            MallApplyAfterSalesActivity.start(this, data,
                    orderDetails.getStatus(),
                    orderDetails.getOrderNo(),
                    orderDetails.getCreateDate(),
                    orderDetails.getToStoreId()).subscribe(this::onRefreshResult);
        }
    }

    /**
     * Evaluation details open only for statuses 5 and 7; a click at any other status does nothing.
     */
    private void onEvaluateDetailClick(BaseViewHolder viewHolder, View view, StoreOrderDetailVOSBean data) {
        int status = orderDetails.getStatus();
        if (status == 7 || status == 5) {
            EvaluateDetailsActivity.start(this, data.getCommentId());
        }
    }

    /**
     * Shared by the after-sales flow; any result other than RESULT_OK leaves the screen as it is.
     */
    private void onRefreshResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadDetails();
        }
    }

    private void onCyverioDataClick(BaseViewHolder viewHolder, View v,
                                    StoreOrderDetailVOSBean data) {
        // Opens the data check for this single goods line, by its detail id.
        CheckCyverioDataActivity.startForStoreOrder(this, data.getStoreOrderDetailId());
    }

    /**
     * The section is filled only when a shipper code is present, and it is cleared first so that
     * repeated loads do not stack duplicate rows.
     */
    public final void showLogistics() {
        if (!TextUtils.isEmpty(orderDetails.getShipperCode())) {
            logisticsLayout.setVisibility(View.VISIBLE);
            logisticsInfo.clearItems();
            logisticsInfo.addItem(new RightLabelText.LabelItem("快递公司：", orderDetails.getShipperName()));
            logisticsInfo.addItem(new RightLabelText.LabelItem("快递单号：", orderDetails.getExpressNo()));
        }
    }

    @SuppressLint("CheckResult")
    public final void buildOperatorButtons() {
        List<NavOrderOperatorBtnBean> operatorBtnList = new ArrayList<>();
        switch (orderDetails.getStatus()) {
            case 1://待支付
                operatorBtnList.add(new NavOrderOperatorBtnBean("立即付款", 0, this::onPayClick));
                operatorBtnList.add(new NavOrderOperatorBtnBean("取消订单", 1, this::onCancelOrderClick));
                break;
            case 2://待发货
                break;
            case 3://待收货
                statusButton.setText("等待收货");
                operatorBtnList.add(new NavOrderOperatorBtnBean("确认收货", 0, this::onConfirmReceiptClick));
                operatorBtnList.add(new NavOrderOperatorBtnBean("查看物流", 1, this::onLogisticsClick));
                break;
            case 4://交易完成
            case 5://售后中
            case 6://退款中
                // For statuses 4 to 6, the invoice action depends on whether an invoice id exists,
                // and evaluation is offered only while no goods line carries a comment.
                if (TextUtils.isEmpty(orderDetails.getInvoiceId())) {
                    operatorBtnList.add(new NavOrderOperatorBtnBean("申请开票", 1, this::onApplyInvoiceClick));
                } else {
                    operatorBtnList.add(new NavOrderOperatorBtnBean("开票详情", 1, this::onInvoiceDetailClick));
                }

                if (!hasComment) {
                    operatorBtnList.add(new NavOrderOperatorBtnBean("评价商品", 1, this::onAddEvaluateClick));
                }
                break;
            // Status 7 offers the same invoice choice but never the evaluate action.
            case 7://交易完成
                statusButton.setText("交易完成");
                if (TextUtils.isEmpty(orderDetails.getInvoiceId())) {
                    operatorBtnList.add(new NavOrderOperatorBtnBean("申请开票", 1, this::onApplyInvoiceFromDoneClick));
                } else {
                    operatorBtnList.add(new NavOrderOperatorBtnBean("开票详情", 1, this::onInvoiceDetailFromDoneClick));
                }

                break;
            case 8://已关闭
            case 9:
                // Closed orders hide the secondary text and disable the status button, so its
                // click handler is no longer reached.
                secondaryText.setVisibility(View.GONE);
                statusButton.setEnabled(false);
                break;
        }
        if (AppDataUtils.isCustomizedShop()) {
            showOperatorButtons(operatorBtnList);
        }
    }

    /**
     * Sends the store name, order number, store order id, paid amount and store id, and reloads on
     * RESULT_OK.
     */
    private void onApplyInvoiceFromDoneClick(Context context, NavOrderOperatorBtnBean btn) {
        ApplyInvoiceActivity.launch(this,
                orderDetails.getToStoreName(),
                orderDetails.getOrderNo(),
                orderDetails.getStoreOrderId(),
                orderDetails.getPayMoney(),
                orderDetails.getToStoreId())
                .subscribe(this::onApplyInvoiceFromDoneResult);
    }

    private void onApplyInvoiceFromDoneResult(ActivityResult2 activityResult) throws Exception {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            loadDetails();
        }
    }

    private void onInvoiceDetailFromDoneClick(Context context, NavOrderOperatorBtnBean btn) {
        // Opens the details of the invoice already linked to this order, through its invoice id.
        InvoiceDetailActivity.openInvoiceDetail(this, 0, 0, orderDetails.getInvoiceId());
    }

    /**
     * Passes every goods line of the order so that they can be rated together, and reloads on
     * RESULT_OK.
     */
    private void onAddEvaluateClick(Context unused, NavOrderOperatorBtnBean data) {
        AddEvaluateActivity.start(this,
                orderDetails.getStoreOrderId(),
                orderDetails.getStoreOrderDetailVOS()).subscribe(this::onAddEvaluateResult);
    }

    private void onAddEvaluateResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadDetails();
        }
    }

    private void onApplyInvoiceClick(Context context, NavOrderOperatorBtnBean btn) {
        ApplyInvoiceActivity.launch(this,
                orderDetails.getToStoreName(),
                orderDetails.getOrderNo(),
                orderDetails.getStoreOrderId(),
                orderDetails.getPayMoney(), orderDetails.getToStoreId())
                .subscribe(this::onApplyInvoiceResult);
    }

    private void onApplyInvoiceResult(ActivityResult2 activityResult) throws Exception {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            loadDetails();
        }
    }

    private void onInvoiceDetailClick(Context context, NavOrderOperatorBtnBean btn) {
        InvoiceDetailActivity.openInvoiceDetail(this, 0, 0, orderDetails.getInvoiceId());
    }

    private void onLogisticsClick(Context context, NavOrderOperatorBtnBean bean) {
        // The tracking screen is keyed by storeOrderId.
        LogisticsActivity.startForMall(this, orderDetails.getStoreOrderId());
    }

    private void onConfirmReceiptClick(Context context, NavOrderOperatorBtnBean bean) {
        // Confirms receipt of the whole order through the presenter, keyed by storeOrderId.
        getPresenter().confirmReceiveGoods(orderDetails.getStoreOrderId());
    }

    private void onCancelOrderClick(Context context, NavOrderOperatorBtnBean bean) {
        // Cancels through the presenter using storeOrderId, unlike the cancel button for status 1,
        // which uses orderId.
        getPresenter().confirmCancelOrder(orderDetails.getStoreOrderId());
    }

    private void onPayClick(Context context, NavOrderOperatorBtnBean bean) {
        // Payment receives the amount to pay and the store order id.
        MasterPayActivity.startForOrderId(this,
                orderDetails.getPayMoney(),
                orderDetails.getStoreOrderId());
    }

    /**
     * The price section lists total, delivery, discount and actual payment; the discount is shown
     * with a leading minus and the last row gets the two colours read above.
     */
    public final void showOrderPriceInfo() {
        int price = ColorHelper.getColor(this, R.color.blue_105dc7);
        int unPay = ColorHelper.getColor(this, R.color.orange_FF742A);
        priceInfo.clearItems();
        priceInfo.addItem(new RightLabelText.LabelItem(getString(R.string.order_total_price),
                FormatUtils.getPriceStr(orderDetails.getDetailTotalMoney())));
        priceInfo.addItem(new RightLabelText.LabelItem(getString(R.string.book_delivery),
                FormatUtils.getPriceStr(orderDetails.getExpressCost())));
        priceInfo.addItem(new RightLabelText.LabelItem(getString(R.string.red_packet_discount),
                "-" + FormatUtils.getPriceStr(orderDetails.getConsumeMoney())));
        priceInfo.addItem(new RightLabelText.LabelItem(getString(R.string.actual_payment),
                FormatUtils.getPriceStr(orderDetails.getPayMoney()), price, unPay));
        //订单信息
        orderInfo.clearItems();
        orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.buyer_note),
                TextUtils.isEmpty(orderDetails.getLeaveAMsg()) ? "买家未填写备注" : orderDetails.getLeaveAMsg()));
        orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.order_serialNumber),
                String.valueOf(orderDetails.getOrderNo()), true));

        String payType = FormatUtils.getPayTypeStr(orderDetails.getPayType());
        // Hidden by default; only status 1 on a shop account shows the amount due.
        payableText.setVisibility(View.GONE);
        // Time rows accumulate with progress: 1 shows creation time; 2 shows payment time and
        // method; 3 adds dispatch time; 4 to 7 add receive time; 8 and 9 show only closing time.
        switch (orderDetails.getStatus()) {
            case 1:
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.order_creation_time),
                        orderDetails.getCreateDate()));
                if (AppDataUtils.isCustomizedShop()) {
                    payableText.setVisibility(View.VISIBLE);
                    payableText.setText(String.format("应付金额：%s", FormatUtils.getPriceStr(orderDetails.getPayMoney())));
                } else {
                    payableText.setVisibility(View.GONE);
                }
                break;
            case 2:
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.order_payTime),
                        orderDetails.getPayDate()));
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.payment_method), payType));
                break;
            case 3:
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.order_payTime),
                        orderDetails.getPayDate()));
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.payment_method), payType));
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.order_dispatchTime),
                        orderDetails.getDeliveryDate()));
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.order_payTime),
                        orderDetails.getPayDate()));
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.payment_method), payType));
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.order_dispatchTime),
                        orderDetails.getDeliveryDate()));
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.order_receiveTime),
                        orderDetails.getReceiverDate()));
                break;
            case 8:
            case 9:
                orderInfo.addItem(new RightLabelText.LabelItem(getString(R.string.order_closingTime),
                        orderDetails.getCompleteDate()));
        }
    }

    /**
     * Shop and factory accounts see the store's remarks; for other accounts the section is not
     * touched here.
     */
    public final void showStoreRemarks() {
        if ((AppDataUtils.isCustomizedShop() || AppDataUtils.isCustomizedFactory())) {
            storeRemarksLayout.setVisibility(View.VISIBLE);
            storeRemarksText.setText(orderDetails.getStoreRemarks());
        }
    }

    public final void updateStatusView() {
        // Any running countdown is stopped first, so only a status-1 order keeps one running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        switch (orderDetails.getStatus()) {
            case 1://待付款
                statusButton.setText("等待付款");
                // Non-shop accounts get the cancel button for an unpaid order; shop accounts
                // cancel from the action row instead.
                if (!AppDataUtils.isCustomizedShop()) {
                    cancelButton.setVisibility(View.VISIBLE);
                }
                startCountDown();
                break;
            case 2: //待发货
                statusButton.setText("等待发货");

                // For status 2 the secondary text is hidden. Shop and factory accounts still get
                // its text set, but the status button's click is handled for them before that text
                // is checked.
                secondaryText.setVisibility(View.GONE);
                if (!AppDataUtils.isCustomizedShop()) {
                    cancelButton.setVisibility(View.VISIBLE);
                    cancelButton.setText("取消订单（整单退款）");
                }
                if ((AppDataUtils.isCustomizedFactory() || AppDataUtils.isCustomizedShop()) && orderDetails.getStatus() == 2) {
                    secondaryText.setText("去发货");
                }
                break;
            case 3: //待收货
                statusButton.setText("等待收货");
                secondaryText.setText("订单跟踪");
                break;
            case 4://交易完成
                statusButton.setText("交易完成");
                break;
            case 5://售后中
                statusButton.setText("售后中");
                break;
            case 6:
                statusButton.setText("退款中");
                break;
            case 7://交易完成
                statusButton.setText("交易完成");
                break;
            case 8://已关闭
            case 9:
                statusButton.setText("交易关闭");
                // Closed orders (8 and 9) also get a dark background on the status button.
                statusButton.setBackgroundColor(ColorHelper.getColor(this, R.color.black_252C2E));
                break;
        }
    }

    /**
     * Dispatches clicks from the five buttons wired in bindClickListeners by view id; any other id
     * is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account_address://修改收货地址
                showAddressDialog();
                break;
            case R.id.tv_account_edit://修改订单金额
                // The dialog starts from the current amount to pay and hands the chosen pay type
                // and amount to submitAmount.
                PriceInputDialog.newInstance(orderDetails.getPayMoney())
                        .setListener(this::submitAmount)
                        .show(this);
                break;
            case R.id.cancel_button:
                // Awaiting shipment (2) goes through the cancel screen, which reloads on
                // RESULT_OK. Awaiting payment (1) is closed through the presenter, once confirmed, using
                // orderId rather than storeOrderId. Other statuses do nothing.
                if (orderDetails.getStatus() == 2) {
                    CancelOrderActivity.startCancelOrder(this,
                            orderDetails.getOrderNo(), orderDetails.getStoreOrderId(), orderDetails.getPayMoney(), 0)
                            .subscribe(this::onCancelOrderResult);
                } else if (orderDetails.getStatus() == 1) {
                    getPresenter().confirmCloseOrder(orderId);//待付款关闭订单
                }

                break;
            case R.id.tv_update_account://修改信息
                // The entered text is sent through updateInfo with the raw orderId.
                TextInputFragment.newInstance().setListener(this::updateInfo).show(this);
                break;
            case R.id.statusButton:
                // The text must be read here, before the branch, because the check below compares
                // it against the labels that updateStatusView sets.
                String text = secondaryText.getText().toString();
                // Shop and factory accounts at status 2 go straight to shipment input. Other
                // accounts open tracking only while the secondary text is visible and shows one of
                // the two shipping labels.
                if ((AppDataUtils.isCustomizedFactory() || AppDataUtils.isCustomizedShop()) && orderDetails.getStatus() == 2) {
                    InputLogisticActivity
                            .startInputLogistic(this,
                                    1, orderDetails.getStoreOrderId());
                } else if (secondaryText.getVisibility() == View.VISIBLE) {
                    if (TextUtils.equals(text, "去发货") || TextUtils.equals(text, getString(R.string.deliver_goods))) {
                        LogisticsActivity.startForMall(this, orderDetails.getStoreOrderId());
                    }
                }
                break;
        }
    }

    private void onCancelOrderResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadDetails();
        }
    }

    /**
     * The id passed in is not used; the whole order is reloaded.
     */
    public void onTextUpdated(String cid) {
        loadDetails();
    }

    private void updateInfo(String accountID) {
        getPresenter().updateOrderInfo(orderId, accountID);
    }

    public void onCancelSuccess() {
        loadDetails();
    }

    private void submitAmount(String payType, String cash) {
        // Sends the new amount with its pay type for this store order; the screen is refreshed
        // through the update callbacks.
        getPresenter().updateAmount(orderDetails.getStoreOrderId(), payType, cash);
    }

    /**
     * The picker and dialog are built once, on the first call, and later calls only show the
     * existing dialog again.
     */
    public final void showAddressDialog() {
        if (addressDialog == null) {
            cityPicker = new CityPickerView();
            cityPicker.init(this);
            addressDialog = AddressEditDialog.newInstance().setListener(new AddressEditDialog.AddressConfirmListener() {
                @Override
                public void onAddressConfirmed(String name, String phone, String province, String city, String district, String detailAddress, String postalCode) {
                    // The dialog's arguments are reordered with the region first, and the postal
                    // code is dropped before submission.
                    submitAddress(province, city, district, detailAddress, name, phone);
                }

                @Override
                public void onRegionPicked() {
                    pickCity();
                }
            });
        }
        addressDialog.show(this);
    }

    private void pickCity() {
        // After a region is picked, the names are written into the dialog and the dialog is shown
        // again, so editing continues with the new region.
        PickerUtils.showCityPicker(cityPicker, new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                addressDialog.setRegion(province.getName(), city.getName(), district.getName());
                addressDialog.show(MallOrderDetailsActivity.this);
            }
        });
    }

    private void submitAddress(String provincial, String city, String county,
                               String address, String receiver, String phone) {
        // The address update is keyed by storeOrderId, and receiver details are sent before the
        // region fields.
        getPresenter().updateAddress(orderDetails.getStoreOrderId(), receiver, phone, provincial, city, county,
                address);
    }

    /**
     * Assigns every view field the rest of the class reads; a field left unassigned here would
     * fail at its first use.
     */
    public final void findViews() {
        storeRemarksText = findViewById(R.id.storeRemarksText);
        editPriceButton = findViewById(R.id.tv_account_edit);
        ImageView moreButton = findViewById(R.id.iv_nav_order_more);
        contentLayout = findViewById(R.id.content_layout);
        cancelButton = findViewById(R.id.cancel_button);
        TextView remarksButton = findViewById(R.id.tv_order_code);
        updateInfoButton = findViewById(R.id.tv_update_account);
        priceInfo = findViewById(R.id.order_price_info);
        statusButton = findViewById(R.id.statusButton);
        logisticsInfo = findViewById(R.id.order_logistics);
        orderInfo = findViewById(R.id.order_info);
        TextView deleteButton = findViewById(R.id.tv_nav_order_delete);
        TextView gotoMainTv = findViewById(R.id.tv_nav_order_goto_main);
        TitleBar titlebar = findViewById(com.solvirio.and.R.id.titlebar);
        ConstraintLayout receiverLayout = findViewById(R.id.receiver_layout);
        editAddressButton = findViewById(R.id.tv_account_address);
        TextView createCardTv = findViewById(R.id.tv_create_card);
        logisticsLayout = findViewById(R.id.logistics_layout);
        receiverNameText = findViewById(R.id.receiverNameText);
        operatorRecycler = findViewById(R.id.operator_recycler);
        storeRemarksLayout = findViewById(R.id.store_remarks_layout);
        scrollView = findViewById(R.id.scrollview);
        secondaryText = findViewById(R.id.secondaryText);
        payableText = findViewById(R.id.payable_text);
        receiverAddressText = findViewById(R.id.receive_address);
        TextView copyPhoneTv = findViewById(R.id.tv_copy_phone);
        goodsRecycler = findViewById(R.id.goodsRecycler);
        receiverPhoneText = findViewById(R.id.receiverPhoneText);
    }

    public void showOperatorButtons(List<NavOrderOperatorBtnBean> operatorBtnList) {
        // A new list and a new adapter are made on each call, so no buttons remain from an earlier
        // status.
        Items navOrderBtnList = new Items();
        navOrderBtnList.clear();
        navOrderBtnList.addAll(operatorBtnList);

        MultiTypeAdapter typeAdapter = new MultiTypeAdapter(navOrderBtnList);
        typeAdapter.register(NavOrderOperatorBtnBean.class, new NavOrderButtonAdapter());
        operatorRecycler.setAdapter(typeAdapter);
        // A reversed horizontal layout puts the first added button at the far end of the row, for
        // example "立即付款" after "取消订单" for status 1.
        operatorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        // An empty list hides the row, and a non-empty list shows it again.
        if (navOrderBtnList.isEmpty()) {
            operatorRecycler.setVisibility(View.GONE);
        } else {
            operatorRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so that no further ticks or reloads happen after the screen is gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
