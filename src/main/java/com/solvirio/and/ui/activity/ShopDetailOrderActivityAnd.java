/*
 * Shows the detail of one order, fetched by the order number and source code passed to start, and
 * offers the actions that the order's status allows. initListeners reads the extras, and initView
 * binds the views and dialogs, then triggers a pull-to-refresh. onRefresh then picks one of three
 * loaders by fromCode, and each loader hands its response to a bind method. The bind method fills
 * the shared text views, stores the order and its status, and chooses which bottom buttons are
 * visible. The button handlers read those stored orders and the shared requestParams and
 * detailParams maps to build their requests, and most successful requests either reload the page
 * or close it. For an unpaid mall order, a main-thread Handler counts down the seconds until the
 * order closes.
 */
package com.solvirio.and.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseMvpActivity;
import app.goods.spec.BaseBottomDialog;
import app.goods.spec.BindingDialog;
import app.goods.spec.ViewBinder;
import app.goods.spec.ViewHolder;
import com.solvirio.and.R;
import com.solvirio.and.popwindow.CustomPopWindow;
import com.solvirio.and.net.RetrofitHelper;

import adapter.SimpleMeasureAdapter;

import com.solvirio.and.bean.CustomerOrderDetail;
import com.solvirio.and.bean.ExpressCompany;
import com.solvirio.and.bean.FacOrderDetail;
import com.solvirio.and.bean.MallOrderDetailInfo;
import com.solvirio.and.bean.MeasureBean;
import com.solvirio.and.bean.Reservation;
import com.solvirio.and.bean.SimpleMeasureBean;
import com.solvirio.and.bean.WechatPayEntity;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import ezy.ui.layout.LoadingLayout;

import mvp.Presenter;

import observer.BaseObserver;

import ui.RequestObserver;
import ui.decoration.DividerItemDecoration;

import util.ActivityNavigator;
import util.EmptyChecks;
import util.GsonUtils;
import util.ToastUtils2;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Acts as its own refresh listener for the SmartRefreshLayout and as the ViewBinder of the price
 * dialog, so onRefresh and bind are callbacks driven by those widgets rather than called directly.
 */
public class ShopDetailOrderActivityAnd extends BaseMvpActivity implements OnRefreshListener, ViewBinder {

    /**
     * View fields are filled by bindViews and must not be touched before initView has called it;
     * the action buttons share the bottom bar and are toggled together by showButtons.
     */
    public AutoRelativeLayout logisticsLayout;
    public TextView countdownText;
    public TextView cancelOrderButton;
    public TextView shipButton;
    public TextView refundButton;
    public TextView logisticsButton;
    public TextView payButton;
    public TextView deleteOrderButton;
    public TextView evaluateButton;
    public TextView changePriceButton;
    public AutoLinearLayout bottomButtonsLayout;
    public AutoFrameLayout defaultTitleBar;
    public AutoFrameLayout mallTitleBar;
    public TextView otherTitleText;
    public ImageView otherBackImage;
    public TextView titleText;
    public ImageView backImage;
    public TextView expressStatusText;
    public TextView receiverNameText;
    public TextView receiverPhoneText;
    public TextView receiverAddressText;
    public TextView customerNameText;
    public RecyclerView measureRecyclerView;
    public ImageView goodsImage;
    public TextView goodsPriceText;
    public TextView goodsTitleText;
    public TextView goodsCountText;
    public TextView discountText;
    public TextView payMoneyText;
    public TextView orderNoText;
    public TextView payTimeText;
    public TextView orderTimeText;
    public TextView storeNameText;
    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout;
    public AutoRelativeLayout countdownLayout;

    /**
     * Source of the order: 0 loads a customer order, 1 a factory order and 2 a mall order, while
     * any other value, including the default -1, makes onRefresh start no request. The same code
     * also selects the title bar, the price endpoint and the shipping endpoint.
     */
    public int fromCode = -1;
    /**
     * Status code of the last bound order (see statusText); it stays -1 until a load succeeds, so
     * every status-based check fails before then.
     */
    public int orderStatus = -1;
    public String orderNo;
    /**
     * Express number sent by shipPersonOrder and shipStoreOrder; the shipping dialog writes its
     * own input into requestParams instead.
     */
    public String expressNo;
    /**
     * Form for the shipping requests: the tv_deliver click fills the order and party fields, the
     * picker adds expressComId and the dialog's confirm adds expressNo. The map lives as long as
     * the activity, so values from an earlier attempt remain until they are overwritten.
     */
    public Map<String, String> requestParams;
    /**
     * Body of the pay request; bindMallOrder puts the mall order's number here under orderNo.
     */
    public Map<String, String> detailParams;

    /**
     * Last bound order of each kind; the click handlers dereference the one matching fromCode, so
     * they rely on a successful load having happened first.
     */
    public MallOrderDetailInfo mallOrder;

    public FacOrderDetail facOrder;

