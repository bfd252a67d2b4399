/*
 * Takes payment for a new goods order, an existing order or a voucher recharge, with payType set
 * to "wx" or "zfb" by the wechat and alipay rows, and leaves the work to OrderPayPresenter. Three
 * start methods put extras that initData reads. fromCart picks the mode and how payAmount is
 * derived: 1 for an existing order, 3 for a voucher, and other values for a new mall order. The
 * pay button calls the presenter route that matches fromCart. setOrderId and the three goTo
 * methods handle outcomes; each goTo posts an IntHolder on RxBus and closes the screen. While
 * orderId is set, finish asks for confirmation before cancelling.
 */
package com.solvirio.and.module.measure_master.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.bean.StoreVoucherBean;
import com.solvirio.and.module.custom_store.activity.CardVoucherActivity;
import com.solvirio.and.module.custom_store.activity.MallOrderDetailsActivity;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;

import app.presenter.OrderPayPresenter;

import java.util.ArrayList;
import java.util.List;

import app.model.IntHolder;

import ui.dialog.CancelConfirmDialog;

import result.ActivityResult2;
import result.ActivityResultRequest;

import io.reactivex.Observable;

import util.FormatUtils;

import app.events.RxBus;

public class MasterPayActivity extends BaseActivity<OrderPayPresenter> {
    public RelativeLayout wxLayout;
    public RadioButton wxRadio;
    public RadioButton zfbRadio;
    public TextView priceText;
    public Button payButton;
    public RelativeLayout zfbLayout;


    /**
     * Final amount shown and charged, already reduced by discountPrice and never below 0.
     */
    public double payAmount;
    public List<MallSubmitReqBean> submitList = new ArrayList<>();
    /**
     * Mode 0 is also handled: onPageReady submits a cart order at once, and the pay button then
     * pays by orderId.
     */
    public int fromCart=2; //来源类型，1：已有订单，3：充值卡
    /**
     * A non-empty value makes finish show the cancel prompt. It is set from the intent in mode 1,
     * or later through setOrderId.
     */
    public String orderId; //订单id
    public String cardBalanceId = "";
    public String address;
    public String couponId;
    public String leaveMessage;
    public double discountPrice;
    public int goodsShopType;
    public String payType = "wx"; //支付方式
    public StoreVoucherBean voucher;


    /**
     * The mode is whatever fromCart the caller passes. payAmount is read from order_price only
     * when cardBalanceId is non-empty; otherwise initData recomputes it from the goods.
     */
    public static Observable<ActivityResult2> startForOrder(AppCompatActivity context, double payAmount, double discountPrice, String address, String cardBalanceId, String couponId, String leaveMessage, ArrayList<MallSubmitReqBean> submitGoods, int fromCart, int goodsShopType) {
        Intent starter = new Intent(context, MasterPayActivity.class);
        starter.putExtra("order_price", payAmount);
        starter.putExtra("order_discountPrice", discountPrice);
        starter.putExtra("data", submitGoods);
        starter.putExtra("PARAM_CARD_BALANCE_ID", cardBalanceId);
        starter.putExtra("PARAM_ADDRESS", address);
        starter.putExtra("couponReceiveId", couponId);
        starter.putExtra("leaveAMsg", leaveMessage);
        starter.putExtra("from_cart", fromCart);
        starter.putExtra("goodsShopType", goodsShopType);
        return new ActivityResultRequest(context).startForResult(starter);
    }

    /**
     * Mode 3. The amount comes from the voucher's recharge amount, and no discount extra is put.
     */
    public static Observable<ActivityResult2> startForVoucher(AppCompatActivity context, StoreVoucherBean submitVoucher) {
        Intent starter = new Intent(context, MasterPayActivity.class);
        starter.putExtra("PARAM_SUBMIT_FOR_VOUCHER", submitVoucher);
        starter.putExtra("from_cart", 3);
        return new ActivityResultRequest(context).startForResult(starter);
    }

