/*
 * Confirms an order built elsewhere. It shows the goods from the MasterSubmitBean passed in the
 * intent, together with a delivery address, a coupon and a payment choice, then hands the bean to
 * the presenter. initPage reads the bean and order type, preselects WeChat, asks the presenter for
 * an address and draws the goods list and price summary. The address and coupon pickers report
 * back through subscriptions, which update submitBean or selectedCoupon and redraw the screen.
 * showAddress, showAddAddressHint and the goTo methods are public entry points for outcomes; each
 * goTo method posts an IntHolder on RxBus, opens the next screen and finishes.
 */
package com.solvirio.and.module.measure_master.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GoodsItemBinder;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.CouponReqBean;
import com.solvirio.and.bean.MasterSubmitBean;
import com.solvirio.and.bean.ReceiveDiscountBean;
import com.solvirio.and.module.common.discount.ReceiveDiscountActivity;
import com.solvirio.and.module.measure_master.bean.AddressPageResBean;
import com.solvirio.and.widget.RightLabelText;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import app.presenter.SubmitOrderPresenter;

import java.util.ArrayList;
import java.util.List;

import app.model.IntHolder;
import app.model.LabeledValue;

import util.FormatUtils;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import app.events.RxBus;

import result.ActivityResult2;

import resources.ColorHelper;

public class SubmitOrderActivity extends BaseActivity<SubmitOrderPresenter> {

    public ConstraintLayout addressLayout;
    public TextView addressTitleText;
    public TextView addressDetailText;
    public LinearLayout discountLayout;
    public TextView submitButton;
    public RecyclerView goodsList;
    public ImageView locationIcon;
    public View couponDivider;
    public TextView couponText;
    public RadioButton wechatRadio;
    public RadioButton alipayRadio;
    public RelativeLayout wechatLayout;
    public TextView totalPriceText;
    public RelativeLayout alipayLayout;
    public RightLabelText priceSummary;
    public MultiTypeAdapter goodsAdapter;

