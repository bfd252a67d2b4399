/*
 * Draws one order action button: its text, a background and text colour chosen by the bean's style
 * type, and a click that runs the bean's own jumper. MallOrderBinder builds these beans with types
 * 2 and 3 and with lambdas that call its callback.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.solvirio.and.R;
import com.solvirio.and.bean.NavOrderOperatorBtnBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class NavOrderBinder extends LwItemBinder<NavOrderOperatorBtnBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_nav_order_btn, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, NavOrderOperatorBtnBean item) {
        holder.setText(R.id.btn_operator, item.getText());
        // Types 0, 1 and 2 each have their own style; any other value, including 3, falls to the
        // last grey style. Type 2 is the only one with white text.
        if (item.getResType() == 0) {
            holder.setBackgroundRes(R.id.btn_operator, R.drawable.rect_4287f8_radius_14);
            holder.setTextColor(R.id.btn_operator, ContextCompat.getColor(holder.itemView.getContext(),R.color.and_blue_4287f8));
        } else if (item.getResType() == 1) {
            holder.setBackgroundRes(R.id.btn_operator, R.drawable.rect_aaa_radius_14);
            holder.setTextColor(R.id.btn_operator, ContextCompat.getColor(holder.itemView.getContext(),R.color.and_grey_aaa));
        } else if (item.getResType() == 2){
            holder.setBackgroundRes(R.id.btn_operator, R.drawable.rect_ff4287f8);
            holder.setTextColor(R.id.btn_operator, ContextCompat.getColor(holder.itemView.getContext(),R.color.white));
        } else{
            holder.setBackgroundRes(R.id.btn_operator, R.drawable.rect_aaa);
            holder.setTextColor(R.id.btn_operator, ContextCompat.getColor(holder.itemView.getContext(),R.color.and_grey_aaa));
        }
        // The whole row is the click target; the jumper gets the row's context and the bean, and a
        // bean without a jumper would throw here.
        holder.itemView.setOnClickListener(v->{
            item.getJumper().jump(holder.itemView.getContext(), item);
        });
    }

}
