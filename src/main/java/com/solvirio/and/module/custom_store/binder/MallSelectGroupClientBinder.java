/*
 * Binds a client row with selection handled by BaseMultiCheckBinder: after the base onBind, it
 * colours the details button by whether cloth data exists and shows name and phone. check and
 * unCheck only set the checkbox's state, and the root view id is given to the base class as the
 * check view.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseMultiCheckBinder;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class MallSelectGroupClientBinder extends BaseMultiCheckBinder<GetCustomerListResBean> {

    @Override
    protected void onBind(LwViewHolder holder, GetCustomerListResBean bean) {
        // Base binding runs first, so this row's colour and text are set after its check handling.
        super.onBind(holder, bean);
        if (bean.isCreateClothData()) {
            holder.setTextColor(R.id.btn_details, ContextCompat.getColor(holder.itemView.getContext(), R.color.black_999999));
        }else{
            holder.setTextColor(R.id.btn_details, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
        }

        // Name and phone are joined with two spaces.
        holder.setText(R.id.tv_name, bean.getPersonName()+"  "+bean.getPersonPhone());
    }
    @Override
    protected Class<GetCustomerListResBean> getClassName() {
        return GetCustomerListResBean.class;
    }

    @Override
    public void check(GetCustomerListResBean d, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.checkbox, true);
    }

    @Override
    public void unCheck(GetCustomerListResBean d, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.checkbox, false);
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_select_client, parent, false);
    }

    @Override
    protected int getCheckViewId() {
        return R.id.rootView;
    }
}
