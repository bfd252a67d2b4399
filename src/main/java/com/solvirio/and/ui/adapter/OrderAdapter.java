/*
 * Binds one Order per row of an order list, reading all goods data from the first entry of
 * getOrderDetailList(). The status label, both prices and which action views show depend on
 * getOrderStat() together with AppDataUtils.isCustomizedShop(). For status 2 in a customized shop,
 * they also depend on that first detail's getGoodsOrderStatus(). Taps on tv_shipping and
 * tv_editPrice go to the caller's child-click listener, which tells them apart by view id.
 */
package com.solvirio.and.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solvirio.and.R;
import com.solvirio.and.bean.Order;
import util.GsonUtils;
import util.EmptyChecks;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.allavex.common.utils.AppDataUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * Lists orders, switching labels, prices and action buttons on AppDataUtils.isCustomizedShop(). Every
 * order must have at least one detail, because only the first one is read.
 */
public class OrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {


    public OrderAdapter(int layoutResId, @Nullable List<Order> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {

        helper.setText(R.id.tv_shopName, item.getPersonNickName());
        // Only statuses 2 and 9 get fixed labels here; any other value shows the text from
        // getOrderStatus() as it is.
        if (item.getOrderStat() == 2) {
            if (AppDataUtils.isCustomizedShop()) {
                if (item.getOrderDetailList().get(0).getGoodsOrderStatus() == 0) {
                    helper.setText(R.id.tv_shopNameStatus, "待工厂发货");
                } else {
                    helper.setText(R.id.tv_shopNameStatus, "待生产，待发货");
                }
            } else {
                helper.setText(R.id.tv_shopNameStatus, "待发货");
            }
        } else if (item.getOrderStat() == 9) {
            helper.setText(R.id.tv_shopNameStatus, "交易关闭");
        } else {
            helper.setText(R.id.tv_shopNameStatus, item.getOrderStatus());
        }
        helper.setText(R.id.tv_goodsTitle, item.getOrderDetailList().get(0).getGoodsTitle());
        // A customized shop shows the first detail's unit price and the order's paid amount. Other
        // shops take both prices from the first detail's getFactoryGoodsMoney() and
        // getFactorySumMoney(), so an order with several details shows only its first line's
        // figures.
        if (AppDataUtils.isCustomizedShop()) {
            helper.setText(R.id.tv_goodsPrice, "¥" + item.getOrderDetailList().get(0).getPersonOrderDetailDanjiaMoney());
            helper.setText(R.id.tv_actualPrice, "¥" + item.getPayMoney());
        } else {
            helper.setText(R.id.tv_goodsPrice, "¥" + item.getOrderDetailList().get(0).getFactoryGoodsMoney());
            helper.setText(R.id.tv_actualPrice, "¥" + item.getOrderDetailList().get(0).getFactorySumMoney());


        }
        helper.setText(R.id.tv_goodsNoNum, "x" + item.getGoodsCount());
        helper.setText(R.id.tv_goods_size, item.getCreateDate());
        helper.setText(R.id.tv_temp, "共" + item.getGoodsCount() + "件商品");
        AutoLinearLayout linearLayout = helper.getView(R.id.all_shipping);
        TextView tv_shipping = helper.getView(R.id.tv_shipping);
        TextView tv_editPrice = helper.getView(R.id.tv_editPrice);
        // In a customized shop, status 1 shows the price-edit view and the container and hides
        // shipping. Status 2 hides price editing and shows the container and shipping only when
        // the first detail's getGoodsOrderStatus() is 1. Any other status hides the container.
        if (AppDataUtils.isCustomizedShop()) {
            if (item.getOrderStat() == 1) {
                tv_editPrice.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.VISIBLE);
                tv_shipping.setVisibility(View.GONE);
            } else if (item.getOrderStat() == 2) {
                tv_editPrice.setVisibility(View.GONE);
                linearLayout.setVisibility(item.getOrderDetailList().get(0).getGoodsOrderStatus() == 1 ? View.VISIBLE : View.GONE);
                tv_shipping.setVisibility(item.getOrderDetailList().get(0).getGoodsOrderStatus() == 1 ? View.VISIBLE : View.GONE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            // For other shops, the container and the shipping view show only at status 2, and the
            // price-edit view shows only at status 1.
            linearLayout.setVisibility(item.getOrderStat() == 2 ? View.VISIBLE : View.GONE);
            tv_shipping.setVisibility(item.getOrderStat() == 2 ? View.VISIBLE : View.GONE);
            tv_editPrice.setVisibility(item.getOrderStat() == 1 ? View.VISIBLE : View.GONE);
        }


        // getGoodsImg() is parsed as a JSON array of strings, and only its first element is used,
        // appended to a fixed image base path. A list that isObjectEmpty reports as empty falls
        // back to the logo drawable.
        List<String> list = GsonUtils.parseJsonToList(item.getOrderDetailList().get(0).getGoodsImg(), new TypeToken<List<String>>() {
        }.getType());
        if (EmptyChecks.isObjectEmpty(list)) {
            Glide.with(mContext).load(ContextCompat.getDrawable(mContext, R.drawable.logo)).into((ImageView) helper.getView(R.id.image));
        } else {
            Glide.with(mContext).load("https://files.example/goods/imgs/" + list.get(0)).into((ImageView) helper.getView(R.id.image));
        }


        // Registered on every bind, so the child-click listener receives taps from both views
        // whether or not they are visible.
        helper.addOnClickListener(R.id.tv_shipping);
        helper.addOnClickListener(R.id.tv_editPrice);
    }

}
