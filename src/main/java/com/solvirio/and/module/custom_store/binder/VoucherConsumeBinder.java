/*
 * Binds one voucher ledger entry according to its consume status. Status 0 is a goods purchase and
 * status 2 is an expiry of remaining credit; both are shown as a deduction in the primary color.
 * Any other status is a recharge, shown as an addition in red with its validity date. Every branch
 * sets the title, price, color and order line, so a recycled row keeps no stale text.
 */
package com.solvirio.and.module.custom_store.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.VoucherConsumeDetailsBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class VoucherConsumeBinder extends LwItemBinder<VoucherConsumeDetailsBean> {

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_card_voucher_consume_details, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, VoucherConsumeDetailsBean item) {

        Context context = holder.itemView.getContext();

        if (item.getConsumeStatus() == 0) {
            // Status 2 also hides tv_period_time, so a recycled row does not keep the previous
            // state.
            holder.setGone(R.id.tv_period_time, false);
            holder.setText(R.id.tv_title, "购买商品");
            holder.setTextColor(R.id.tv_consume_price, context.getColor(R.color.colorPrimary));
            // The (int) cast drops any fraction, so 12.7 is shown as -12.
            holder.setText(R.id.tv_consume_price, String.format("-%d额度", (int) item.getConsumeMoney()));
            holder.setText(R.id.tv_order_no, "订单编号：" + item.getOrderNo());
        } else if (item.getConsumeStatus() == 2) {
            holder.setGone(R.id.tv_period_time, false);
            holder.setTextColor(R.id.tv_consume_price, context.getColor(R.color.colorPrimary));
            holder.setText(R.id.tv_consume_price, String.format("-%d额度", (int) item.getConsumeMoney()));
            holder.setText(R.id.tv_title, "剩余额度到期");
            holder.setText(R.id.tv_order_no, String.format("充值%d额度到期时间%s", item.getRechargeAmount(), item.getEffectiveDate()));
        } else {
            holder.setGone(R.id.tv_period_time,true);
            holder.setTextColor(R.id.tv_consume_price, context.getColor(R.color.red_FA574E));
            holder.setText(R.id.tv_title, String.format("充%d返%d", item.getRechargeAmount(), item.getReturnAmout()));
            // There is no cast here, so the recharge money must already be an integer type for %d.
            holder.setText(R.id.tv_consume_price, String.format("+%d额度", item.getRechargeMoney()));
            holder.setText(R.id.tv_order_no, item.getPurchaseDate());
            // An empty effective date means the recharge never expires.
            if (TextUtils.isEmpty(item.getEffectiveDate())) {
                holder.setText(R.id.tv_period_time, "永久有效");
            } else {
                holder.setText(R.id.tv_period_time, String.format("有效期至%s", item.getEffectiveDate()));
            }
        }
    }
}