    /**
     * Mode 1 pays an order that already exists, so orderId is set from the start and leaving asks
     * for confirmation.
     */
    public static Observable<ActivityResult2> startForOrderId(FragmentActivity activity, double payAmount, String orderId) {
        Intent starter = new Intent(activity, MasterPayActivity.class);
        starter.putExtra("order_price", payAmount);
        starter.putExtra("order_id", orderId);
        starter.putExtra("from_cart", 1);

        return new ActivityResultRequest(activity).startForResult(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_master_pay;
    }

    @Override
    public void onPageReady() {
        // Matches payType's initial value "wx".
        wxRadio.setChecked(true);
        zfbRadio.setChecked(false);
        // In mode 0 the cart order is submitted as soon as the page is ready, before any pay tap.
        if (fromCart == 0) {
            getP().submitCartOrder(cardBalanceId, address, couponId, leaveMessage, submitList, goodsShopType);
        }
    }

    public void onPayFinished() {

    }

    @Override
    public void finish() {
        // With an order id, the dialog's confirm goes to cancelPayment. If the dialog is dismissed
        // instead, finish is never called and the screen stays open.
        if (!TextUtils.isEmpty(orderId)) {
            CancelConfirmDialog.newInstance()
                    .setDescription("是否确认取消支付")
                    .setOnConfirmListener(this::cancelPayment)
                    .show(this);
        } else {
            super.finish();
        }
    }

    private void cancelPayment() {
        setResult(RESULT_CANCELED);
        // Calls super.finish so that the overridden finish does not show the dialog again.
        super.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        bindClickListeners();
        super.initData(savedInstanceState);

        cardBalanceId = getIntent().getStringExtra("PARAM_CARD_BALANCE_ID");
        address = getIntent().getStringExtra("PARAM_ADDRESS");
        couponId = getIntent().getStringExtra("couponReceiveId");
        leaveMessage = getIntent().getStringExtra("leaveAMsg");
        // Null in the voucher and order-id modes, which put no "data" extra.
        submitList = getIntent().getParcelableArrayListExtra("data");
        fromCart = getIntent().getIntExtra("from_cart", 2);
        orderId = getIntent().getStringExtra("order_id");
        discountPrice = getIntent().getDoubleExtra("order_discountPrice", 0.00);
        goodsShopType = getIntent().getExtras().getInt("goodsShopType", 2);

        //减去优惠金额
        if (fromCart == 1) {
            payAmount = getIntent().getDoubleExtra("order_price", 0.00);
        } else if (fromCart == 3) {
            voucher = getIntent().getParcelableExtra("PARAM_SUBMIT_FOR_VOUCHER");
            payAmount = voucher.getRechargeAmount();
        } else {
            // Without a card balance id, the amount is rebuilt from the presenter's goods total
            // plus its transport fee for the same list. With one, the caller's order_price is
            // used.
            if (TextUtils.isEmpty(cardBalanceId)) {
                payAmount = getP().totalGoodsMoney(submitList) + getP().maxTransportFee(submitList);
            } else {
                payAmount = getIntent().getDoubleExtra("order_price", 0.00);
            }
        }
        // The discount is 0 in modes 1 and 3, because those start methods put none. For example,
        // goods 120 plus fee 10 minus discount 30 gives 100, while a discount of 150 on 130 gives
        // -20, which is clamped to 0.
        payAmount -= discountPrice;
        if (payAmount < 0) payAmount = 0;

        // The same formatted string fills both the price label and the pay button.
        String price = String.format("¥%s", FormatUtils.doubleFormat(payAmount));
        priceText.setText(price);
        payButton.setText(String.format("支付金额（%s）", price));
    }


    @Override
    public OrderPayPresenter newP() {
        return new OrderPayPresenter();
    }

    public final void initViews() {
        payButton = findViewById(R.id.btn_pay);
        zfbRadio = findViewById(R.id.rb_alipay);
        priceText = findViewById(R.id.tv_price);
        ImageView wxIcon = findViewById(R.id.iv_wechat);
        zfbLayout = findViewById(R.id.rl_alipay);
        TitleBar titleBar = findViewById(R.id.titlebar);
        wxLayout = findViewById(R.id.rl_wechat);
        ImageView zfbIcon = findViewById(R.id.iv_alipay);
        wxRadio = findViewById(R.id.rb_wechat);
        LinearLayout payLayout = findViewById(R.id.ll_order_info);
    }

    public final void bindClickListeners() {
        wxRadio.setOnClickListener(this::onViewClicked);
        wxLayout.setOnClickListener(this::onViewClicked);
        zfbRadio.setOnClickListener(this::onViewClicked);
        zfbLayout.setOnClickListener(this::onViewClicked);
        payButton.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_wechat:
            case R.id.rl_wechat:
                // Row and radio taps both set the two radios by hand, which keeps exactly one of
                // them checked and payType in step.
                wxRadio.setChecked(true);
                zfbRadio.setChecked(false);
                payType = "wx";
                break;
            case R.id.rb_alipay:
            case R.id.rl_alipay:
                wxRadio.setChecked(false);
                zfbRadio.setChecked(true);
                payType = "zfb";
                break;
            case R.id.btn_pay:
                // Modes 0 and 1 both pay by orderId; in mode 0 it stays null until setOrderId is
                // called. Mode 3 pays for the voucher, and any other mode submits the mall order
                // together with the chosen payType.
                if (fromCart == 0) {
                    getP().requestPayParams(orderId, payType);
                } else if (fromCart == 1) {
                    getP().requestPayParams(orderId, payType);
                } else if (fromCart == 3) {
                    getP().requestVoucherPayParams(voucher, payType);
                } else {
                    getP().submitMallOrder(cardBalanceId, address, couponId, leaveMessage, payType, submitList);
                }
                break;
            default:
                break;
        }
    }

