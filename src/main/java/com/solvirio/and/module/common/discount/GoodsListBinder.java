package com.solvirio.and.module.common.discount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.SpecialGoodsBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

/**
 * 指定商品列表item
 */

public class GoodsListBinder extends LwItemBinder<SpecialGoodsBean> {

    /**
     * Each row shows only the goods title, and no other field of SpecialGoodsBean.
     */
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_goods_list, parent, false);
    }


    @Override
    protected void onBind(LwViewHolder holder, SpecialGoodsBean item) {
        holder.setText(R.id.tv_goods_name, item.getGoodsMaxLengthTitle());
    }
}
