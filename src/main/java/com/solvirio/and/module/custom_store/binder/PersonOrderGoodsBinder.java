/*
 * Binds one goods line of a personal order into the same layout as the shop order goods, showing
 * only the image, title, unit price, count and an optional fabric name. Each bind flags off every
 * shop-only view (type, buy type, after-sales, evaluate, measure data), so recycled rows never
 * keep them.
 */
package com.solvirio.and.module.custom_store.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.PersonOrderDetailVOListBean;
import com.solvirio.and.utils.LwStringHelper;
import util.UrlUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class PersonOrderGoodsBinder extends LwItemBinder<PersonOrderDetailVOListBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_mall_order_details_goods, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, PersonOrderDetailVOListBean item) {
        Context context = holder.itemView.getContext();
        ImageView iv = holder.getView(R.id.iv_goods);
        ImageLoaderUtils.getInstance().loadImage(context, iv, UrlUtils.goodsImageUrl(item.getPersonOrderDetailGoodsImgs()));
        // The title is plain text, without the tag span the shop binder adds.
        holder.setText(R.id.tv_goods_description, item.getPersonOrderDetailGoodsTitle());
        holder.setText(R.id.tv_price, LwStringHelper.getPriceStr(item.getPersonOrderDetailDanjiaMoney()));
        // A count of 2 gives "x2".
        holder.setText(R.id.tv_count, String.format("x%d", item.getPersonOrderDetailNum()));
        holder.setGone(R.id.rb_type, false);
        holder.setGone(R.id.rb_buy_type, false);
        holder.setGone(R.id.btn_aftersales, false);
        holder.setGone(R.id.btn_evaluate, false);
        holder.setGone(R.id.tv_check_cyverio_data, false);
        // The spec flag is true only for a non-empty fabric name, so null and "" both clear it.
        if (!TextUtils.isEmpty(item.getFabricName())) {
            holder.setGone(R.id.tv_spec, true);
            holder.setText(R.id.tv_spec, item.getFabricName());
        } else {
            holder.setGone(R.id.tv_spec, false);
        }
    }
}
