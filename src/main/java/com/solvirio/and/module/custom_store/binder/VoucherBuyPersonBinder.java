/*
 * Binds one voucher purchase record: buyer name, purchase date split over two lines, remaining
 * balance and a figure derived from the amounts.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.VoucherUserBuyRecordBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class VoucherBuyPersonBinder extends LwItemBinder<VoucherUserBuyRecordBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_discount_receive, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, VoucherUserBuyRecordBean item) {
        holder.setText(R.id.tv_person_nickName, item.getPersonName());
        // Only the first space becomes a line break, so a date followed by a time splits into two
        // lines. A null purchase date throws here.
        holder.setText(R.id.tv_coupon_ReceiveDate, item.getPurchaseDate().replaceFirst(" ","\n"));
        holder.setText(R.id.tv_coupon_status,String.valueOf(item.getCardTicketBalance()));
        // Return amount plus balance minus the card total; for example 50 + 80 - 100 = 30.
        holder.setText(R.id.tv_use_time,String.valueOf(item.getReturnAmout()+item.getCardTicketBalance()-item.getSumCardTicketAmout()));
        holder.setText(R.id.tv_order_num,"查看详情");
    }
}
