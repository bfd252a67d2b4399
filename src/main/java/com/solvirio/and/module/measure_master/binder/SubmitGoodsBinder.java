/*
 * Binds one goods entry of a submitted order into the same item_goods layout that OrderGoodsBinder
 * uses, and adds a spec line. The image goes through UrlUtils.goodsImageUrl, the count shows as x
 * plus the number, and the price shows as the yuan sign plus LwStringHelper.doubleFormat.
 */
package com.solvirio.and.module.measure_master.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MasterSubmitBean;
import com.solvirio.and.utils.LwStringHelper;
import util.UrlUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class SubmitGoodsBinder extends LwItemBinder<MasterSubmitBean.GoodsBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_goods, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, MasterSubmitBean.GoodsBean bean) {
        Context context = holder.itemView.getContext();
        ImageView imageView = holder.getView(R.id.iv_goods);
        ImageLoaderUtils.getInstance().loadImage(context, imageView, UrlUtils.goodsImageUrl(bean.getImg()));
        holder.setText(R.id.tv_goods_description, bean.getName());
        holder.setText(R.id.tv_count, String.format("x%d", bean.getNum()));
        holder.setText(R.id.tv_price, String.format("¥%s", LwStringHelper.doubleFormat(bean.getPrice())));
        // TextUtils.isEmpty is true for both a null and an empty spec, so either case passes false
        // to setGone and writes no new text to tv_spec; any other spec passes true and is written.
        if (TextUtils.isEmpty(bean.getSpec())) {
            holder.setGone(R.id.tv_spec, false);
        } else {
            holder.setGone(R.id.tv_spec, true);
            holder.setText(R.id.tv_spec, bean.getSpec());
        }
    }


}
