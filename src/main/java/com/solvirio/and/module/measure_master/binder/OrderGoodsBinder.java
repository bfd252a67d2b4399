/*
 * Fills the item_goods row from one order-detail bean. The image path goes through
 * UrlUtils.goodsImageUrl before loading, and then the title, count and unit price are set.
 */
package com.solvirio.and.module.measure_master.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.solvirio.and.utils.LwStringHelper;
import util.UrlUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class OrderGoodsBinder extends LwItemBinder<StoreOrderDetailVOSBean> {
    private String mUserType;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_goods, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, StoreOrderDetailVOSBean bean) {
        Context context = holder.itemView.getContext();
        ImageView imageView = holder.getView(R.id.iv_goods);
        ImageLoaderUtils.getInstance().loadImage(context, imageView, UrlUtils.goodsImageUrl(bean.getStoreOrderDetailGoodsImg()));
        holder.setText(R.id.tv_goods_description, bean.getStoreOrderDetailGoodsTitle());
        // The %d format needs an integral value, so a quantity of 3 shows as x3.
        holder.setText(R.id.tv_count, String.format("x%d", bean.getStoreOrderDetailNum()));
        // The price is formatted by LwStringHelper.doubleFormat and then prefixed with the yuan
        // sign.
        holder.setText(R.id.tv_price, String.format("¥%s", LwStringHelper.doubleFormat(bean.getStoreOrderDetailDanjiaMoney())));
    }


}
