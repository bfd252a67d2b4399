package com.solvirio.and.module.common.discount;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.DiscountResBean;
import com.blankj.utilcode.util.TimeUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

/**
 * 优惠券管理item
 */

public class DiscountBinder extends LwItemBinder<DiscountResBean> {
    /**
     * This is the tab status passed in at construction. Only 0 gets the blue icon, and every other
     * value gets the grey one.
     */
    private int mStatus;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_discount, parent, false);
    }

    public DiscountBinder(int status) {
        mStatus = status;
    }


    @Override
    protected void onBind(LwViewHolder holder, DiscountResBean item) {
        ImageView iv_discount = holder.getView(R.id.iv_discount);
        if (mStatus == 0) {
            iv_discount.setBackgroundResource(R.mipmap.icon_discount_blue);
        } else {
            iv_discount.setBackgroundResource(R.mipmap.icon_discount_grey);
        }
        //优惠券名称
        holder.setText(R.id.tv_discount_name, item.getName());
        //使用范围
        if (item.getUseGoods() == 0) {
            // useGoods 0 means the coupon is usable across the whole store. Any other value means
            // it applies only to chosen goods.
            holder.setText(R.id.tv_discount_range, String.format(holder.getView().getContext().getString(R.string.and_goods_discount), "全店使用"));
        } else {
            holder.setText(R.id.tv_discount_range, String.format(holder.getView().getContext().getString(R.string.and_goods_discount), "指定商品适用"));

        }
        //优惠券券金额
        holder.setText(R.id.tv_discount_money, String.format(holder.getView().getContext().getString(R.string.and_money), new Double(item.getMoney()).intValue()));
        //优惠券条件
        holder.setText(R.id.tv_discount_condition, String.format(holder.getView().getContext().getString(R.string.and_manMoney), new Double(item.getManMoney()).intValue()));
        //优惠券过期时间
        long outTime;
        // An empty outDate becomes 0 and shows as permanently valid. A date at or before now shows
        // as expired.
        if (TextUtils.isEmpty(item.getOutDate())) {
            outTime = 0;
        } else {
            outTime = TimeUtils.string2Millis(item.getOutDate());
        }
        if (outTime == 0) {
            holder.setText(R.id.tv_discount_deadline, "永久有效");
        } else if (outTime > System.currentTimeMillis()) {
            holder.setText(R.id.tv_discount_deadline, String.format(holder.getView().getContext().getString(R.string.and_deadline), item.getOutDate()));
        } else {
            holder.setText(R.id.tv_discount_deadline, "已失效");
        }
    }
}
