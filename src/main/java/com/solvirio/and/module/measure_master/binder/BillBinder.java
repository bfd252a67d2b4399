/*
 * Draws a bill row with the bill number, the creation time, the change amount as text, and a type
 * label that MyStringUtils.getBillType maps from the numeric type.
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

public class BillBinder extends LwItemBinder<GetBillPageResBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_bill, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GetBillPageResBean getBillPageResBean) {
        holder.setText(R.id.tv_bill_num, getBillPageResBean.getBillNumber());
        holder.setText(R.id.tv_bill_time, getBillPageResBean.getCreateTime());
        // Concatenating with an empty string turns the amount into a String, so the text overload
        // of setText is used.
        holder.setText(R.id.tv_bill_money, getBillPageResBean.getChangeMoney() + "");
        holder.setText(R.id.tv_bill_type, MyStringUtils.getBillType(getBillPageResBean.getType()));
    }
}
