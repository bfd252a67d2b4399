/*
 * Shows one voucher that arrives as a Parcelable extra. initData fills the recharge, bonus, expiry
 * and usage texts, loads the voucher background with Glide, and asks the presenter for the
 * voucher's goods by card ticket id. It also sets up a two-column grid for those goods. showGoods
 * replaces the grid contents. Tapping a goods item opens its detail page, and tapping the
 * background layout opens MasterPayActivity to pay for the voucher.
 */
package com.solvirio.and.module.custom_store.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.bean.StoreVoucherBean;
import com.solvirio.and.module.measure_master.activity.MasterPayActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

import java.util.List;

import app.adapter2.GoodsItemBinder;
import app.store.presenter.BuyVoucherDetailsPresenter;

import resources.ColorHelper;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import recycler.BaseViewHolder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import decoration.SpaceItemDecoration;

public class BuyVoucherDetailsActivity extends BaseActivity<BuyVoucherDetailsPresenter> {


    public TextView rechargeAmountText;
    public TextView returnAmountText;
    public TextView expireDateText;
    public RelativeLayout backgroundLayout;
    public TextView usageText;
    public StoreVoucherBean voucher;
    public RecyclerView goodsRecyclerView;
    public GoodsItemBinder goodsBinder;
    public MultiTypeAdapter goodsAdapter;
    public Items goodsList;

    /**
     * The bean travels as a Parcelable extra and is read back with getParcelableExtra. The screen
     * is started without waiting for a result, unlike BuyVoucherActivity.launch.
     */
    public static void launch(Context context, StoreVoucherBean bean) {
        Intent intent = new Intent(context, BuyVoucherDetailsActivity.class);
        intent.putExtra("storeVoucherBean", bean);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_voucher_details;
    }

    @Override
    public BuyVoucherDetailsPresenter newP() {
        return new BuyVoucherDetailsPresenter();
    }

    @Override
    public void loadPayInfo() {


    }

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // backgroundLayout is only set by bindViews from initData, so it must have run before this
        // listener is attached.
        backgroundLayout.setOnClickListener(this::onPayClicked);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();
        super.initData(savedInstanceState);
        initPage();
        // Read before anything below uses it. A launch without this extra leaves voucher null, and
        // the getters below then throw.
        voucher = getIntent().getParcelableExtra("storeVoucherBean");
        // The bitmap arrives asynchronously and replaces the layout's background once it is ready;
        // until then the layout keeps its own background.
        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.voucher_bg)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        backgroundLayout.setBackground(new BitmapDrawable(resource));
                    }
                });

        String effectiveDate = voucher.getEffectiveDate();
        // A null or empty date is replaced by the permanent-validity text.
        if (TextUtils.isEmpty(effectiveDate)) {
            effectiveDate = "永久有效";
        }
        // Formatted with %d, so both amounts must be integer types. Example: recharge 100 and
        // return 20 give 充值¥100 and 充值100元送20元.
        rechargeAmountText.setText(String.format("充值¥%d", voucher.getRechargeAmount()));
        returnAmountText.setText(String.format("充值%d元送%d元", voucher.getRechargeAmount(), voucher.getReturnAmout()));
        expireDateText.setText(String.format("到期时间：%s", effectiveDate));
        String usageTextStr;
        // useGoods 1 gets the goods-restricted text in the primary color; any other value gets the
        // all-goods text in red.
        if (voucher.getUseGoods() == 1) {
            usageText.setTextColor(ColorHelper.getColor(this, R.color.colorPrimary));
            usageTextStr = "指定商品使用 查看商品";
        } else {
            usageText.setTextColor(ColorHelper.getColor(this, R.color.common_red_FF0000));
            usageTextStr = "所有商品使用 不限使用金额";
        }
        usageText.setText(usageTextStr);
        // showGoods relies on goodsList and goodsAdapter, which are only built on the lines after
        // this request.
        getPresenter().loadVoucherDetails(voucher.getCardTicketId());
        goodsAdapter = new MultiTypeAdapter(goodsList = new Items());
        goodsAdapter.register(GoodsResBean.class, goodsBinder = new GoodsItemBinder());
        goodsRecyclerView.setAdapter(goodsAdapter);
        final int space = SizeUtils.dp2px(10.0F);
        goodsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The same 10dp spacing is passed for all six arguments, so the gaps match on every side
        // of every cell in the two-column grid.
        goodsRecyclerView.addItemDecoration(new SpaceItemDecoration(space, space, space, space, space, space));
        goodsBinder.setOnItemClickListener(this::onGoodsItemClick);
    }

    private void onGoodsItemClick(BaseViewHolder itemHandle, GoodsResBean goodsResBean) {
        MallGoodsDetailsActivity.start(this, goodsResBean.getGoodsId());
    }

    private void onPayClicked(View view) {
        MasterPayActivity.startForVoucher(this, voucher);
    }

    public final void bindViews() {
        expireDateText = findViewById(R.id.text_voucher_expire_date);
        backgroundLayout = findViewById(R.id.rootView);
        returnAmountText = findViewById(R.id.text_voucher_return);
        findViewById(R.id.titlebar);
        rechargeAmountText = findViewById(R.id.text_voucher_recharge_amount);
        usageText = findViewById(R.id.text_voucher_usage);
        goodsRecyclerView = findViewById(R.id.list_voucher_goods);
    }

    public void showGoods(List<GoodsResBean> goods) {
        // Replaces rather than appends, so an empty list leaves the grid empty.
        goodsList.clear();
        goodsList.addAll(goods);
        goodsAdapter.notifyDataSetChanged();
    }
}
