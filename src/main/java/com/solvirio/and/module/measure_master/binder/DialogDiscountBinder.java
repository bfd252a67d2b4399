/*
 * Fills one coupon row of a dialog list from a CouponBean: amount, threshold, name, which goods it
 * applies to, expiry text, and a receive button whose label, colour and enabled state follow
 * whether the coupon has already been received. A callback can be attached through a chaining
 * setter. Because the callback type declares no methods, only whether one is set changes how the
 * button is coloured.
 */
package com.solvirio.and.module.measure_master.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.bean.CouponBean;
import com.blankj.utilcode.util.TimeUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class DialogDiscountBinder extends LwItemBinder<CouponBean> {

    private ChangeBackCallBack mChangeBackCallBack;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_dialog_discount, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, CouponBean item) {
        holder.setText(R.id.tv_discount_money, String.format(holder.getView().getContext().getString(R.string.and_money_sign), String.valueOf(item.getMoney())));
        holder.setText(R.id.tv_discount_condition, String.format(holder.getView().getContext().getString(R.string.and_man_money), String.valueOf(item.getManMoney())));
        holder.setText(R.id.tv_discount_name, item.getName());
        // A useGoods of 0 means the coupon is usable across the whole store; any other value is
        // shown as limited to specific goods.
        if (item.getUseGoods() == 0) {
            holder.setText(R.id.tv_use_arrange, "使用商品：全店使用");
        } else {
            holder.setText(R.id.tv_use_arrange, "指定商品使用");
        }

        // An empty or null outDate is treated as 0, which is shown as permanently valid. Otherwise
        // the raw date string, not the parsed millis, goes into the deadline text.
        long outDate = TextUtils.isEmpty(item.getOutDate()) ? 0 : TimeUtils.string2Millis(item.getOutDate());
        //0为永久
        if (outDate == 0) {
            holder.setText(R.id.tv_discount_deadline, "永久有效");
        } else {
            holder.setText(R.id.tv_discount_deadline, String.format(holder.getView().getContext().getString(R.string.and_discount_deadline), item.getOutDate()));
        }

        TextView tvGet = holder.getView(R.id.tv_get);
        // A null receive id means not yet received, so the button stays enabled and orange. Any id
        // disables the button and greys it out.
        if (item.getCouponReceiveId() == null) {
            tvGet.setEnabled(true);
            holder.setText(R.id.tv_get, "立即领取");
            holder.setBackgroundColor(R.id.tv_get, holder.getView().getContext().getResources().getColor(R.color.and_orange_ffa801));
        } else {
            tvGet.setEnabled(false);
            holder.setText(R.id.tv_get, "已领取");
            holder.setBackgroundColor(R.id.tv_get, holder.getView().getContext().getResources().getColor(R.color.and_grey_eee));
        }

        if (mChangeBackCallBack != null) {
            holder.setBackgroundColor(R.id.tv_get, holder.getView().getContext().getResources().getColor(R.color.and_grey_eee));
        }
    }


    public DialogDiscountBinder setOnSelectSpecCallback(ChangeBackCallBack callBack) {
        mChangeBackCallBack = callBack;
        return this;
    }

    public interface ChangeBackCallBack {
    }
}
