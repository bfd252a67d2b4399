/*
 * Shows a coupon's details. The coupon id from the intent goes to the presenter, which hands the
 * result back through showCoupon. showCoupon fills the amount, threshold, name, store range,
 * expiry and use-range texts, then builds a two-column goods grid. Tapping a goods cell opens that
 * goods item's detail page.
 */
package com.solvirio.and.module.measure_master.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DiscountGoodsAdapter;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.GetDiscountDetailResBean;
import com.solvirio.and.module.custom_store.activity.MallGoodsDetailsActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import decoration.SpaceItemDecoration;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;

import app.presenter.DiscountDetailPresenter;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 * 领取优惠券详情
 */
public class GetDiscountDetailActivity extends BaseActivity<DiscountDetailPresenter> {

    public RecyclerView goodsList;
    public TextView nameText;
    public String couponId;
    public TextView moneyText;
    public TextView manMoneyText;
    public TextView storeNameText;
    public TextView outDateText;
    public TextView useRangeText;

    /**
     * The extra key matches the one initPage reads.
     */
    public static void start(Context context, String couponId) {
        Intent intent = new Intent(context, GetDiscountDetailActivity.class);
        intent.putExtra("couponId", couponId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public DiscountDetailPresenter newP() {
        return new DiscountDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_discount_detail;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void preparePage() {
        super.preparePage();
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        initViews();
        super.initPage(savedInstanceState);
        // The id is read after base page setup; if the extra is missing, null is passed to the
        // presenter.
        couponId = getIntent().getStringExtra("couponId");
        getPresenter().loadDetail(couponId);
    }

    public final void initViews() {
        ImageView backImage = findViewById(R.id.iv_back);
        nameText = findViewById(R.id.tv_name);
        moneyText = findViewById(R.id.tv_money);
        TitleBar titleBar = findViewById(R.id.titlebar);
        useRangeText = findViewById(R.id.tv_user_range);
        goodsList = findViewById(R.id.rv_goods_list);
        outDateText = findViewById(R.id.tv_out_date);
        manMoneyText = findViewById(R.id.tv_man_money);
        storeNameText = findViewById(R.id.tv_discount_range);
    }

    /**
     * A null result returns early and leaves every view as laid out.
     */
    public void showCoupon(GetDiscountDetailResBean coupon) {
        if (coupon == null) {
            return;
        }
        // Amounts go through String.valueOf before formatting, so a whole double such as 100 shows
        // as "100.0".
        String manMoney = String.format(getString(R.string.and_man_money), String.valueOf(coupon.getManMoney()));
        manMoneyText.setText(manMoney);
        String money = String.format(getString(R.string.and_money_sign), String.valueOf(coupon.getMoney()));
        moneyText.setText(money);
        nameText.setText(coupon.getName());
        String storeName = String.format(getString(R.string.and_discount_range), coupon.getStoreName());
        storeNameText.setText(storeName);
        // A null or empty expiry shows a fixed permanent-validity label instead.
        if (!TextUtils.isEmpty(coupon.getOutDate())) {
            outDateText.setText(coupon.getOutDate());
        } else {
            outDateText.setText("永久有效");
        }
        // Only the value 1 shows the specific-goods label; every other value shows the whole-store
        // label.
        if (coupon.getUseGoods() == 1) {
            useRangeText.setText("指定商品使用");
        } else {
            useRangeText.setText("全店使用");
        }
        showGoods(coupon.getCouponGoodsVOList());
    }

    /**
     * Builds a new multi-type adapter over the given list and registers DiscountGoodsAdapter as
     * the binder for the coupon goods bean type.
     */
    public final void showGoods(List<GetDiscountDetailResBean.CouponGoodsVOListBean> couponGoodsVOList) {
        Items itemList = new Items(couponGoodsVOList);
        MultiTypeAdapter adapter = new MultiTypeAdapter(itemList);
        BaseRecyclerAdapter adapter1 = new DiscountGoodsAdapter();
        adapter.register(GetDiscountDetailResBean.CouponGoodsVOListBean.class, adapter1);
        // 10dp is converted to pixels for the device density and used for all six spacing
        // arguments.
        int space = SizeUtils.dp2px(10.0F);
        goodsList.addItemDecoration(new SpaceItemDecoration(
                space, space, space, space, space, space));
        goodsList.setLayoutManager(new GridLayoutManager(this, 2));
        goodsList.setAdapter(adapter);
        // The click listener sits on the binder, so each tap delivers the bean bound to that cell.
        adapter1.setOnItemClickListener(
                (BaseRecyclerAdapter.OnItemClickListener<GetDiscountDetailResBean.CouponGoodsVOListBean>) this::onGoodsClick);
    }

    private void onGoodsClick(BaseViewHolder holder, GetDiscountDetailResBean.CouponGoodsVOListBean bean) {
        MallGoodsDetailsActivity.start(this, bean.getGoodsId());
    }
}