    /**
     * Parcelable read from the intent. Its goods list drives the list, the totals and the coupon
     * requests, and showAddress overwrites its address id.
     */
    public MasterSubmitBean submitBean;//提交的商品
    /**
     * Defaults to 1 when the extra is absent. Type 1 takes the store-coupon branch, and type 0
     * takes the address-checked submit.
     */
    public int orderType;
    /**
     * Set at submit time to zfb or wx, then handed to the pay-success screen.
     */
    public String payType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public void initListener() {
        super.initListener();
        RxBus.getInstance().with(this)
                .ofType(LabeledValue.class)
                .subscribe(event -> {
                    onAddressEvent(event);
                });

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        initViews();
        bindClickListeners();
        // The bean must be read before initGoodsList and refreshPriceSummary, which both read it.
        submitBean = getIntent().getParcelableExtra("MasterSubmitBean");
        orderType = getIntent().getIntExtra("type", 1);
        alipayRadio.setChecked(false);
        wechatRadio.setChecked(true);

        getPresenter().loadAddress();

        setStatusBarColorWhite();

        initGoodsList();
        refreshPriceSummary();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public final void bindClickListeners() {
        wechatRadio.setOnClickListener(this::onViewClicked);
        wechatLayout.setOnClickListener(this::onViewClicked);
        alipayRadio.setOnClickListener(this::onViewClicked);
        alipayLayout.setOnClickListener(this::onViewClicked);
        submitButton.setOnClickListener(this::onViewClicked);
        addressLayout.setOnClickListener(this::onViewClicked);
        discountLayout.setOnClickListener(this::onViewClicked);
    }

    public static void launch(Activity activity, MasterSubmitBean submitBean, int type) {
        Intent intent = new Intent(activity, SubmitOrderActivity.class);
        intent.putExtra("MasterSubmitBean", submitBean);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
    }

    private void onAddressEvent(LabeledValue labeledValue) throws Exception {
        // Reloads the address only when the event has count 0 and its label equals the address id
        // currently on the order; all other events are ignored.
        if (labeledValue.getCount() == 0 && TextUtils.equals(submitBean.getStoreAddressId(), labeledValue.getLabel())) {
            getPresenter().loadAddress();
        }
    }


    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                submitOrder();
                break;
            case R.id.rl_alipay:
                // Tapping either the row or the radio itself sets both buttons, so exactly one
                // stays checked.
                alipayRadio.setChecked(true);
                wechatRadio.setChecked(false);
                break;
            case R.id.rl_wechat:
                alipayRadio.setChecked(false);
                wechatRadio.setChecked(true);

                break;
            case R.id.ll_coupon:
                chooseDiscount();
                break;
            case R.id.cl_address:
                chooseAddress();
                break;

            case R.id.rb_wechat:
                alipayRadio.setChecked(false);
                wechatRadio.setChecked(true);
                break;

            case R.id.rb_alipay:
                alipayRadio.setChecked(true);
                wechatRadio.setChecked(false);
                break;
        }
    }

    @Override
    public SubmitOrderPresenter newP() {
        return new SubmitOrderPresenter();
    }

    /**
     * Sums price times quantity, e.g. 2 × 50 plus 1 × 30 gives 130; a null or empty list gives 0.
     */
    public final double calculateGoodsTotal() {
        double result = 0;
        if (submitBean != null && submitBean.getCyverioToolToOrderVOs() != null && submitBean.getCyverioToolToOrderVOs().size() > 0) {
            for (MasterSubmitBean.GoodsBean goods : submitBean.getCyverioToolToOrderVOs()) {
                result += goods.getPrice() * goods.getNum();
            }

        }

        return result;
    }

    /**
     * Null when no coupon is chosen; it is passed to the coupon picker as the current choice.
     */
    public ReceiveDiscountBean selectedCoupon;


    @SuppressLint("CheckResult")
    public final void chooseDiscount() {
        //如果商品是店铺详情调用的，即固定店铺
        if (orderType == 1) {
            // Needs at least one goods item, because the store id comes from the first one. Each
            // item becomes a goods id and quantity pair.
            List<CouponReqBean> couponReqBeanList = new ArrayList<>();

            for (MasterSubmitBean.GoodsBean goodsBean : submitBean.getCyverioToolToOrderVOs()) {

                CouponReqBean couponReqBean = new CouponReqBean();

                couponReqBean.setGoodsId(goodsBean.getCyverioToolId());
                couponReqBean.setNum(goodsBean.getNum());

                couponReqBeanList.add(couponReqBean);
            }

            ReceiveDiscountActivity.startWithCoupons(this, submitBean.getCyverioToolToOrderVOs().get(0).getStoreId(), 2, couponReqBeanList,selectedCoupon)
                    .subscribe(this::onCouponResultWithGoods);

        } else {
            // Collects each item's getCyverioToolId into cartIds and opens the picker with a
            // different code.
            List<String> cartIds = new ArrayList<>();
            for (MasterSubmitBean.GoodsBean goodsBean : submitBean.getCyverioToolToOrderVOs()) {

                cartIds.add(goodsBean.getCyverioToolId());
            }

            ReceiveDiscountActivity.startWithCartIds(this, 3, cartIds,selectedCoupon)
                    .subscribe(this::onCouponResult);

        }
    }

    private void onCouponResult(ActivityResult2 result) throws Exception {
        handleCouponResult(result);
    }

    private void onCouponResultWithGoods(ActivityResult2 result) throws Exception {
        handleCouponResult(result);
    }

    /**
     * Only RESULT_OK changes anything, so a cancelled picker keeps the previous coupon. An OK
     * result with no coupon clears selectedCoupon and its text, and both paths redraw the totals.
     */
    public final void handleCouponResult(ActivityResult2 result) {
        if (result.getResultCode() == RESULT_OK) {
            ReceiveDiscountBean receiveDiscountBean = result.getData().getParcelableExtra("PARAM_COUPON");
            selectedCoupon = receiveDiscountBean;
            if (receiveDiscountBean != null) {
                couponText.setText(String.format("满%s减%s",
                        FormatUtils.doubleFormat(receiveDiscountBean.getCouponManMoney()),
                        FormatUtils.doubleFormat(receiveDiscountBean.getCouponJianMoney())
                ));
                refreshPriceSummary();
            } else {
                couponText.setText("");
                refreshPriceSummary();
            }
        }
    }

    /**
     * Freight is expressCost times quantity per item. The coupon deduction applies only when the
     * goods total reaches its threshold: goods 100 with threshold 99 and deduction 10 gives 90,
     * plus freight 5 × 2 = 10, for a total of 100. Below the threshold the deduction shown is 0.
     * Needs submitBean and its goods list to be non-null.
     */
    public final void refreshPriceSummary() {
        int greyColor = ColorHelper.getColor(this, R.color.color_label_grey);
        int blackColor = ColorHelper.getColor(this, R.color.text_black);

        double freightTotal = 0d;//总运费
        double couponMinus = 0d;
        double totalPrice = 0d;

        for (MasterSubmitBean.GoodsBean goodsBean : submitBean.getCyverioToolToOrderVOs()) {
            freightTotal += goodsBean.getExpressCost() * goodsBean.getNum();
        }

        double goodsTotal = calculateGoodsTotal();//商品总价

        if (selectedCoupon != null) {
            if (goodsTotal >= selectedCoupon.getCouponManMoney()) {
                couponMinus = selectedCoupon.getCouponJianMoney();
                goodsTotal -= couponMinus;
            }
        }

        totalPrice = goodsTotal + freightTotal;

        // Rows are cleared first so repeated redraws do not stack duplicate rows.
        priceSummary.clearItems();
        priceSummary.setPaddingHorizontal(SizeUtils.sp2px(16));
        priceSummary.setPaddingVertial(SizeUtils.sp2px(16));
        // The goods row is recomputed and shows the total before the coupon, while the total row
        // includes the deduction.
        priceSummary.addItem(new RightLabelText.LabelItem("商品金额", String.format("¥%s", FormatUtils.doubleFormat(calculateGoodsTotal())), greyColor, greyColor));
        priceSummary.addItem(new RightLabelText.LabelItem("优惠券", "-" + FormatUtils.getPriceStr(couponMinus), greyColor, greyColor));
        priceSummary.addItem(new RightLabelText.LabelItem("运费", FormatUtils.getPriceStr(freightTotal), greyColor, greyColor));
        priceSummary.addItem(new RightLabelText.LabelItem("商品合计", String.format("¥%s", FormatUtils.doubleFormat(totalPrice)), greyColor, blackColor));
        totalPriceText.setText(String.format("¥%s", FormatUtils.doubleFormat(totalPrice)));
    }

    public final void submitOrder() {
        // The presenter gets 0 for Alipay and 1 for WeChat, and payType keeps the matching string
        // for goToPaySuccess.
        int payType_alipay_wechat = alipayRadio.isChecked() ? 0 : 1;
        payType = alipayRadio.isChecked() ? "zfb" : "wx";

        // Order type 0 goes through the presenter's address-checking submit; any other type
        // submits directly.
        if (orderType == 0) {
            getPresenter().submitOrderWithAddressCheck(submitBean, payType_alipay_wechat);
        } else {
            getPresenter().submitOrder(submitBean, payType_alipay_wechat);

        }
    }

    public void goToPaySuccess(String orderId) {
        // Pay success posts 0 and both order-detail exits post 2, each before opening the next
        // screen and finishing this one.
        RxBus.getInstance().post(new IntHolder(0));
        MasterPaySuccActivity.startWithPayType(this, orderId, payType);
        finish();
    }

    public void goToOrderDetailOnSuccess(String orderId) {
        RxBus.getInstance().post(new IntHolder(2));
        PerchaseOrderDetailActivity.start(this, orderId);
        finish();
    }

    public void goToOrderDetail(String orderId) {
        RxBus.getInstance().post(new IntHolder(2));
        PerchaseOrderDetailActivity.start(this, orderId);
        finish();
    }

    @SuppressLint("CheckResult")
    public final void chooseAddress() {
        // The picker result arrives later in onAddressResult; only RESULT_OK with address data
        // updates the form.
        MasterAddressListActivity.startForSelect(this).subscribe(this::onAddressResult);
    }

    private void onAddressResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == RESULT_OK) {
            AddressPageResBean data = result.getData().getParcelableExtra("address_info");
            showAddress(data);
        }
    }

    public void selectAddress() {
        chooseAddress();
    }

    /**
     * Besides filling the views, stores the chosen address id on submitBean, which submission and
     * address events rely on.
     */
    public void showAddress(AddressPageResBean data) {
        locationIcon.setImageResource(R.mipmap.icon_location_grey);
        addressDetailText.setVisibility(View.VISIBLE);
        addressTitleText.setText(data.getStoreAddressShoujianren() + " " + data.getStoreAddressShoujianrenPhone());

        String address = data.getStoreAddressCity() + data.getStoreDdressQu() + data.getStoreDdressInfo();
        addressDetailText.setText(address);
        submitBean.setStoreAddressId(data.getStoreAddressId());
    }


    /**
     * Shown when no address is set: hides the detail line and swaps in the red icon, leaving
     * submitBean's address id as it is.
     */
    public void showAddAddressHint() {
        addressDetailText.setVisibility(View.GONE);
        addressTitleText.setText("添加新地址");
        locationIcon.setImageResource(R.mipmap.ic_location_red);
    }

    public final void initViews() {
        submitButton = findViewById(R.id.tv_submit);
        wechatLayout = findViewById(R.id.rl_wechat);
        TitleBar titleBar = findViewById(R.id.titlebar);
        ImageView addressArrow = findViewById(R.id.iv_address_right);
        TextView hintText = findViewById(R.id.tv_goods_tag);
        ImageView payIcon = findViewById(R.id.iv_wechat);
        ImageView addressMoreIcon = findViewById(R.id.iv_alipay);
        locationIcon = findViewById(R.id.iv_address_left);
        addressLayout = findViewById(R.id.cl_address);
        priceSummary = findViewById(R.id.rightLabel);
        totalPriceText = findViewById(R.id.tv_fee);
        goodsList = findViewById(R.id.rv_shop);

        alipayLayout = findViewById(R.id.rl_alipay);

        alipayRadio = findViewById(R.id.rb_alipay);
        wechatRadio = findViewById(R.id.rb_wechat);

        couponDivider = findViewById(R.id.view);

        addressDetailText = findViewById(R.id.tv_address);

        couponText = findViewById(R.id.tv_coupon);
        addressTitleText = findViewById(R.id.tv_name);
        discountLayout = findViewById(R.id.ll_coupon);

    }

    //展示商品
    public final void initGoodsList() {
        Items itemList = new Items();
        // Null or empty goods leave an empty list; each GoodsBean is drawn by GoodsItemBinder,
        // with dividers between rows.
        if (submitBean != null && submitBean.getCyverioToolToOrderVOs() != null && submitBean.getCyverioToolToOrderVOs().size() > 0) {
            itemList.addAll(submitBean.getCyverioToolToOrderVOs());
        }
        goodsAdapter = new MultiTypeAdapter(itemList);
        goodsAdapter.register(MasterSubmitBean.GoodsBean.class, new GoodsItemBinder());
        goodsList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setAdapter(goodsAdapter);

    }



}
