/*
 * Renders a DiyBean as a key/value row, reusing the item_body_data layout and its tag and data
 * views, so these rows look the same as the body-type rows bound by the other binder.
 */
package com.solvirio.and.module.factory.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.CyverioDataDetailsBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class DiyDataBinder extends LwItemBinder<CyverioDataDetailsBean.DiyBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_body_data,parent,false);
    }

    @Override
    protected void onBind(LwViewHolder holder, CyverioDataDetailsBean.DiyBean item) {
        holder.setText(R.id.tv_data_tag,item.getKey());
        holder.setText(R.id.tv_data,item.getValue());
    }
}
