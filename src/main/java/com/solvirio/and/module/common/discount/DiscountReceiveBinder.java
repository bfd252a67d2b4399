package com.solvirio.and.module.common.discount;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.DiscountReceiveResBean;
import com.solvirio.and.utils.MyStringUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

/**
 * 优惠券领取item
 */

public class DiscountReceiveBinder extends LwItemBinder<DiscountReceiveResBean> {

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_discount_receive, parent, false);
    }


    @Override
    protected void onBind(LwViewHolder holder, DiscountReceiveResBean item) {
        //领取人昵称
        holder.setText(R.id.tv_person_nickName, item.getPersonDisanfangAccountNickName());
        //领取时间
        holder.setText(R.id.tv_coupon_ReceiveDate, item.getCouponReceiveDate());
        //优惠券使用情况
        holder.setText(R.id.tv_coupon_status, MyStringUtils.DiscountUseStatus(item.getCouponUse()));
        //优惠券使用的订单号
        if (!TextUtils.isEmpty(item.getOrderNo())) {
            holder.setText(R.id.tv_order_num, item.getOrderNo());
        } else {
            holder.setText(R.id.tv_order_num, "无");
        }

        //优惠券使用时间
        if (TextUtils.isEmpty(item.getPayDate())) {
            holder.setText(R.id.tv_use_time, "未使用");
        } else {
            holder.setText(R.id.tv_use_time, item.getPayDate());
        }


    }
}
