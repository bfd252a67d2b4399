/*
 * Binds a fabric-store row: its image, name, description and a goods count inserted into a string
 * resource template.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.CottonListResBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class CottonWarehouseBinder extends LwItemBinder<CottonListResBean> {


    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_cotton_warehouse, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, CottonListResBean data) {
        ImageView ivCotton=holder.getView(R.id.iv_cotton);
        ImageLoaderUtils.getInstance().loadImage(holder.getView().getContext(),ivCotton,data.getImg());
        holder.setText(R.id.tv_cotton_name,data.getName());
        holder.setText(R.id.tv_cotton_desc,data.getDescri());
        // getGoodsNo is turned into a String before formatting, so the resource template must take
        // it as a string argument.
        holder.setText(R.id.tv_goods_num, String.format(holder.getView().getContext().getString(R.string.and_product_num),String.valueOf(data.getGoodsNo())));

    }
}
