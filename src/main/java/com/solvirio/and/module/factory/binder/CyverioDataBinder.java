/*
 * Shows one measurement per row, as a name plus two values each given a "cm" suffix by string
 * concatenation. A single flag held on the binder, not on the items, decides through setGone how
 * the second value view is shown.
 */
package com.solvirio.and.module.factory.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.CyverioDataDetailsBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class CyverioDataBinder extends LwItemBinder<CyverioDataDetailsBean.MeasureDataBean> {
    /**
     * Shared by every row, so a change made with the setter reaches rows already on screen only
     * when they are bound again.
     */
    private boolean hasCompletedClothData = true;

    public void setHasCompletedClothData(boolean hasCompletedClothData) {
        this.hasCompletedClothData = hasCompletedClothData;
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_cyverio_data,parent,false);
    }

    @Override
    protected void onBind(LwViewHolder holder, CyverioDataDetailsBean.MeasureDataBean item) {
        holder.setText(R.id.tv_data_tag,item.getCyverioName());
        holder.setText(R.id.tv_data_bare,item.getValue()+"cm");
        holder.setText(R.id.tv_data_not_bare,item.getCompleteValue()+"cm");
        holder.setGone(R.id.tv_data_not_bare,hasCompletedClothData);
    }
}
