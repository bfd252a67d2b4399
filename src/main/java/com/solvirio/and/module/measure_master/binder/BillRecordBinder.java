/*
 * Draws a bill record row with the same number, time and amount fields as the bill list, but from
 * item_record_bill. The last column shows a status label from MyStringUtils.getBillRecordStatus
 * instead of the type.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GetBillPageResBean;
import com.solvirio.and.utils.MyStringUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class BillRecordBinder extends LwItemBinder<GetBillPageResBean> {

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_record_bill, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GetBillPageResBean getBillPageResBean) {
        holder.setText(R.id.tv_bill_num, getBillPageResBean.getBillNumber());
        holder.setText(R.id.tv_bill_time, getBillPageResBean.getCreateTime());
        holder.setText(R.id.tv_bill_money, getBillPageResBean.getChangeMoney() + "");
        holder.setText(R.id.tv_bill_type, MyStringUtils.getBillRecordStatus(getBillPageResBean.getStatus()));
        // The colour is set on every bind and does not depend on status, so every record label is
        // the same blue.
        holder.setTextColor(R.id.tv_bill_type, holder.getView().getContext().getResources().getColor(R.color.and_blue_448bf5));
    }
}
