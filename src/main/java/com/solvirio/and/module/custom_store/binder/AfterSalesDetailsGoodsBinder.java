/*
 * Fills one goods row of an after-sales detail from either the personal-order fields or the
 * store-order fields of the same bean. The per-item choice depends on whether a personal-order
 * goods id is present. The shared order-goods layout's rating, buy-type, after-sales, evaluate and
 * data-check controls are hidden on every bind. The spec line is shown only when a fabric name
 * exists.
 */
package com.solvirio.and.module.custom_store.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.AfterSalesDetailsGoodsBean;
import com.solvirio.and.utils.LwStringHelper;
import util.UrlUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class AfterSalesDetailsGoodsBinder extends LwItemBinder<AfterSalesDetailsGoodsBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_mall_order_details_goods, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, AfterSalesDetailsGoodsBean data) {
        Context context = holder.itemView.getContext();
        ImageView iv_goods = holder.getView(R.id.iv_goods);

        // A non-empty personal-order goods id selects the personal fields; otherwise, including a
        // null id, the store-order fields are used.
        if (!TextUtils.isEmpty(data.getPersonOrderDetailGoodsId())) {
            ImageLoaderUtils.getInstance().loadImage(context, iv_goods, UrlUtils.goodsImageUrl(data.getPersonOrderDetailGoodsImgs()));
            holder.setText(R.id.tv_goods_description, data.getPersonOrderDetailGoodsTitle());
            holder.setText(R.id.tv_price, LwStringHelper.getPriceStr(data.getPersonOrderDetailDanjiaMoney()));
            // The count is prefixed with "x", so a quantity of 3 shows as "x3".
            holder.setText(R.id.tv_count, String.format("x%d", data.getPersonOrderDetailNum()));
        } else {
            ImageLoaderUtils.getInstance().loadImage(context, iv_goods, UrlUtils.goodsImageUrl(
                    data.getStoreOrderDetailGoodsImg()));
            holder.setText(R.id.tv_goods_description, data.getStoreOrderDetailGoodsTitle());
            holder.setText(R.id.tv_price, LwStringHelper.getPriceStr(data.getStoreOrderDetailDanjiaMoney()));
            holder.setText(R.id.tv_count, String.format("x%d", data.getStoreOrderDetailNum()));
        }
        // A false flag hides the view; the fabric branch below shows true as the visible state.
        holder.setGone(R.id.rb_type, false);
        holder.setGone(R.id.rb_buy_type, false);
        holder.setGone(R.id.btn_aftersales, false);
        holder.setGone(R.id.btn_evaluate, false);
        holder.setGone(R.id.tv_check_cyverio_data, false);

        // Visibility is set in both branches so a recycled holder never keeps the previous row's
        // spec line.
        if (!TextUtils.isEmpty(data.getFabricName())) {
            holder.setGone(R.id.tv_spec,true);
            holder.setText(R.id.tv_spec,data.getFabricName());
        }else {
            holder.setGone(R.id.tv_spec,false);
        }
    }
}