    /**
     * RESULT_OK is set as soon as an order id arrives. cancelPayment later replaces it with
     * RESULT_CANCELED, while every other way of closing keeps OK.
     */
    public void setOrderId(String orderId) {
        setResult(RESULT_OK);
        this.orderId = orderId;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Subscribes for IntHolder events, tied to this screen through with(this). Each event
        // delivered here closes the screen through onPaySuccessEvent.
        RxBus.getInstance()
                .with(this)
                .postSticky(IntHolder.class)
                .subscribe((this::onPaySuccessEvent));
    }

    /**
     * The holder's value is never read; any delivered event closes the screen with RESULT_OK.
     */
    private void onPaySuccessEvent(IntHolder intHolder) throws Exception {
        setResult(RESULT_OK);
        // The payment is over, so the screen closes without asking to cancel it.
        super.finish();
    }

    /**
     * Posts IntHolder 1. In voucher mode it only closes; otherwise it opens the purchase or mall
     * order detail screen, chosen by AppDataUtils.isCustomizedFactory. super.finish skips the
     * cancel prompt even when orderId is set.
     */
    public void goToOrderDetail(String orderId) {
        RxBus.getInstance().post(new IntHolder(1));
        if (fromCart == 3) {
            super.finish();
        } else {
            if(AppDataUtils.isCustomizedFactory()){
                PerchaseOrderDetailActivity.start(this, orderId);//订单详情
            }else {
                MallOrderDetailsActivity.start(this, orderId);
            }
            super.finish();
        }
    }

    /**
     * Posts IntHolder 0, then opens the card voucher screen in mode 3 or the success page with
     * payType otherwise, and closes without the prompt.
     */
    public void goToPaySuccess(String orderId) {
        RxBus.getInstance().post(new IntHolder(0));
        if (fromCart == 3) {
            CardVoucherActivity.launch();
        } else {
            MasterPaySuccActivity.startWithPayType(this, orderId, payType);//支付结果页面
        }
        super.finish();
    }

    /**
     * Same flow as goToOrderDetail, but it posts IntHolder 2 and passes the voucher id to the
     * detail screen.
     */
    public void goToVoucherDetail(String voucherId) {
        RxBus.getInstance().post(new IntHolder(2));
        if (fromCart == 3) {
            super.finish();
        } else {
            if(AppDataUtils.isCustomizedFactory()){
                PerchaseOrderDetailActivity.start(this, voucherId);//订单详情
            }else {
                MallOrderDetailsActivity.start(this, voucherId);
            }
            super.finish();
        }
    }

}
