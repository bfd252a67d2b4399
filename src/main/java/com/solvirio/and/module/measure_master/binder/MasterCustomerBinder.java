/*
 * Binds customer rows that show an avatar, a name and a phone number, with a button that opens the
 * customer's detail screen. The avatar URL goes to the image loader as given, without rewriting.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.activity.MasterCustomerDetailActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class MasterCustomerBinder extends LwItemBinder<GetCustomerListResBean> {

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_customer, container, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GetCustomerListResBean getCustomerListResBean) {
        ImageView imageView = holder.getView(R.id.iv_person);
        // A null URL skips loading and clears the image left by a previous bind.
        if (getCustomerListResBean.getPersonHeadImg() != null) {
            ImageLoaderUtils.getInstance().loadImage(holder.getView().getContext(), imageView, getCustomerListResBean.getPersonHeadImg());
        } else {
            imageView.setImageDrawable(null);
        }
        holder.setText(R.id.tv_user_name, getCustomerListResBean.getPersonName());

        // Concatenating with an empty string turns the phone value into text, whatever its type.
        holder.setText(R.id.tv_user_phone, "" + getCustomerListResBean.getPersonPhone());

        // The listener captures this bind's bean, so after recycling the button opens the customer
        // shown in the current row.
        holder.getView(R.id.btn_check_data).setOnClickListener(v -> {
            MasterCustomerDetailActivity.start(holder.getView().getContext(), getCustomerListResBean.getPersonPhysicistId());
        });
    }
}
