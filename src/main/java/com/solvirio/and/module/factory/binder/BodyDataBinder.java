/*
 * Fills one row per body-type entry from the item_body_data layout, writing the entry's type name
 * into the tag view and its value into the data view on every bind, so a recycled row never keeps
 * old text.
 */
package com.solvirio.and.module.factory.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.CyverioDataDetailsBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class BodyDataBinder extends LwItemBinder<CyverioDataDetailsBean.BodyTypeBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_body_data,parent,false);
    }

    @Override
    protected void onBind(LwViewHolder holder, CyverioDataDetailsBean.BodyTypeBean item) {
        holder.setText(R.id.tv_data_tag,item.getBodyTypeName());
        holder.setText(R.id.tv_data,item.getValue());
    }
}
