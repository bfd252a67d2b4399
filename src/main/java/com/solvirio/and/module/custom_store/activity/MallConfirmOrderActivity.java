/*
 * Confirms an order for store goods before payment. The intent carries the items ("data"), the
 * store id and "from_cart" (0 from startWithCart, 2 from start). Each item is passed to the
 * presenter's loadCyverioConfig, and addSubmitItem puts items into the list. refreshPriceSummary
 * combines the goods total, an optional coupon, the highest transport fee and the card-voucher
 * balance into payAmount, which submitOrder passes to MasterPayActivity together with the address
 * and discount ids. A coupon and a card voucher cannot both be active: picking one clears the
 * other through clearDiscount. Child screens return their data through subscribed ActivityResult2
 * results, and an IntHolder event on RxBus closes this screen.
 */
package com.solvirio.and.module.custom_store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.CouponReqBean;
import com.solvirio.and.bean.GroupClientBean;
import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.bean.ReceiveDiscountBean;
import com.solvirio.and.bean.UserVoucherBean;
import com.solvirio.and.module.common.discount.ReceiveDiscountActivity;
import com.solvirio.and.module.measure_master.activity.MasterAddressListActivity;
import com.solvirio.and.module.measure_master.activity.MasterPayActivity;
import com.solvirio.and.module.measure_master.bean.AddressPageResBean;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.solvirio.and.widget.RightLabelText;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.MallSubmitAdapter;
import app.events.RxBus;
import app.model.IntHolder;
import app.model.LabeledValue;
import app.store.presenter.CreateClothDataPresenter;
import app.store.presenter.MallConfirmOrderPresenter;

import result.ActivityResult2;

import resources.ColorHelper;

import util.FormatUtils;
import util.ToastUtils2;

import recycler.BaseViewHolder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 确认订单（定制商店商品）
 */
public class MallConfirmOrderActivity extends BaseActivity<MallConfirmOrderPresenter> {

    /**
     * 0 when opened by startWithCart, 2 when opened by start or when the extra is missing. The
     * value decides which coupon request is built and whether jinhuo order ids or goods ids
     * identify items to the client and cloth screens.
     */
    public int fromCart;
    public AddressPageResBean address;
    public ArrayList<MallSubmitReqBean> submitItems = new ArrayList<>();
    /**
     * cardBalanceId becomes null when the voucher is cleared and is passed as-is to the payment
     * screen.
     */
    public String storeId = "", cardBalanceId = "";
    //App优惠券
    public ReceiveDiscountBean coupon;
    //余额
    public double cardBalance = 0;
    /**
     * Recomputed on every refreshPriceSummary. It is 0 with no coupon or when the coupon threshold
     * is not met.
     */
    public double discountAmount = 0;
    //优惠后的金额
    public double payAmount = 0;
    /**
     * The last voucher chosen, handed back to CardVoucherActivity when that screen is reopened.
     */
    public UserVoucherBean userVoucher;

    public Items submitList;
    public MultiTypeAdapter submitAdapter;
    public MallSubmitAdapter submitAdapterDelegate;

    public LinearLayout discountLayout;
    public LinearLayout voucherLayout;
    public TextView submitButton;
    public TextView couponText;
    public TextView totalPrice;
    public ImageView addressIcon;
    public RecyclerView goodsRecycler;
    public TextView addressName;
    public TextView addressDetail;
    public ConstraintLayout addressLayout;
    public EditText remarkInput;
    public RightLabelText priceSummary;
    public View divider;
    public TextView voucherText;

    /**
     * The title bar, the second arrow and the two label views are looked up into locals and not
     * kept; only the kept fields are used by later methods.
     */
    public final void initViews() {
        TitleBar bar = this.findViewById(com.solvirio.and.R.id.titlebar);
        discountLayout = this.findViewById(R.id.discount_layout);
        voucherLayout = this.findViewById(R.id.voucher_layout);
        submitButton = this.findViewById(R.id.tv_submit);
        ImageView view = this.findViewById(R.id.arrow_2);
        remarkInput = this.findViewById(R.id.et_remark);
        divider = this.findViewById(R.id.view_divider);
        couponText = this.findViewById(R.id.tv_discount);
        totalPrice = this.findViewById(R.id.tv_price);
        addressDetail = this.findViewById(R.id.tv_address_detail);
        TextView view1 = this.findViewById(R.id.text_label_1);
        TextView view2 = this.findViewById(R.id.text_label_2);
        addressLayout = this.findViewById(R.id.address_layout);
        goodsRecycler = this.findViewById(R.id.goods_recycler);
        addressIcon = this.findViewById(R.id.arrow_1);
        addressName = this.findViewById(R.id.tv_address_name);
        priceSummary = this.findViewById(R.id.price_summary);
        voucherText = this.findViewById(R.id.tv_voucher);
    }

