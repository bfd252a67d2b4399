/*
 * Binds one price tier as a price and its condition text, with colours chosen for the whole binder
 * by the supportProcess flag given at construction.
 */
package com.solvirio.and.module.custom_store.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsRankPriceBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class GoodsPriceBinder extends LwItemBinder<GoodsRankPriceBean> {

    private boolean supportProcess;
    /**
     * Kept only to resolve colour resources in onBind.
     */
    private Context context;



    public GoodsPriceBinder(boolean supportProcess, Context context) {
        this.supportProcess = supportProcess;
        this.context = context;
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_goods_price, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GoodsRankPriceBean item) {
        // False gives a red price over grey condition text, true makes both white; each branch
        // sets both colours, so a reused view never keeps the other scheme.
        if (!supportProcess) {
            holder.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.red_FA574E));
            holder.setTextColor(R.id.tv_condition, ContextCompat.getColor(context, R.color.and_grey_a6a6a6));
        } else {
            holder.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.white));
            holder.setTextColor(R.id.tv_condition, ContextCompat.getColor(context, R.color.white));
        }
        // The price is printed as ¥ plus the raw value, not through the price formatter the other
        // binders use.
        holder.setText(R.id.tv_price, "¥" + item.getPrice());
        holder.setText(R.id.tv_condition, item.getConditionWord());
    }
}
