/*
 * Shows one store order, fetched by the id passed in the launch intent, and lets store users act
 * on it according to its status. initView wires the views and asks StoreOrderDetailsPresenter to
 * load the order. bindOrderDetail then stores the bean in orderDetail and redraws every section
 * from it: logistics, receiver, goods list, action buttons, prices and remark. Click handlers,
 * dialogs and child activities send price, address, remark and status edits to the presenter. The
 * reload methods, RxBus IntHolder events and RESULT_OK returns all call loadDetails again with the
 * same orderId. Most handlers that read orderDetail depend on a bind having happened first, while
 * countDownTimer and the lazily built address dialog persist across rebinds.
 */
package com.solvirio.and.module.order.custom_store_order_manager.activity;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.binder.OrderGoodsBinder;

import app.events.RxBus;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.PersonOrderDetailVOListBean;
import com.solvirio.and.bean.PurchaseOrderBean;
import com.solvirio.and.bean.StoreOrderManagerDetailsBean;
import com.solvirio.and.module.custom_store.activity.CreatePurchaseOrderActivity;
import com.solvirio.and.module.custom_store.activity.InputLogisticActivity;
import com.solvirio.and.module.factory.activity.CheckCyverioDataActivity;
import com.solvirio.and.module.measure_master.activity.LogisticsActivity;
import com.solvirio.and.module.measure_master.bean.AddressPageResBean;
import com.solvirio.and.widget.RightLabelText;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;

import ui.dialog.CancelConfirmDialog;
import ui.dialog.ConfirmDialog;

import app.model.IntHolder;

import app.goods.spec.DateInputDialog;
import app.goods.spec.PriceInputDialog;
import app.goods.spec.TextInputFragment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import app.order.presenter.StoreOrderDetailsPresenter;

import recycler.BaseViewHolder;

import resources.ColorHelper;

import result.ActivityResult2;

import ui.DateUtils;

import util.ClipboardUtils;
import util.FormatUtils;
import util.PickerUtils;

/**
 * 定制-门店管理-订单详情
 */
public class StoreOrderManagerDetailsActivity extends BaseActivity<StoreOrderDetailsPresenter> {

    /**
     * Intent extra key under which start() stores the order id and initView reads it back.
     */
    public static String EXTRA_ORDER_ID = "ORDER_ID";
    public TextView statusText;
    public TextView countdownText;
    public TextView receiverText;
    public TextView secondaryActionText;
    public TextView addressText;
    public RecyclerView detailRecyclerView;
    public TextView logisticsHintText;
    public RightLabelText logisticsInfoRows;
    public ConstraintLayout logisticsLayout;
    public RightLabelText moneyRows;
    public RightLabelText orderInfoRows;
    public TextView editRemarkText;
    public TextView storeRemarkText;
    public ConstraintLayout remarkLayout;
    public TextView cancelOrderText;
    public TextView payText;
    public LinearLayout purchaseLayout;
    public String orderId;
    /**
     * Last bean passed to bindOrderDetail; null until the first bind, and replaced wholesale on
     * each reload.
     */
    public StoreOrderManagerDetailsBean orderDetail;
    /**
     * Payment countdown for status 1 orders; it is cancelled before each restart and in onDestroy,
     * so old ticks stop writing to countdownText.
     */
    public CountDownTimer countDownTimer;
    /**
     * Filled by showPurchaseOrders with statuses copied from the order lines; while it is empty,
     * the create-purchase click shows a notice instead of opening CreatePurchaseOrderActivity.
     */
    public List<PurchaseOrderBean> purchaseOrders = new ArrayList<>();
    /**
     * Passed unchanged to OrderGoodsBinder each time the goods list is built.
     */
    public String viewType = "DETAIL";

    /**
     * StoreOrderManagerDetailsActivity start
     */
    public static void start(Context context, String orderId) {
        // The id is the only extra, and initView reads it with getStringExtra, so a null id
        // reaches loadDetails as is.
        Intent starter = new Intent(context, StoreOrderManagerDetailsActivity.class);
        starter.putExtra(EXTRA_ORDER_ID, orderId);
        ActivityUtils.startActivity(starter);
    }