    @Override
    public MallConfirmOrderPresenter newP() {
        return new MallConfirmOrderPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initListeners() {
        super.initListeners();

        // Any change in an item's count recomputes the totals, because the goods total and
        // transport fee come from the delegate.
        submitAdapterDelegate.setNumChangeListener(this::onItemCountChanged);
        submitAdapterDelegate.setPersonListener(this::openCreateCloth);
        submitAdapterDelegate.addChildClickListener(R.id.layout_group_clients, this::openSingleClientSelect);
        submitAdapterDelegate.addChildClickListener(R.id.layout_group_buy_clients, this::openGroupClientSelect);
        // An IntHolder event from RxBus finishes this screen through onPaySuccess.
        RxBus.getInstance().with(this).postSticky(IntHolder.class).subscribe((e) -> {
            this.onPaySuccess(e);
        });
        // LabeledValue events are checked in onAddressDeleted against the address currently shown.
        RxBus.getInstance().with(this).postSticky(LabeledValue.class).subscribe(this::onAddressDeleted);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views and click handlers are bound before the base setup so the fields are ready for
        // anything that runs during it.
        initViews();
        bindClickListeners();
        super.initData(savedInstanceState);
        // Clears the static cache shared through CreateClothDataPresenter so each confirmation
        // starts with it empty.
        if (CreateClothDataPresenter.cache != null) {
            CreateClothDataPresenter.cache.clear();
        }

        this.setStatusBarColorWhite();
        //从购物车跳转，还是立即购买跳转
        fromCart = this.getIntent().getIntExtra("from_cart", 2);
        // Replaces the field's empty list with the intent list. "data" must hold at least one
        // item, because the first item is read just below and again in submitOrder.
        submitItems = this.getIntent().getParcelableArrayListExtra("data");
        storeId = this.getIntent().getStringExtra("target_store_id");
        this.setSubmitItems(submitItems);
        // The first item's address is used when it has one; otherwise the presenter loads one.
        if (submitItems.get(0).getAddressPageResBean() == null) {
            getPresenter().loadAddress();
        } else {

            showAddress(submitItems.get(0).getAddressPageResBean());
        }
    }

    private void onItemCountChanged(int ignored) {
        this.refreshPriceSummary();
    }


    /**
     * With fromCart 2 (buy-now) the coupon query gets coupon type 0 and each item's goods id,
     * process type and count. Any other value gets type 1 and the items' jinhuo order ids. The
     * current coupon is passed along in both cases, and the result arrives in onCouponSelected.
     */
    @SuppressLint("CheckResult")
    public final void openReceiveDiscount() {
        int couponType = fromCart == 2 ? 0 : 1;
        if (fromCart == 2) {
            List<CouponReqBean> coupons = new ArrayList<>();
            for (MallSubmitReqBean item : submitItems) {
                CouponReqBean val = new CouponReqBean();
                val.setGoodsId(item.getGoodsId());
                val.setGoodsPriceType(item.getProcessType());
                val.setNum(item.getNum());
                coupons.add(val);
            }
            ReceiveDiscountActivity.startWithCoupons(this, storeId, couponType, coupons, coupon).subscribe(this::onCouponSelected);
        } else {
            List<String> cartIds = new ArrayList<>();
            for (MallSubmitReqBean item : submitItems) {
                cartIds.add(item.getJinhuoOrderId());
            }
            ReceiveDiscountActivity.startWithCartIds(this, couponType,
                    cartIds, coupon).subscribe(this::onCouponSelected);
        }
    }

    /**
     * Only a RESULT_OK result changes anything. A non-null coupon clears the card voucher, shows
     * "满X减Y" from the coupon's threshold and amount, and recomputes the totals. A null coupon only
     * blanks the label and does not recompute here.
     */
    public final void onCouponSelected(ActivityResult2 r) {
        if (r.getResultCode() == Activity.RESULT_OK) {
            ReceiveDiscountBean item = r.getData().getParcelableExtra("PARAM_COUPON");
            this.coupon = item;
            if (coupon != null) {
                this.clearDiscount(true);
                couponText.setText(String.format("满%s减%s", FormatUtils.doubleFormat(item.getCouponManMoney()), FormatUtils.doubleFormat(item.getCouponJianMoney())));
                this.refreshPriceSummary();
            } else {
                couponText.setText("");
            }
        }
    }

    /**
     * Example: goods 300, coupon 满200减50, highest transport fee 10, card balance 100. The coupon
     * applies, so discountAmount is 50 and 250 remains; adding 10 gives 260; the card covers 100
     * and payAmount is 160. With a balance of 500 the card covers all 260 and payAmount is 0.
     * Below the threshold a toast is shown and the label cleared, but the coupon stays set and
     * contributes 0.
     */
    public final void refreshPriceSummary() {
        priceSummary.clearItems();
        discountAmount = 0;
        //商品总价
        double totalPrice = submitAdapterDelegate.getTotalPrice();

        if (coupon != null) {
            if (totalPrice >= coupon.getCouponManMoney()) {
                discountAmount = coupon.getCouponJianMoney();
                totalPrice -= discountAmount;
                // A discount larger than the goods total is capped so the goods part never goes
                // negative.
                if (totalPrice < 0) {
                    totalPrice = 0;
                }
            } else {
                ToastUtils2.show(String.format("商品金额未满 %d，无法使用该优惠券", coupon.getCouponManMoney()));
                couponText.setText("");
            }
        }

        int firstTitle = ColorHelper.getColor(this, R.color.theme_color_red);
        int secondTitle = ColorHelper.getColor(this, R.color.theme_color_red);
        /*商品金额*/
        priceSummary.setPaddingHorizontal(SizeUtils.sp2px(16));
        priceSummary.setPaddingVertial(SizeUtils.sp2px(16));
        // This row shows the delegate's total before the coupon, not the discounted local value.
        priceSummary.addItem(new RightLabelText.LabelItem("商品金额",
                FormatUtils.getPriceStr(submitAdapterDelegate.getTotalPrice()), firstTitle, firstTitle));
        priceSummary.addItem(new RightLabelText.LabelItem("运费",
                String.format("¥%s", submitAdapterDelegate.getMaxTransportFee()), firstTitle, secondTitle));
        priceSummary.addItem(new RightLabelText.LabelItem("优惠券",
                "-" + FormatUtils.getPriceStr(discountAmount), firstTitle, secondTitle));
        // Transport is added after the coupon, so the coupon never reduces it.
        double freePayAmount = totalPrice + submitAdapterDelegate.getMaxTransportFee();
        payAmount = freePayAmount;
        // The card balance covers as much of the amount as it can; the rest stays in payAmount,
        // which is what submitOrder sends.
        if (cardBalance - payAmount >= 0) {
            freePayAmount = payAmount;
            payAmount = 0;
        } else {
            payAmount = payAmount - cardBalance;
            freePayAmount = cardBalance;
        }
        priceSummary.addItem(new RightLabelText.LabelItem("卡券支付",
                "-" + FormatUtils.getPriceStr(freePayAmount), firstTitle, secondTitle));

        this.totalPrice.setText(FormatUtils.getPriceStr(payAmount));
    }

    private void onPaySuccess(IntHolder e) throws Exception {
        finish();
    }

    /**
     * From the cart (fromCart 0) the jinhuo order id identifies the item, otherwise the goods id.
     * On RESULT_OK the customer is marked as having cloth data, which submitOrder checks.
     */
    private void openCreateCloth(GetCustomerListResBean bean, String pifType, String goodsCategoryId, String goodsId, String jinhuoOrderId) {
        CreateClothDataActivity.startForResult(this, pifType, goodsCategoryId,
                        fromCart == 0 ? jinhuoOrderId : goodsId,
                        bean.getPersonSex())
                .subscribe(r -> onCreateClothResult(bean, r));
    }

    public static void onCreateClothResult(GetCustomerListResBean bean, ActivityResult2 r) throws Exception {
        if (r.getResultCode() == Activity.RESULT_OK) {
            bean.setCreateClothData(true);
        }
    }

    /**
     * The address is reloaded only when the event's count is 0 and its label equals the id of the
     * address shown; other events are ignored.
     */
    private void onAddressDeleted(LabeledValue r) throws Exception {
        if (r.getCount() == 0 && address != null && TextUtils.equals(address.getStoreAddressId(), r.getLabel())) {
            this.getPresenter().loadAddress();
        }
    }

    /**
     * On RESULT_OK the picked customer is appended to the item's list without clearing earlier
     * picks, the item is marked as needing cloth data, and only that row is redrawn.
     */
    private void openSingleClientSelect(BaseViewHolder holder, View ignored, MallSubmitReqBean data) {
        String targetId = fromCart == 0 ? data.getJinhuoOrderId() : data.getGoodsId();
        MallSelectClientActivity.startForSingleClient(this, data.getGoodsCategoryId(), targetId)
                .subscribe(r -> onSingleClientSelected(data, holder, r));
    }

    private void onSingleClientSelected(MallSubmitReqBean data, BaseViewHolder holder, ActivityResult2 r) throws Exception {
        if (r.getResultCode() == Activity.RESULT_OK) {
            GetCustomerListResBean bean = r.getData().getParcelableExtra("single_client");
            bean.setCreateClothData(true);
            data.setNeedCyverio(true);
            data.getPersonPhysicistIds().add(bean);
            submitAdapter.notifyItemChanged(holder.getBindingAdapterPosition());
        }
    }

    /**
     * Does nothing unless the item is a group buy. On RESULT_OK the customer list is replaced, and
     * the count becomes the list size with a minimum of 1: three customers give 3, zero or one
     * give 1.
     */
    private void openGroupClientSelect(BaseViewHolder holder, View ignored, MallSubmitReqBean data) {
        if (data.isGroupBuy()) {
            String targetId = fromCart == 0 ? data.getJinhuoOrderId() : data.getGoodsId();
            MallSelectClientActivity.startForGroupClient(this, data.getGoodsCategoryId(), targetId)
                    .subscribe(r -> onGroupClientSelected(data, holder, r));
        }
    }

    private void onGroupClientSelected(MallSubmitReqBean data, BaseViewHolder holder, ActivityResult2 r) throws Exception {
        if (r.getResultCode() == Activity.RESULT_OK) {
            ArrayList<GetCustomerListResBean> bean = r.getData().getParcelableArrayListExtra("single_client_list");
            GroupClientBean group = r.getData().getParcelableExtra("group_client");
            data.getPersonPhysicistIds().clear();
            data.getPersonPhysicistIds().addAll(bean);
            data.setGroupClientBean(group);
            data.setNeedCyverio(true);
            data.setNum(bean.size() > 1 ? bean.size() : 1);
            submitAdapter.notifyItemChanged(holder.getBindingAdapterPosition());
        }
    }

    /**
     * The voucher row is shown only for a non-empty list; loadOnResume can show it again when
     * custom goods are present.
     */
    public void updateVoucherVisibility(List<UserVoucherBean> ignore) {
        if (ignore != null && !ignore.isEmpty()) {
            voucherLayout.setVisibility(View.VISIBLE);
        } else {
            voucherLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True as soon as one item has goods type 2; an empty list gives false.
     */
    public final boolean hasCustomGoods() {
        for (MallSubmitReqBean item : submitItems) {
            if (item.getGoodsType() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Switches the row back to its "add address" state; with address null, submitOrder refuses to
     * continue.
     */
    public void clearAddress() {
        this.address = null;
        addressDetail.setVisibility(View.GONE);
        addressName.setText("添加新地址");
        addressIcon.setImageDrawable(ColorHelper.getDrawable(this, R.drawable.plus));
    }

    /**
     * Non-empty parts are joined with no separator in the order province, city, district, detail;
     * empty or null parts are skipped.
     */
    public void showAddress(AddressPageResBean e) {
        this.address = e;
        addressDetail.setVisibility(View.VISIBLE);
        addressName.setText(String.format("%s %s", e.getStoreAddressShoujianren(), e.getStoreAddressShoujianrenPhone()));
        StringBuffer buff = new StringBuffer();
        if (!TextUtils.isEmpty(e.getStoreAddressProvince())) {
            buff.append(e.getStoreAddressProvince());
        }
        if (!TextUtils.isEmpty(e.getStoreAddressCity())) {
            buff.append(e.getStoreAddressCity());
        }
        if (!TextUtils.isEmpty(e.getStoreDdressQu())) {
            buff.append(e.getStoreDdressQu());
        }
        if (!TextUtils.isEmpty(e.getStoreDdressInfo())) {
            buff.append(e.getStoreDdressInfo());
        }
        addressDetail.setText(buff.toString());
    }

    /**
     * true clears the card voucher and its balance, false clears the coupon. Neither branch
     * recomputes the totals, so callers call refreshPriceSummary themselves.
     */
    public final void clearDiscount(boolean vouchersOrCoupons) {
        if (vouchersOrCoupons) {
            this.userVoucher = null;
            this.cardBalanceId = null;
            this.cardBalance = 0;
            voucherText.setText("");
        } else {
            coupon = null;
            couponText.setText("");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_confirm_order;
    }

    @Override
    public boolean usesTitleBar() {
        return true;
    }

    /**
     * All four clickable areas share onViewClicked, which branches on the view id.
     */
    public final void bindClickListeners() {
        addressLayout.setOnClickListener(this::onViewClicked);
        submitButton.setOnClickListener(this::onViewClicked);
        discountLayout.setOnClickListener(this::onViewClicked);
        voucherLayout.setOnClickListener(this::onViewClicked);
    }

    /**
     * The address and voucher screens return results through subscriptions. The voucher screen
     * receives the store, the items and the current voucher.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.address_layout:
                MasterAddressListActivity.startForSelect(this)
                        .subscribe(r -> this.onAddressSelected(r));
                break;
            case R.id.discount_layout:
                this.openReceiveDiscount();
                break;
            case R.id.voucher_layout:
                CardVoucherActivity.startForResult(this, this.storeId, this.submitItems, userVoucher)
                        .subscribe(r -> onVoucherSelected(r));
                break;
            case R.id.tv_submit:
                this.submitOrder();
                break;
        }
    }

    /**
     * Only a RESULT_OK result with "address_info" replaces the shown address.
     */
    private void onAddressSelected(ActivityResult2 r) {
        if (r.getResultCode() == Activity.RESULT_OK) {
            this.showAddress((AddressPageResBean) r.getData().getParcelableExtra("address_info"));
        }
    }

    /**
     * On RESULT_OK a non-null voucher clears the coupon and sets the balance and its id; the
     * remaining-amount label is written only when that amount is above 0. A null voucher resets
     * the balance. Totals are recomputed in both cases.
     */
    private void onVoucherSelected(ActivityResult2 r) throws Exception {
        if (r.getResultCode() == Activity.RESULT_OK) {
            UserVoucherBean item = r.getData().getParcelableExtra("CardVoucherBean");
            this.userVoucher = item;

            if (userVoucher != null) {
                this.clearDiscount(false);
                this.cardBalanceId = item.getCardBalanceId();
                this.cardBalance = item.getSumCardTicketAmout();
                if (item.getSumCardTicketAmout() > 0) {
                    voucherLayout.setVisibility(View.VISIBLE);
                    voucherText.setText(
                            String.format("使用（剩余额度%s）", FormatUtils.doubleFormat(item.getSumCardTicketAmout())));
                }
            } else {
                cardBalance = 0;
                cardBalanceId = null;
                voucherText.setText("");
            }
            this.refreshPriceSummary();
        }
    }


    /**
     * An address must be set. Its id may be empty only when the first item has a person order id,
     * and addressId is then sent empty. When the first item's shop type is 2, every item except
     * goods type 3 needs at least as many customers as its count. When the item is flagged, each
     * of those customers also needs cloth data. payAmount and discountAmount come from the last
     * refreshPriceSummary.
     */
    @SuppressLint("CheckResult")
    public final void submitOrder() {
        String addressId = null;
        if (address != null) {
            if (TextUtils.isEmpty(address.getStoreAddressId()) && TextUtils.isEmpty(submitItems.get(0).getPersonOrderId())) {
                ToastUtils2.show("请添加收货地址");
                return;
            } else {
                addressId = address.getStoreAddressId();
            }

        } else {
            ToastUtils2.show("请添加收货地址");
            return;

        }
        if (submitItems.get(0).getGoodsShopType() == 2) {
            for (MallSubmitReqBean item : submitItems) {
                if (item.getGoodsType() != 3) {
                    if (item.getPersonPhysicistIds().size() < item.getNum()) {
                        ToastUtils2.show("请选择量体数据");
                        return;
                    }
                    for (GetCustomerListResBean p : item.getPersonPhysicistIds()) {
                        if (!p.isCreateClothData() && item.isNeedCyverio()) {
                            ToastUtils2.show(String.format("%s 还未设置成衣数据", p.getPersonName()));
                            return;
                        }
                    }
                }
            }
        }

        String couponId = coupon == null ? null : coupon.getCouponReceiveId();
        String remarkText = remarkInput.getText().toString();
        // fromCart is forwarded so the payment screen receives the same origin flag this screen
        // was opened with.
        MasterPayActivity.startForOrder(this, payAmount, discountAmount,
                        addressId, cardBalanceId, couponId, remarkText, submitItems,
                        fromCart, 2)
                .subscribe(r -> onPayResult(r));

    }

    public static void onPayResult(ActivityResult2 r) throws Exception {
        r.getResultCode();
    }

    /**
     * Runs the price calculation and the presenter's goods-info load on resume, and forces the
     * voucher row visible when any custom goods (type 2) are present.
     */
    @Override
    public void loadOnResume() {
        this.refreshPriceSummary();
        this.getPresenter().loadGoodsInfo(storeId, submitItems);
        if (this.hasCustomGoods()) {
            voucherLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each call builds a new delegate, list and adapter, which drops any earlier items. A zero
     * change duration stops notifyItemChanged rows from cross-fading when a client is picked.
     */
    public final void initGoodsList() {
        submitAdapterDelegate = new MallSubmitAdapter();
        submitList = new Items();
        submitAdapter = new MultiTypeAdapter(submitList);
        submitAdapter.register(MallSubmitReqBean.class, submitAdapterDelegate);
        goodsRecycler.setAdapter(submitAdapter);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.getItemAnimator().setChangeDuration(0);
    }

    /**
     * Rebuilds an empty adapter. Items are not added here; each one is handed to loadCyverioConfig
     * instead.
     */
    public void setSubmitItems(ArrayList<MallSubmitReqBean> params) {
        this.initGoodsList();
        for (MallSubmitReqBean p : params) {
            this.getPresenter().loadCyverioConfig(p.getGoodsCategoryId(), p);
        }
    }

    /**
     * Appends one item and redraws the whole list.
     */
    public void addSubmitItem(MallSubmitReqBean bean) {
        submitList.add(bean);
        submitAdapter.notifyDataSetChanged();
    }


    /**
     * Buy-now entry: wraps the single item in a list and sets from_cart to 2.
     */
    public static void start(Activity context, String storeId, MallSubmitReqBean param) {
        ArrayList<MallSubmitReqBean> params = new ArrayList<>();
        params.add(param);
        Intent intent = new Intent(context, MallConfirmOrderActivity.class);
        intent.putExtra("target_store_id", storeId);
        intent.putExtra("data", params);
        intent.putExtra("from_cart", 2);
        ActivityUtils.startActivity(intent);
    }


    /**
     * @param storeId 商品店铺
     * @param params  提交的商品
     */
    public static void startWithCart(Context context, String storeId, ArrayList<MallSubmitReqBean> params) {
        // Cart entry: sets from_cart to 0, so items are identified by their jinhuo order ids.
        Intent intent = new Intent(context, MallConfirmOrderActivity.class);
        intent.putExtra("data", params);
        intent.putExtra("from_cart", 0);
        intent.putExtra("target_store_id", storeId);
        ActivityUtils.startActivity(intent);
    }
}
