/*
 * Binds a collection entry into a goods row: the image, the description, and the money with a ¥
 * prefix, with the count text hidden.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.CollectionListResBean;
import util.UrlUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class GoodsBinder extends LwItemBinder<CollectionListResBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_goods, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, CollectionListResBean item) {
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        ImageLoaderUtils.getInstance().loadImage(holder.getView().getContext(), ivGoods, UrlUtils.goodsImageUrl(item.getImgs()));
        holder.setText(R.id.tv_goods_description, item.getDescri());
        holder.setText(R.id.tv_price, "¥" + item.getMoney());
        // Hidden on each bind, so a recycled row does not show a count.
        holder.setVisible(R.id.tv_count, false);
    }
}