    @Override
    public StoreOrderDetailsPresenter newP() {
        return new StoreOrderDetailsPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void registerListeners() {
        super.registerListeners();
        // Any IntHolder posted on the bus triggers a full reload; onRefreshEvent ignores the value
        // it carries.
        RxBus.getInstance().with(this)
                .ofType(IntHolder.class)
                .subscribe(this::onRefreshEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_order_manager_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // findViews must run before bindClickListeners, which dereferences the fields it fills;
        // the order id is read and the load requested only after both.
        findViews();
        bindClickListeners();
        super.initView(savedInstanceState);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        getP().loadDetails(orderId);
    }

    /**
     * Refetches the order for the stored orderId; identical to reloadOrderOnLogistic and
     * reloadOrderOnCancel.
     */
    public void reloadOrderOnRefresh() {
        getP().loadDetails(orderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending countdown from ticking or reloading after the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            //修改备注
            case R.id.tv_input_remark:
                // The entered text goes to updateRemark, which sends it with orderId to the
                // presenter's updateDelivery.
                TextInputFragment.newInstance()
                        .setListener(this::updateRemark)
                        .show(this);
                break;
            //修改收货人
            case R.id.tv_receiver_phone:
                // secondaryActionText carries this id and updateActionButtons makes it visible
                // only for status 2 orders.
                showAddressPicker();
                break;
            //创建采购单
            case R.id.ll_create_purchase_order:
                // purchaseOrders is replaced only by a non-empty list in showPurchaseOrders, so
                // until then this branch shows the notice dialog.
                if (purchaseOrders == null || purchaseOrders.isEmpty()) {
                    ConfirmDialog.newInstance()
                            .setReminderText("该订单款式和面料均为定制店自有产品，无法生成采购单")
                            .show(this);
                } else {
                    // Passes the order-level fabric and purchase statuses plus a receiver address
                    // rebuilt from the current bean; orderDetail must already be bound.
                    CreatePurchaseOrderActivity.launch(this, purchaseOrders, orderDetail.getFabricPurchaseStatus(),
                            orderDetail.getPurchaseStatus(), orderId, buildReceiverAddress());
                }
                break;
            // 修改价格
            case R.id.tv_change_price:
                // Prefills the dialog with the current pay money; the confirmed price and remark
                // go to submitPayment.
                PriceInputDialog.newInstance(orderDetail.getPersonOrderPayMoney())
                        .setListener(this::submitPayment)
                        .show(this);
                break;
            // 发货或查看物流
            case R.id.tv_order_status:
                if (orderDetail == null) {
                    break;
                }
                // Status 2 opens logistics input, and a RESULT_OK return reloads the order. Other
                // statuses open tracking only when the countdown label, which updateActionButtons
                // sets per status, equals the text_trade_order string.
                if (orderDetail.getPersonOrderStatus() == 2) {
                    InputLogisticActivity.startInputLogistic(this, 0, orderDetail.getPersonOrderId())
                            .subscribe(this::onLogisticResult);
                } else {
                    String countDownText = countdownText.getText().toString();
                    if (TextUtils.equals(countDownText, getString(R.string.text_trade_order))) {
                        LogisticsActivity.startForOrderManager(this, orderDetail.getPersonOrderId());
                    }
                }
                break;
            // 取消订单
            case R.id.tv_close_order:
                // Only statuses 2 and 1 act. A status 2 order goes to CancelOrderActivity with its
                // number as text, id and pay money, reloading on RESULT_OK. A status 1 order asks
                // for confirmation and then goes to closeOrderOrPayAlert.
                if (orderDetail.getPersonOrderStatus() == 2) {
                    CancelOrderActivity.startCancelOrder(this, String.valueOf(orderDetail.getPersonOrderNo()),
                            orderDetail.getPersonOrderId(), orderDetail.getPersonOrderPayMoney(), 1)
                            .subscribe(this::onCancelResult);
                } else if (orderDetail.getPersonOrderStatus() == 1) {
                    CancelConfirmDialog cancelConfirmDialog = CancelConfirmDialog.newInstance();
                    cancelConfirmDialog.setDescription("是否确认关闭改订单？")
                            .setOnConfirmListener(this::closeOrderOrPayAlert)
                            .show(this);
                }
                break;
            default:
                break;
        }
    }

    public final void initOrderDetailList() {
        // Builds a fresh adapter over the bean's line items on every bind, so a reload replaces
        // the whole list instead of updating it.
        OrderGoodsBinder binder = new OrderGoodsBinder(viewType);
        Items items = new Items(orderDetail.getOrderDetailList());
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(PersonOrderDetailVOListBean.class, binder);
        detailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailRecyclerView.setAdapter(adapter);
        // Only the check-data child view is handled; its click opens CheckCyverioDataActivity for
        // that line's detail id.
        binder.setOnChildClickListener(R.id.tv_check_cyverio_data,
                this::onOrderItemClick);
    }

    private void onOrderItemClick(BaseViewHolder vh, View view, PersonOrderDetailVOListBean item) {
        CheckCyverioDataActivity.startForPersonOrder(this, item.getPersonOrderDetailId());
    }

    private void submitPayment(String price, String remark) {
        // Sends the price string as entered, together with the remark, for the bound order's id.
        getP().updateOrderPrice(orderDetail.getPersonOrderId(), price, remark);
    }

    public final void showStoreRemark() {
        // The remark section is made visible on every bind, even when the store remark is empty.
        remarkLayout.setVisibility(View.VISIBLE);
        storeRemarkText.setText(orderDetail.getPersonOrderStoreRemarks());
    }

    public final void showAddressPicker() {
        // The city picker and dialog are built on first use and reused afterwards, so
        // CityPickerView.init runs once per activity.
        if (addressDialog == null) {
            cityPicker = new CityPickerView();
            cityPicker.init(this);
            // Closing the dialog opens the city picker, and both picker outcomes reopen the
            // dialog, so the user moves between the two until confirming.
            addressDialog = DateInputDialog.newInstance()
                    .setOnCloseListener(this::showCityPicker)
                    .setOnConfirmListener(this::saveAddress);
        }
        addressDialog.show(this);
    }

    public DateInputDialog addressDialog;
    public CityPickerView cityPicker;

    private void showCityPicker() {
        // Hides the soft keyboard before the picker opens so it does not stay over the picker.
        KeyboardUtils.hideSoftInput(this);
        PickerUtils.showCityPicker(cityPicker, new OnCityItemClickListener() {
            @Override
            public void onCancel() {
                super.onCancel();
                addressDialog.show(StoreOrderManagerDetailsActivity.this);
            }

            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Writes the three chosen region names into the dialog before reopening it; a
                // cancel reopens it unchanged.
                addressDialog.setDate(province.getName(), city.getName(), district.getName());
                addressDialog.show(StoreOrderManagerDetailsActivity.this);
            }
        });
    }

    private void saveAddress(String name, String phone, String province, String city, String county, String address) {
        // All six values from the dialog go to the presenter together with the bound order's id.
        getP().updateOrderAddress(orderDetail.getPersonOrderId(), name, phone, province, city, county, address);
    }

    public final void findViews() {
        // Assigns the view fields that the bind and click methods use from
        // activity_store_order_manager_details.
        storeRemarkText = findViewById(R.id.tv_remarks);
        payText = findViewById(R.id.tv_change_price);
        ImageView contactText = findViewById(R.id.iv_location);
        cancelOrderText = findViewById(R.id.tv_close_order);
        TextView hintText = findViewById(R.id.tv_order_price);
        editRemarkText = findViewById(R.id.tv_input_remark);
        moneyRows = findViewById(R.id.rightLabelOrder);
        statusText = findViewById(R.id.tv_order_status);
        logisticsInfoRows = findViewById(R.id.rl_logistics);
        orderInfoRows = findViewById(R.id.rightLabel);
        TextView noteText = findViewById(R.id.tv_logistics_tag);
        TextView expressText = findViewById(R.id.tv_order_message);
        TitleBar titleBar = findViewById(R.id.titlebar);
        TextView detailText = findViewById(R.id.tv_custom_store_name);
        logisticsLayout = findViewById(R.id.cl_logistic_info);
        logisticsHintText = findViewById(R.id.tv_change_logistics);
        receiverText = findViewById(R.id.tv_receiver);
        remarkLayout = findViewById(R.id.cl_remark);
        TextView remarkHintText = findViewById(R.id.tv_create_purchase_order);
        countdownText = findViewById(R.id.tv_order_trace);
        purchaseLayout = findViewById(R.id.ll_create_purchase_order);
        addressText = findViewById(R.id.tv_receiver_address);
        TextView dateText = findViewById(R.id.tv_remarks_tag);
        detailRecyclerView = findViewById(R.id.rv_goods);
        secondaryActionText = findViewById(R.id.tv_receiver_phone);
    }

    public final void bindClickListeners() {
        // All seven views share onViewClicked, which dispatches on the view id.
        logisticsHintText.setOnClickListener(this::onViewClicked);
        secondaryActionText.setOnClickListener(this::onViewClicked);
        editRemarkText.setOnClickListener(this::onViewClicked);
        cancelOrderText.setOnClickListener(this::onViewClicked);
        statusText.setOnClickListener(this::onViewClicked);
        payText.setOnClickListener(this::onViewClicked);
        purchaseLayout.setOnClickListener(this::onViewClicked);
    }

    public void bindOrderDetail(StoreOrderManagerDetailsBean orderBean) {
        orderDetail = orderBean;
        // Purchase items are requested only for orders awaiting shipment (status 2), before the
        // sections below are drawn.
        if (orderDetail.getPersonOrderStatus() == 2) {
            getP().loadItems(orderDetail.getPersonOrderId());
        }

        // Each section reads orderDetail, which is why the field is assigned first.
        showLogisticInfo();
        showReceiverInfo();
        initOrderDetailList();
        updateActionButtons();
        showPriceInfo();
        showStoreRemark();
    }

    public final void showLogisticInfo() {
        // The logistics block is filled only when a tracking code exists, and its rows are cleared
        // first so reloads do not duplicate them. The edit hint is shown only to store owners or
        // store staff.
        if (!TextUtils.isEmpty(orderDetail.getLogisticCode())) {
            logisticsLayout.setVisibility(View.VISIBLE);
            logisticsInfoRows.clearItems();
            logisticsInfoRows.addItem(new RightLabelText.LabelItem("快递公司：", orderDetail.getShipperName()));
            logisticsInfoRows.addItem(new RightLabelText.LabelItem("快递单号：", orderDetail.getLogisticCode()));
            boolean show = AppDataUtils.isStoreOwner() || AppDataUtils.isStoreStaff();
            logisticsHintText.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public final void showReceiverInfo() {
        receiverText.setText(String.format("收货人：%s %s", orderDetail.getPersonOrderToPersonName(), orderDetail.getPersonOrderToPersonPhone()));
        // Empty or null region parts become "", and the four parts are joined with no separator,
        // e.g. "Zhejiang", "Hangzhou", "Xihu", "No. 5 Road" gives "ZhejiangHangzhouXihuNo. 5
        // Road".
        String province = TextUtils.isEmpty(orderDetail.getPersonOrderToPersonProvince()) ? "" : orderDetail.getPersonOrderToPersonProvince();
        String city = TextUtils.isEmpty(orderDetail.getPersonOrderToPersonCity()) ? "" : orderDetail.getPersonOrderToPersonCity();
        String qu = TextUtils.isEmpty(orderDetail.getPersonOrderToPersonQu()) ? "" : orderDetail.getPersonOrderToPersonQu();
        addressText.setText(String.format("%s%s%s%s", province, city, qu, orderDetail.getPersonOrderToAddress()));
    }

    public final AddressPageResBean buildReceiverAddress() {
        // Copies the bound order's receiver fields into the bean for CreatePurchaseOrderActivity;
        // values pass through unchanged, including null or empty ones.
        AddressPageResBean addressPageResBean = new AddressPageResBean();
        addressPageResBean.setStoreAddressShoujianren(orderDetail.getPersonOrderToPersonName());
        addressPageResBean.setStoreAddressShoujianrenPhone(orderDetail.getPersonOrderToPersonPhone());
        addressPageResBean.setStoreAddressCity(orderDetail.getPersonOrderToPersonCity());
        addressPageResBean.setStoreDdressQu(orderDetail.getPersonOrderToPersonQu());
        addressPageResBean.setStoreDdressInfo(orderDetail.getPersonOrderToAddress());
        addressPageResBean.setStoreAddressProvince(orderDetail.getPersonOrderToPersonProvince());
        return addressPageResBean;
    }

    public final void updateActionButtons() {
        // Every action view is reset before the switch so a reload after a status change does not
        // leave the previous status's buttons visible.
        purchaseLayout.setVisibility(View.GONE);
        cancelOrderText.setVisibility(View.GONE);
        payText.setVisibility(View.GONE);
        secondaryActionText.setVisibility(View.GONE);
        countdownText.setVisibility(View.VISIBLE);
        switch (orderDetail.getPersonOrderStatus()) {
            case 1:
                statusText.setText("等待付款");
                cancelOrderText.setVisibility(View.VISIBLE);
                payText.setVisibility(View.VISIBLE);
                // Only unpaid orders run the payment countdown, which rewrites countdownText every
                // second.
                startCountDown();
                break;
            case 2:
                secondaryActionText.setVisibility(View.VISIBLE);
                countdownText.setText("去发货");
                statusText.setText("等待发货");
                purchaseLayout.setVisibility(View.VISIBLE);
                // 关闭订单-整单退款
                cancelOrderText.setVisibility(View.VISIBLE);
                cancelOrderText.setText("取消订单（整单退款）");
                break;
            case 3:
                statusText.setText("已发货");
                countdownText.setText("订单跟踪");
                break;
            case 4:
            case 7:
                statusText.setText("交易完成");
                countdownText.setText("订单跟踪");
                break;
            case 5:
                statusText.setText("售后中");
                countdownText.setText("订单跟踪");
                break;
            case 6:
                statusText.setText("退款中");
                // Statuses 6, 8 and 9 hide the countdown label; an unknown status keeps the reset
                // state, where only the label is visible.
                countdownText.setText("");
                countdownText.setVisibility(View.GONE);
                break;
            case 8:
            case 9:
                countdownText.setVisibility(View.GONE);
                statusText.setText("交易关闭");
                countdownText.setText("");
                statusText.setBackgroundColor(ColorHelper.getColor(this, R.color.color_status_closed));
                break;
            default:
                break;
        }
    }

    public final void startCountDown() {
        // 付款剩余时间：下单时间起一小时
        long createTime = TextUtils.isEmpty(orderDetail.getPersonOrderCreateDate()) ? 0 : TimeUtils.string2Millis(orderDetail.getPersonOrderCreateDate());
        long remaining = createTime + (60 * 60 * 1000) - System.currentTimeMillis();
        // Cancel the previous timer so a rebind never leaves two timers writing the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(remaining, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownText.setText(String.format("%s", "剩余：" + "" + DateUtils.formatCountdown((millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                // remaining is captured when the timer is built. For an overdue order it is ≤ 0
                // and CountDownTimer finishes at once, so skipping the reload here avoids an
                // endless reload, bind, restart loop. When time was left, expiry triggers one
                // reload to fetch the order's new status.
                if (remaining > 0) {
                    getP().loadDetails(orderId);
                }
            }
        }.start();
    }

    public final void showPriceInfo() {
        // The grey text and orange background colours are applied only to the final pay-total row.
        int priceTextColor = ColorHelper.getColor(this, R.color.color_label_grey);
        int priceBgColor = ColorHelper.getColor(this, R.color.color_price_orange);
        moneyRows.clearItems();
        moneyRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_total_fee), FormatUtils.getPriceStr(orderDetail.getDetailTotalMoney())));
        moneyRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_transportation_fee), FormatUtils.getPriceStr(orderDetail.getExpressCost())));
        // Coupon and voucher amounts get a leading minus sign; every amount is formatted with
        // FormatUtils.getPriceStr.
        moneyRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_coupon_fee_), "-" + FormatUtils.getPriceStr(orderDetail.getCouponReceiveMoney())));
        moneyRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_voucher_fee), "-" + FormatUtils.getPriceStr(orderDetail.getConsumeMoney())));
        moneyRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_total_fee), FormatUtils.getPriceStr(orderDetail.getPersonOrderPayMoney()), priceTextColor, priceBgColor));


        // Rows are cleared before refilling so each rebind shows a single set.
        orderInfoRows.clearItems();
        orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_remark), TextUtils.isEmpty(orderDetail.getPersonOrderLeaveAMsg()) ? "买家未填写备注" : orderDetail.getPersonOrderLeaveAMsg()));
        // The order-number row is built with an extra true flag, and orderInfoRows reports copies
        // through onCopySuccess.
        orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_no), String.valueOf(orderDetail.getPersonOrderNo()), true));
        orderInfoRows.setOnCopyCallback(this::onCopySuccess);
        // Maps the payment code: "zfb" gives the Alipay string, "wx" the WeChat Pay string, and
        // anything else, including null or empty, gives "现金支付".
        String payWay = (TextUtils.isEmpty(orderDetail.getPersonOrderPayFangshi()) || !TextUtils.equals("zfb", orderDetail.getPersonOrderPayFangshi())) ? (TextUtils.isEmpty(orderDetail.getPersonOrderPayFangshi()) || !TextUtils.equals("wx", orderDetail.getPersonOrderPayFangshi())) ? "现金支付" : getString(R.string.common_wechat_pay) : getString(R.string.common_alipay);
        // Rows per status: 1 adds the creation time; 2 and 6 add pay time and method; 3 also adds
        // ship time; 4, 5 and 7 add the receive time as well; 8 and 9 add only the close time.
        switch (orderDetail.getPersonOrderStatus()) {
            case 1:
                orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_create), orderDetail.getPersonOrderCreateDate()));
                break;
            case 2:
                orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_pay_time), orderDetail.getPersonOrderPayDate()));
                orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_pay_type), payWay));
                break;
            case 3:
                orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_pay_time), orderDetail.getPersonOrderPayDate()));
                orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_pay_type), payWay));
                orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_deliver_time), orderDetail.getPersonOrderFahuoDate()));
                break;
            case 4:
            case 5:
            case 7:
                orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_pay_time), orderDetail.getPersonOrderPayDate()));
                orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_pay_type), payWay));
                orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_deliver_time), orderDetail.getPersonOrderFahuoDate()));
                orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_received_time), orderDetail.getPersonOrderShouhuoDate()));
                break;
            case 6:
                orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_pay_time), orderDetail.getPersonOrderPayDate()));
                orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_pay_type), payWay));
                break;
            case 8:
            case 9:
                orderInfoRows.addItem(new RightLabelText.LabelItem(getString(R.string.user_order_close_time), orderDetail.getPersonOrderCompleteDate()));
                break;
            default:
                break;
        }
    }

    private void onCopySuccess(RightLabelText.LabelItem labelItem) {
        // Shows the copied text in a toast and then puts the row's subtitle on the clipboard.
        ToastUtils.showLong("成功复制：" + labelItem.getSubtitle());
        ClipboardUtils.copyToClipboard(this, labelItem.getSubtitle());
    }

    public void showPurchaseOrders(List<PurchaseOrderBean> purchaseOrders) {
        // A null or empty list hides the purchase entry and leaves the previously stored
        // purchaseOrders in place.
        if (purchaseOrders == null || purchaseOrders.isEmpty()) {
            purchaseLayout.setVisibility(View.GONE);
        } else {
            // The entry is shown and highlighted only when both order-level statuses equal 1;
            // otherwise its visibility stays as updateActionButtons left it.
            if (orderDetail.getFabricPurchaseStatus() == 1 &&
                    orderDetail.getPurchaseStatus() == 1) {
                purchaseLayout.setVisibility(View.VISIBLE);
                purchaseLayout.setBackgroundColor(ColorHelper.getColor(this, R.color.color_purchase_bg));
            }
            // The list is kept by reference, and the loop below updates its beans in place.
            this.purchaseOrders = purchaseOrders;

            // Each purchase order is checked against every order line. A goods-id match copies
            // that line's purchase and fabric statuses, and the detail id is set only when the
            // goods spec also equals the line's fabric name. With duplicate goods ids, the last
            // matching line wins.
            for (PurchaseOrderBean purchaseOrderBean : purchaseOrders) {
                for (PersonOrderDetailVOListBean detail : orderDetail.getOrderDetailList()) {

                    if (TextUtils.equals(purchaseOrderBean.getGoodsId(), detail.getPersonOrderDetailGoodsId())) {
                        purchaseOrderBean.setPurchaseStatus(detail.getPurchaseStatus());
                        purchaseOrderBean.setFabricPurchaseStatus(detail.getFabricPurchaseStatus());
                        if (TextUtils.equals(purchaseOrderBean.getGoodsSpec(), detail.getFabricName())) {
                            purchaseOrderBean.setPersonOrderDetailsId(detail.getPersonOrderDetailId());//订单详情id
                        }
                    }
                }
            }
        }
    }

    /**
     * Same reload for the stored orderId as the other reload methods.
     */
    public void reloadOrderOnLogistic() {
        getP().loadDetails(orderId);
    }

    private void onRefreshEvent(IntHolder event) throws Exception {
        getP().loadDetails(orderId);
    }

    private void updateRemark(String remark) {
        // The remark is sent by orderId through the presenter's updateDelivery.
        getP().updateDelivery(orderId, remark);
    }

    private void onLogisticResult(ActivityResult2 result) throws Exception {
        // Any other result code leaves the screen unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            getP().loadDetails(orderId);
        }
    }

    private void closeOrderOrPayAlert() {
        // Confirming the close on an unpaid order sends only the orderId to updateStatus.
        getP().updateStatus(orderId);
    }

    private void onCancelResult(ActivityResult2 result) throws Exception {
        // Reloads only when the cancel flow returns RESULT_OK; any other result leaves the screen
        // unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            getP().loadDetails(orderId);
        }
    }

    /**
     * Same reload for the stored orderId as the other reload methods.
     */
    public void reloadOrderOnCancel() {
        getP().loadDetails(orderId);
    }

}