    public CustomerOrderDetail customerOrder;
    /**
     * Holds the same object as customerOrder, since both are set together in bindCustomerOrder;
     * shipPersonOrder reads this one.
     */
    public CustomerOrderDetail customerOrderDetail;

    /**
     * Price dialog bound through bind(); it is only shown from the change-price button.
     */
    public BindingDialog bottomDialog;
    public Dialog expressDialog;
    public EditText expressNoInput;
    /**
     * URL of the first goods image of the bound order, or an empty string; passed on to the
     * logistics screen.
     */
    public String goodsImageUrl;

    // Remaining seconds before an unpaid order is closed
    public long remainingSeconds;
    /**
     * Ticks are posted on the main looper so the runnable can update countdownText directly.
     */
    public Handler countdownHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run first takes one second off and only then checks the value, so a countdown started
     * at 90 shows 89 (1 minute 29 seconds) at once. While the value is positive, the runnable
     * redisplays it and reposts itself one second later; at zero or below, it stops updating the
     * text and asks timeoutHandler to end the countdown.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            remainingSeconds = remainingSeconds - 1L;
            if (remainingSeconds > 0L) {
                String countdownString = formatCountdown(remainingSeconds);
                countdownText.setText(countdownString);
                countdownHandler.postDelayed(this, 1000L);
            } else {
                // 倒计时结束
                Message message = new Message();
                message.what = 1;
                timeoutHandler.sendMessage(message);
            }
        }
    };
    /**
     * 倒计时结束，触发事件
     */
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled: the remaining time is zeroed and any pending tick is
            // removed, so the runnable stops reposting itself.
            switch (msg.what) {
                case 1:
                    remainingSeconds = 0L;
                    countdownHandler.removeCallbacks(countdownRunnable);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Fallback company names used by the picker until loadExpressCompanies replaces them with the
     * server list; while expressCompanies is still null, a name picked from this array sets no
     * expressComId.
     */
    public String[] expressCompanyNames = {"全峰快递", "百世快递", "国通快递", "京东物流", "德邦", "优速快递", "天天快递", "韵达快递", "EMS", "圆通速递", "城市100", "顺丰速运", "快捷快递", "中通快递", "申通快递", "邮政快递包裹"};
    /**
     * Server list of companies with their ids, used by getExpressCompanyId; it is null until
     * loadExpressCompanies succeeds, and that load is only started when fromCode is not 2.
     */
    public List<ExpressCompany> expressCompanies;

    /**
     * Entry point for opening the screen; the two extras are read back under the same keys in
     * initListeners.
     */
    public static void start(Context context, String orderNo, int fromCode) {
        Intent intent = new Intent();
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("fromCode", fromCode);
        intent.setClass(context, ShopDetailOrderActivityAnd.class);
        context.startActivity(intent);
    }

    /**
     * refundButton is the tv_delete view and deleteOrderButton is the tv_confirm view, so onClick
     * dispatches them under those ids.
     */
    public final void bindViews() {
        backImage = findViewById(R.id.iv_back);
        receiverPhoneText = findViewById(R.id.tv_receivingTel);
        orderNoText = findViewById(R.id.tv_orderNo);
        evaluateButton = findViewById(R.id.tv_evaluate);
        logisticsLayout = findViewById(R.id.arl_logistics);
        countdownText = findViewById(R.id.tv_countdown);
        expressStatusText = findViewById(R.id.tv_shipping);
        storeNameText = findViewById(R.id.tv_shopName);
        goodsTitleText = findViewById(R.id.tv_goodsName);
        otherTitleText = findViewById(R.id.tv_titleWhite);
        TextView unusedLabel = findViewById(R.id.tv_shipDate);
        receiverNameText = findViewById(R.id.tv_receivingName);
        refundButton = findViewById(R.id.tv_delete);
        logisticsButton = findViewById(R.id.tv_Logistics);
        refreshLayout = findViewById(R.id.smartRefresh);
        cancelOrderButton = findViewById(R.id.tv_cancel);
        changePriceButton = findViewById(R.id.tv_editPrice);
        mallTitleBar = findViewById(R.id.fl_title_container_white);
        goodsCountText = findViewById(R.id.tv_goodsNum);
        ImageView unusedImage = findViewById(R.id.imageLeft);
        shipButton = findViewById(R.id.tv_deliver);
        measureRecyclerView = findViewById(R.id.CustomizerRecycle);
        goodsPriceText = findViewById(R.id.tv_goodsPrice);
        ImageView unusedIcon = findViewById(R.id.iv_arrow);
        payTimeText = findViewById(R.id.tv_payTime);
        orderTimeText = findViewById(R.id.tv_shippingTime);
        goodsImage = findViewById(R.id.iv_goodsImage);
        countdownLayout = findViewById(R.id.arl_obligation);
        defaultTitleBar = findViewById(R.id.fl_title_container);
        ImageView unusedPicture = findViewById(R.id.iv_time);
        TextView unusedHint = findViewById(R.id.tv_customerName);
        AutoLinearLayout unusedRow = findViewById(R.id.all_disCount);
        bottomButtonsLayout = findViewById(R.id.all_bottom);
        TextView unusedCaption = findViewById(R.id.tv_customNum);
        receiverAddressText = findViewById(R.id.tv_receivingAddr);
        TextView unusedNote = findViewById(R.id.tv_obligation);
        customerNameText = findViewById(R.id.tv_measureName);
        loadingLayout = findViewById(R.id.loadingLayout);
        payMoneyText = findViewById(R.id.tv_payValue);
        AutoRelativeLayout unusedPanel = findViewById(R.id.arl_item);
        discountText = findViewById(R.id.tv_discountsValue);
        payButton = findViewById(R.id.tv_pay);
        deleteOrderButton = findViewById(R.id.tv_confirm);
        otherBackImage = findViewById(R.id.iv_backWhite);
        titleText = findViewById(R.id.tv_title);
    }

    /**
     * Every action button is routed to onClick, which dispatches on the view id; the white title
     * bar's back image is wired separately in initView.
     */
    public final void initClickListeners() {
        backImage.setOnClickListener(this::onClick);
        logisticsLayout.setOnClickListener(this::onClick);
        cancelOrderButton.setOnClickListener(this::onClick);
        changePriceButton.setOnClickListener(this::onClick);
        shipButton.setOnClickListener(this::onClick);
        refundButton.setOnClickListener(this::onClick);
        logisticsButton.setOnClickListener(this::onClick);
        payButton.setOnClickListener(this::onClick);
        deleteOrderButton.setOnClickListener(this::onClick);
        evaluateButton.setOnClickListener(this::onClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_detail_order;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {
        orderNo = getIntent().getStringExtra("orderNo");
        fromCode = getIntent().getIntExtra("fromCode", -1);
        requestParams = new HashMap<>();
        detailParams = new HashMap<>();
    }

    /**
     * The customer and factory orders are the store's sales (ship, change the price); the mall
     * order is the store's own purchase (pay, cancel, refund, evaluate), shown under the white
     * title bar.
     */
    @Override
    public void initView() {
        bindViews();
        initClickListeners();
        titleText.setText("订单详情");
        otherTitleText.setText("订单详情");
        otherBackImage.setOnClickListener(this::onBackClick);
        // The mall order (fromCode 2) swaps the default title bar for the white one.
        if (fromCode == 2) {
            defaultTitleBar.setVisibility(View.GONE);
            mallTitleBar.setVisibility(View.VISIBLE);
        }
        measureRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        bottomDialog = new BindingDialog();
        bottomDialog.setLayoutId(R.layout.dialog_submit_price);
        bottomDialog.setBinder(this);
        initExpressDialog();
        // Express companies are only needed for shipping, which the mall order never offers.
        if (fromCode != 2) {
            loadExpressCompanies();
        }
        // Starts the first load: the refresh layout calls back onRefresh, which dispatches on
        // fromCode.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        // Without removing the callback, the countdown would keep reposting itself on the main
        // looper after the views are gone.
        countdownHandler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }

    /** Binds the price dialog: the new price of the order, at least 1 yuan. */
    @Override
    public void bind(ViewHolder holder, BaseBottomDialog dialog) {
        // Keeps the dialog open on outside taps, so only cancel or a valid confirm dismisses it.
        dialog.setCancelOnTouchOutside(false);
        EditText priceInput = holder.findView(R.id.submit_goods_price_text);
        holder.setOnClick(R.id.cancel_text, v -> dialog.dismiss());
        // The input must be non-empty and parse to at least 1. For example, "0.5" is rejected with
        // a toast and the dialog stays open, while "1" or "12.5" dismisses it and is sent as the
        // typed string.
        holder.setOnClick(R.id.confirm_text, v -> {
            String price = priceInput.getText().toString().trim();
            if (EmptyChecks.isCharSequenceEmpty(price)) {
                ToastUtils2.show("请输入价格");
                return;
            }
            if (Double.parseDouble(price) < 1) {
                ToastUtils2.show("修改的金额不能少于1块钱");
                return;
            }
            dialog.dismiss();
            submitPrice(price);
        });
    }

    /** The customer order's price is changed on its first goods line, the factory order's as a whole. */
    public final void submitPrice(String price) {
        (fromCode == 0
                ? RetrofitHelper.getApiService().editShopOrderPrice(customerOrder.getGoodsList().get(0).getPersonOrderDetailId(),
                price, customerOrder.getOrder().getOrderInfo().getGoodsCount())
                : RetrofitHelper.getApiService().editFacOrderPrice(facOrder.getStoreOrderVO().getStoreOrderId(), price))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BasicResponse>() {
                    // The loading view is shown from subscription until completion or error.
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        // A successful change triggers a reload so that the new price and status
                        // are shown; the server message is toasted whether the change succeeded or
                        // not.
                        if (basicResponse.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(basicResponse.getResultMsg());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /** The seller's action on a customer or factory order: change the price while unpaid, ship once paid, then follow it. */
    private void showSellerButtons() {
        // For example, status 1 leaves only changePriceButton visible and status 2 only
        // shipButton, status 3 or 4 leaves only logisticsButton, and status 9 or any unknown code
        // hides all buttons.
        if (orderStatus == 1) {
            showButtons(changePriceButton);
        } else if (orderStatus == 2) {
            showButtons(shipButton);
        } else if (orderStatus == 3 || orderStatus == 4) {
            showButtons(logisticsButton);
        } else {
            showButtons();
        }
    }

    /** Shows the buttons that order's state allows and hides the others. */
    private void showButtons(TextView... visible) {
        // All eight action buttons are hidden first, so a call with no arguments hides the whole
        // set and each call fully replaces the previous selection.
        for (TextView button : new TextView[]{cancelOrderButton, shipButton, refundButton, logisticsButton, payButton,
                deleteOrderButton, evaluateButton, changePriceButton}) {
            button.setVisibility(View.GONE);
        }
        for (TextView button : visible) {
            button.setVisibility(View.VISIBLE);
        }
    }

    /** 1 unpaid, 2 paid and waiting to be shipped, 3 shipped, 4 received, 9 closed. */
    private static String statusText(int status) {
        // Any other code yields an empty status label.
        switch (status) {
            case 1:
                return "待付款";
            case 2:
                return "待发货";
            case 3:
                return "待收货";
            case 4:
                return "已完成";
            case 9:
                return "交易关闭";
            default:
                return "";
        }
    }

    private void showGoodsImage(String imgs) {
        // imgs is a JSON array of image URLs, and only its first entry is used. When the list is
        // empty, goodsImageUrl becomes empty and the image view is not loaded, so it keeps
        // whatever it showed before.
        List<String> images = GsonUtils.parseJsonToList(imgs, new TypeToken<List<String>>() {
        }.getType());
        goodsImageUrl = EmptyChecks.isCollectionEmpty(images) ? "" : images.get(0);
        if (!EmptyChecks.isCharSequenceEmpty(goodsImageUrl)) {
            Glide.with(this).load(goodsImageUrl).into(goodsImage);
        }
    }

    public final void bindCustomerOrder(CustomerOrderDetail detail) {
        // Only the first goods line is displayed. With an empty goods list, the goods title, price
        // and image keep their previous values, while the count and totals are still updated.
        customerOrder = detail;
        customerOrderDetail = detail;
        // The order info is dereferenced without checks, so getOrder() and getOrderInfo() must
        // both be non-null for the bind to proceed.
        CustomerOrderDetail.OrderBean.OrderInfoBean info = detail.getOrder().getOrderInfo();
        orderStatus = info.getOrderStat();
        expressStatusText.setText(statusText(orderStatus));
        receiverNameText.setText("收货人：" + info.getPersonOrderToPersonName());
        receiverPhoneText.setText(info.getPersonOrderToPersonPhone());
        receiverAddressText.setText("收货地址：" + info.getPersonOrderToAddress());
        customerNameText.setText("定制人：" + info.getStoreHavePersonName());
        storeNameText.setText(info.getStoreName());
        if (!EmptyChecks.isCollectionEmpty(detail.getGoodsList())) {
            CustomerOrderDetail.GoodsListBean goods = detail.getGoodsList().get(0);
            goodsTitleText.setText(goods.getGoodsTitle());
            goodsPriceText.setText("¥" + goods.getPersonOrderDetailDanjiaMoney());
            showGoodsImage(goods.getGoodsImg());
        }
        goodsCountText.setText("x" + info.getGoodsCount());
        discountText.setText("¥" + info.getYouhuiNum());
        payMoneyText.setText("实付款：¥" + info.getPayMoney());
        orderNoText.setText("订单编号：" + info.getOrderNo());
        orderTimeText.setText("下单时间：" + info.getCreateDate());
        payTimeText.setText("付款时间：" + info.getPayDate());
        // Customer orders get neither the countdown nor the mall buttons; their buttons depend
        // only on orderStatus.
        showSellerButtons();
    }

    /**
     * Fills the same views as bindCustomerOrder from a factory order, but sets no discount or
     * customer name, and it starts no countdown.
     */
    public final void bindFacOrder(FacOrderDetail detail) {
        facOrder = detail;
        FacOrderDetail.StoreOrderVOBean order = detail.getStoreOrderVO();
        orderStatus = order.getStoreOrderStatus();
        expressStatusText.setText(statusText(orderStatus));
        receiverNameText.setText("收货人：" + order.getStoreOrderShouhuorenName());
        // Concatenating with an empty string turns the phone value into text whatever its type.
        receiverPhoneText.setText("" + order.getStoreOrderShouhuorenPhone());
        receiverAddressText.setText("收货地址：" + order.getStoreOrderToAddress());
        storeNameText.setText(order.getStoreOrderToStoreName());
        if (!EmptyChecks.isCollectionEmpty(order.getStoreOrderDetailVOS())) {
            FacOrderDetail.StoreOrderVOBean.StoreOrderDetailVOSBean goods = order.getStoreOrderDetailVOS().get(0);
            goodsTitleText.setText(goods.getStoreOrderDetailGoodsTitle());
            goodsPriceText.setText("¥" + goods.getStoreOrderDetailDanjiaMoney());
            showGoodsImage(goods.getStoreOrderDetailGoodsImg());
        }
        goodsCountText.setText("x" + order.getStoreOrderSumNum());
        payMoneyText.setText("实付款：¥" + order.getStoreOrderShijiPayMoney());
        orderNoText.setText("订单编号：" + order.getStoreOrderNo());
        orderTimeText.setText("下单时间：" + order.getStoreOrderCreateDate());
        payTimeText.setText("付款时间：" + order.getStoreOrderPayDate());
        showSellerButtons();
    }

    /**
     * Fills the same views as the other bind methods, then adds the buyer side: the pay body in
     * detailParams, the countdown and the mall-order buttons. Status 1 shows cancel and pay, 2
     * shows refund, 3 shows logistics, 4 shows logistics and evaluate, and anything else, such as
     * 9, shows delete.
     */
    public final void bindMallOrder(MallOrderDetailInfo detail) {
        mallOrder = detail;
        MallOrderDetailInfo.StoreOrderVOBean order = detail.getStoreOrderVO();
        orderStatus = order.getStoreOrderStatus();
        expressStatusText.setText(statusText(orderStatus));
        receiverNameText.setText("收货人：" + order.getStoreOrderShouhuorenName());
        receiverPhoneText.setText("" + order.getStoreOrderShouhuorenPhone());
        receiverAddressText.setText("收货地址：" + order.getStoreOrderToAddress());
        storeNameText.setText(order.getStoreOrderToStoreName());
        if (!EmptyChecks.isCollectionEmpty(order.getStoreOrderDetailVOS())) {
            MallOrderDetailInfo.StoreOrderVOBean.StoreOrderDetailVOSBean goods = order.getStoreOrderDetailVOS().get(0);
            goodsTitleText.setText(goods.getStoreOrderDetailGoodsTitle());
            goodsPriceText.setText("¥" + goods.getStoreOrderDetailDanjiaMoney());
            showGoodsImage(goods.getStoreOrderDetailGoodsImg());
        }
        goodsCountText.setText("x" + order.getStoreOrderSumNum());
        payMoneyText.setText("实付款：¥" + order.getStoreOrderShijiPayMoney());
        orderNoText.setText("订单编号：" + order.getStoreOrderNo());
        orderTimeText.setText("下单时间：" + order.getStoreOrderCreateDate());
        payTimeText.setText("付款时间：" + order.getStoreOrderPayDate());
        detailParams.put("orderNo", String.valueOf(order.getStoreOrderNo()));
        // Any running countdown is stopped before a rebind, so repeated refreshes never stack two
        // runnables that would each take a second off per tick.
        countdownHandler.removeCallbacks(countdownRunnable);
        countdownLayout.setVisibility(orderStatus == 1 ? View.VISIBLE : View.GONE);
        if (orderStatus == 1) {
            // An unpaid order closes 30 minutes after it was placed.
            remainingSeconds = computeRemainingMillis(order.getStoreOrderCreateDate()) / 1000L;
            countdownHandler.post(countdownRunnable);
            showButtons(cancelOrderButton, payButton);
        } else if (orderStatus == 2) {
            showButtons(refundButton);
        } else if (orderStatus == 3) {
            showButtons(logisticsButton);
        } else if (orderStatus == 4) {
            showButtons(logisticsButton, evaluateButton);
        } else {
            showButtons(deleteOrderButton);
        }
    }

    public final void showExpressDialog() {
        // expressDialog is created in initView, so before that point the click does nothing.
        if (!EmptyChecks.isObjectEmpty(expressDialog)) {
            expressDialog.show();
        }
    }

    /**
     * Confirms the shipping dialog of a customer order: sends the receiver, sender and express
     * number gathered in requestParams.
     */
    public final void receiveMallOrder() {
        // Sends the shared requestParams as built by the tv_deliver click, the picker and the
        // dialog's confirm. On success the page reloads, the server message is toasted in either
        // case, and the base onFailure runs before the loading view is hidden.
        RetrofitHelper.getApiService().shopShipping(requestParams)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse>(this) {
                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        if (basicResponse.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(basicResponse.getResultMsg());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoading();
                    }
                });
    }

    /** 去支付: asks for the payment of the unpaid mall order; the payment itself goes through WeChat. */
    public final void requestWechatPay() {
        // Posts detailParams, so it relies on bindMallOrder having stored the order number. Only
        // an unsuccessful response is acted on here, by toasting the server message; the
        // WechatPayEntity of a successful response is not read in this method.
        RetrofitHelper.getApiService().toPay(detailParams)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BasicResponse<WechatPayEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show("支付请求失败，请稍后重试");
                    }

                    @Override
                    public void onNext(BasicResponse<WechatPayEntity> response) {
                        if (!response.isSuccess()) {
                            ToastUtils2.show(response.getResultMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /** The express company picker, anchored to the shipping dialog. */
    public final void showWheelPicker(String[] data, String title, TextView name) {
        // Builds a fresh popup on each call from the given names; it is shown over the shipping
        // dialog's window, so expressDialog must already exist.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_body_type, null);
        WheelView wheelView = contentView.findViewById(R.id.wheelView);
        wheelView.setDrawShadows(false);
        ArrayWheelAdapter<String> wheelAdapter = new ArrayWheelAdapter<>(this, data);
        wheelView.setViewAdapter(wheelAdapter);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(() -> Log.e("TAG", "onDismiss"))
                .create();
        popWindow.showAtLocation(expressDialog.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> popWindow.dissmiss());
        // Confirm reads the text at the wheel's current position and writes it to the dialog's
        // label. Once the server list is loaded, it also stores the matching id under
        // expressComId, which is an empty string when no name matches.
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            popWindow.dissmiss();
            String selected = wheelAdapter.getItemText(wheelView.getCurrentItem()).toString();
            name.setText(selected);
            if (expressCompanies != null) {
                requestParams.put("expressComId", getExpressCompanyId(selected));
            }
        });
        ((TextView) contentView.findViewById(R.id.tv_popTitle)).setText(title);
    }

    public void onClick(View view) {
        // Buttons are only visible in the states chosen by the bind methods, and each case assumes
        // the order object for the current fromCode is already bound.
        switch (view.getId()) {
            case R.id.arl_logistics:
                // The logistics row refuses while the order is paid but not yet shipped; in any
                // other status it opens the logistics screen with the order number and the first
                // goods image.
                if (orderStatus == 2) {
                    ToastUtils2.show("当前还未发货");
                    return;
                }
                LogisticsActivityAnd.start(this, orderNo, goodsImageUrl);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_Logistics:
                LogisticsActivityAnd.start(this, orderNo, goodsImageUrl);
                break;
            case R.id.tv_cancel://取消订单
                cancelOrder();
                break;
            case R.id.tv_confirm://删除订单
                deleteOrder();
                break;
            case R.id.tv_delete://申请退款
                refundOrder();
                break;
            case R.id.tv_deliver://发货
                // Before the dialog opens, the order number, the receiver's name, phone and
                // address, and the sender name are copied from the bound order into requestParams.
                // fromCode 0 reads the customer order, and any other value reads the factory
                // order.
                if (fromCode == 0) {
                    requestParams.put("orderNo", customerOrder.getOrder().getOrderInfo().getOrderNo());
                    requestParams.put("sjr", customerOrder.getOrder().getOrderInfo().getStoreHavePersonName());
                    requestParams.put("sjrphone", customerOrder.getOrder().getOrderInfo().getStoreHavePersonPhone());
                    requestParams.put("sjraddress", customerOrder.getOrder().getOrderInfo().getPersonOrderToAddress());
                    requestParams.put("jijianren", customerOrder.getOrder().getOrderInfo().getStoreName());
                } else {
                    requestParams.put("orderNo", "" + facOrder.getStoreOrderVO().getStoreOrderNo());
                    requestParams.put("sjr", facOrder.getStoreOrderVO().getStoreOrderShouhuorenName());
                    requestParams.put("sjrphone", "" + facOrder.getStoreOrderVO().getStoreOrderShouhuorenPhone());
                    requestParams.put("sjraddress", facOrder.getStoreOrderVO().getStoreOrderToAddress());
                    requestParams.put("jijianren", facOrder.getStoreOrderVO().getStoreOrderToStoreName());
                }
                showExpressDialog();
                break;
            case R.id.tv_editPrice://修改价格
                // The dialog is shown through the fragment manager, and bind() sets up its views.
                bottomDialog.showDialog(getSupportFragmentManager());
                break;
            case R.id.tv_evaluate: {
                Intent intent = new Intent(this, EvaluateActivityAnd.class);
                // Passes the mall order's destination store id and its number, then closes this
                // screen.
                intent.putExtra("factoryId", mallOrder.getStoreOrderVO().getStoreOrderToStoreId());
                intent.putExtra("orderNo", String.valueOf(mallOrder.getStoreOrderVO().getStoreOrderNo()));
                startActivity(intent);
                finish();
                break;
            }
            case R.id.tv_pay://去支付
                // Only visible for an unpaid mall order, whose number detailParams already holds.
                requestWechatPay();
                break;
            default:
                break;
        }
    }

    /**
     * 取消订单
     */
    public final void cancelOrder() {
        // Cancels with the mall order's paying store id, number and id. On success the screen
        // closes, and the server message is toasted in both cases.
        RetrofitHelper.getApiService().cancelMallOrder(mallOrder.getStoreOrderVO().getStorePayStoreId(), "" + mallOrder.getStoreOrderVO().getStoreOrderNo(), mallOrder.getStoreOrderVO().getStoreOrderId())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BasicResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        if (basicResponse.isSuccess()) {
                            finish();
                        }
                        ToastUtils2.show(basicResponse.getResultMsg());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 删除订单
     */
    public final void deleteOrder() {
        // Deletes the mall order by id and number; success closes the screen, while an
        // unsuccessful response leaves it open with no message.
        RetrofitHelper.getApiService().deleteOrder(mallOrder.getStoreOrderVO().getStoreOrderId(), String.valueOf(mallOrder.getStoreOrderVO().getStoreOrderNo()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BasicResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        if (basicResponse.isSuccess()) {
                            finish();
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        switch (fromCode) {
            case 0:
                loadCustomerOrder(orderNo);
                break;
            case 1:
                loadFacOrder(orderNo);
                break;
            case 2:
                loadMallOrder(orderNo);
                break;
        }
    }

    /**
     * 退款
     */
    public final void refundOrder() {
        // Requests a refund with the mall order's id and number as strings; success closes the
        // screen, while an unsuccessful response leaves it open without a toast.
        RetrofitHelper.getApiService().refundStoreOrder(String.valueOf(mallOrder.getStoreOrderVO().getStoreOrderId()), String.valueOf(mallOrder.getStoreOrderVO().getStoreOrderNo()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BasicResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        if (basicResponse.isSuccess()) {
                            finish();
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    public final void shipPersonOrder() {
        // Ships a customer order by its first goods line, the expressNo field and the goods count,
        // then reloads on success; the server message is toasted either way.
        RetrofitHelper.getApiService().deliverPersonOrder(customerOrderDetail.getGoodsList().get(0).getPersonOrderDetailId(), expressNo, customerOrderDetail.getOrder().getOrderInfo().getGoodsCount())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BasicResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        if (basicResponse.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(basicResponse.getResultMsg());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    public final void shipStoreOrder() {
        // Ships a factory order by its store order id and the expressNo field, then reloads on
        // success; the server message is toasted either way.
        RetrofitHelper.getApiService().deliverStoreOrder(facOrder.getStoreOrderVO().getStoreOrderId(), expressNo)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BasicResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        if (basicResponse.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(basicResponse.getResultMsg());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 上传工厂发货请求
     */
    public final void shipFacOrder() {
        // Used by the shipping dialog when fromCode is 1; it follows the same flow as
        // receiveMallOrder but goes through the factory shipping endpoint.
        RetrofitHelper.getApiService().factoryShipping(requestParams)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse>(this) {
                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        if (basicResponse.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(basicResponse.getResultMsg());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoading();
                    }
                });
    }

    public String formatCountdown(Long countdown) {
        int interval = 60;
        // Turns seconds into minutes and seconds: for example, 89 gives 1 minute 29 seconds and 45
        // gives 0 minutes 45 seconds. The long is narrowed to an int first, and minutes above 60
        // are reduced to the minutes within the hour.
        int ms = countdown.intValue();
        int s = 0;
        if (ms >= interval) {
            s = ms / interval; //获取分钟
            ms = ms % interval; //获取秒
        }
        if (s > interval) {
            int m2 = s / interval; //获取小时
            s = s % interval; //获取分钟
        }
        return "剩" + s + "分" + ms + "秒关闭";
    }

    /**
     * 加载快递公司列表
     */
    public final void loadExpressCompanies() {
        // Runs once, from initView. On success it replaces both expressCompanies and the fallback
        // name array, keeping each name at the same index as its company; on failure, the fallback
        // names stay and no ids are available.
        RetrofitHelper.getApiService().getExpressCompany()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<ExpressCompany>>>(this) {
                    @Override
                    public void onSuccess(BasicResponse<List<ExpressCompany>> listBasicResponse) {
                        if (listBasicResponse.isSuccess()) {
                            expressCompanies = listBasicResponse.getResults();
                            expressCompanyNames = new String[expressCompanies.size()];
                            for (int i = 0; i < expressCompanies.size(); i++) {
                                expressCompanyNames[i] = expressCompanies.get(i).getExpressCompanyName();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据快递公司名称查找其 id，找不到时返回空串
     */
    public final String getExpressCompanyId(String selectedText) {
        // Linear search by exact name, where the first match wins. The empty default is what the
        // dialog's confirm treats as no company chosen. expressCompanies must be non-null, which
        // showWheelPicker checks before calling.
        String expressCompanyId = "";
        for (ExpressCompany expressCompany : expressCompanies) {
            if (selectedText.equals(expressCompany.getExpressCompanyName())) {
                expressCompanyId = expressCompany.getExpressCompanyId();
                break;
            }
        }
        return expressCompanyId;
    }

    /**
     * refreshLayout.finishRefresh() is called from both onFailure and onComplete, so it runs however the
     * request ends. A response that does not report success shows the server message instead of
     * binding the order.
     */
    public final void loadFacOrder(String orderNo) {
        RetrofitHelper.getApiService().getFacOrderDetail(orderNo)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<FacOrderDetail>>(this) {
                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(BasicResponse<FacOrderDetail> basicResponse) {
                        // The content view replaces the loading state before the order is bound,
                        // and an unsuccessful response shows the empty state together with the
                        // server message.
                        if (basicResponse.isSuccess()) {
                            loadingLayout.showContent();
                            bindFacOrder(basicResponse.getResults());
                        } else {
                            loadingLayout.showEmpty();
                            ToastUtils2.show(basicResponse.getResultMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Same pattern as loadFacOrder for a mall order: success shows the content and binds the
     * order, an unsuccessful response shows the empty state, and the refresh is finished on
     * failure or completion.
     */
    public final void loadMallOrder(String orderNo) {
        RetrofitHelper.getApiService().getMallOrderDetail(orderNo)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<MallOrderDetailInfo>>(this) {
                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(BasicResponse<MallOrderDetailInfo> basicResponse) {
                        if (basicResponse.isSuccess()) {
                            loadingLayout.showContent();
                            bindMallOrder(basicResponse.getResults());
                        } else {
                            loadingLayout.showEmpty();
                            ToastUtils2.show(basicResponse.getResultMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Same pattern as loadFacOrder for a customer order, ending in bindCustomerOrder.
     */
    public final void loadCustomerOrder(String orderNo) {
        RetrofitHelper.getApiService().getCustomerOrderDetail(orderNo)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<CustomerOrderDetail>>(this) {
                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(BasicResponse<CustomerOrderDetail> basicResponse) {
                        if (basicResponse.isSuccess()) {
                            loadingLayout.showContent();
                            bindCustomerOrder(basicResponse.getResults());
                        } else {
                            loadingLayout.showEmpty();
                            ToastUtils2.show(basicResponse.getResultMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * The current time is formatted and parsed back with the same pattern, so both times are in
     * whole seconds and in the device's default time zone. dateTime must match the yyyy-MM-dd
     * HH:mm:ss pattern; any parse failure is printed and yields 0.
     */
    public long computeRemainingMillis(String dateTime) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //获取当前时间
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(new Date().getTime()));
        long remainingMillis;
        try {
            Date date = format.parse(now);
            //订单创建 30 分钟后关闭，计算相差的毫秒数
            remainingMillis = format.parse(dateTime).getTime() + 1800000L - date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            remainingMillis = 0L;
        }
        return remainingMillis;
    }

    public final void initExpressDialog() {
        // The shipping dialog is built once and reused for every shipment; its content is sized to
        // the full screen.
        expressDialog = new Dialog(this, R.style.BaseDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_shipping, null);
        //获取屏幕
        Display disp = getWindowManager().getDefaultDisplay();
        int w = disp.getWidth();
        int h = disp.getHeight();
        //设置布局view的大小为屏幕大小
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(w, h);
        expressDialog.setContentView(dialogView, lp);
        //获取视图
        TextView cancelView = dialogView.findViewById(R.id.tv_cancel);
        TextView confirmView = dialogView.findViewById(R.id.tv_confirm);
        TextView logisticsTextView = dialogView.findViewById(R.id.tv_express);
        LinearLayout expressCompanyLayout = (AutoLinearLayout) dialogView.findViewById(R.id.all_chooseExpress);
        expressNoInput = dialogView.findViewById(R.id.et_ExpressNumber);
        //监听
        cancelView.setOnClickListener((view) -> dismissExpressDialog(view));
        // Checks, in order, for a non-empty express number and then a non-empty expressComId; each
        // failure toasts and keeps the dialog open. fromCode 1 ships through the factory endpoint
        // and any other value through shopShipping, and the dialog closes right after the request
        // starts.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyChecks.isCharSequenceEmpty(expressNoInput.getText().toString())) {
                    ToastUtils2.show("请输入快递单号");
                    return;
                } else {
                    // The number is stored before the company check, so it stays in requestParams
                    // even if that check then fails.
                    requestParams.put("expressNo", expressNoInput.getText().toString());
                }
                String expressComId = requestParams.get("expressComId");
                if (expressComId == null || expressComId.isEmpty()) {
                    ToastUtils2.show("请选择快递公司");
                    return;
                }
                //确认发货，区分请求接口
                if (fromCode == 1) {
                    shipFacOrder();
                } else {
                    receiveMallOrder();
                }

                expressDialog.dismiss();
            }
        });
        // Tapping the company row opens the wheel picker with the current name array and writes
        // the choice into the dialog's express label.
        expressCompanyLayout.setOnClickListener((view) -> showExpressPicker(logisticsTextView, view));
    }

    /**
     * 取消快递信息对话框
     */
    private void dismissExpressDialog(View view) {
        expressDialog.dismiss();
    }

    /**
     * 选择快递公司
     */
    private void showExpressPicker(TextView textView, View view) {
        //显示条件选择器
        showWheelPicker(expressCompanyNames, "请选择快递公司", textView);
    }

    /**
     * 点击返回
     */
    private void onBackClick(View view) {
        finish();
    }

    private void onPickerAction(CustomPopWindow popupPlaceholder) {
    }
}
