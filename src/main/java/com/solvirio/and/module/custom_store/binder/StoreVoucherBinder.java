/*
 * Renders a store recharge voucher: title and bonus text built from the recharge and return
 * amounts, an expiry line, and which goods it applies to.
 */
package com.solvirio.and.module.custom_store.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.StoreVoucherBean;
import com.blankj.utilcode.util.TimeUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class StoreVoucherBinder extends LwItemBinder<StoreVoucherBean> {

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_store_voucher, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, StoreVoucherBean item) {

        // %d requires the recharge and return amounts to be integer-typed values.
        holder.setText(R.id.tv_title, String.format("充值¥%d", item.getRechargeAmount()));
        holder.setText(R.id.tv_value, String.format("充值%d元送%d元", item.getRechargeAmount(), item.getReturnAmout()));


        long expireTime = 0;
        String effectiveDate = item.getEffectiveDate();

        if (TextUtils.isEmpty(effectiveDate)) {
            expireTime = 0;
        } else {
            expireTime = TimeUtils.string2Millis(effectiveDate);
        }

        // A positive time already in the past shows the expired label. Zero or less, including an
        // empty date, shows the permanent label. A future time keeps the raw date string.
        if (expireTime > 0 && expireTime < System.currentTimeMillis()){
            effectiveDate = "已失效";
        } else if (expireTime <= 0){
            effectiveDate = "永久有效";
        }

        holder.setText(R.id.tv_period_tip, String.format("到期时间：%s", effectiveDate));
        // A use-goods flag of 1 means specified goods only; any other value means all goods.
        holder.setText(R.id.tv_rank, item.getUseGoods() == 1 ? "使用商品：指定商品适用 不限使用金额":"使用商品：所有商品适用 不限使用金额");
    }
}
