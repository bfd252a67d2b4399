/*
 * Binds a GoodsResBean into a followed-goods row: title, price with a ¥ prefix, description as the
 * size text, and the item's first image.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsResBean;
import util.UrlUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class GoodsBinderWithoutInterface extends LwItemBinder<GoodsResBean> {

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.user_item_user_attention_goods, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GoodsResBean item) {
        holder.setText(R.id.tv_goods_introduce, item.getTitle());
        holder.setText(R.id.tv_price, String.format("¥%s", String.valueOf(item.getMoney())));
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        holder.setText(R.id.tv_goods_size, item.getDescri());
        // Only the first image is used, so getImgsList must return a non-empty list or the bind
        // throws.
        ImageLoaderUtils.getInstance().loadImage(holder.itemView.getContext(), ivGoods, UrlUtils.goodsImageUrl(item.getImgsList().get(0)));
    }
}
