/*
 * Binds fabric specs as a single-choice list of rb_text buttons labelled by spec name, with the
 * base class deciding which one is checked.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseSingleCheckBinder;
import com.solvirio.and.bean.FabricSpecBean;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class GoodsCottonSpecBinder extends BaseSingleCheckBinder<FabricSpecBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_mall_spec_text, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, FabricSpecBean item) {
        super.onBind(holder, item);
        holder.setText(R.id.rb_text, item.getName());
    }

    @Override
    protected Class<FabricSpecBean> getClassName() {
        return FabricSpecBean.class;
    }


    @Override
    public void check(FabricSpecBean item, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.rb_text, true);
    }

    @Override
    public void unCheck(FabricSpecBean item, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.rb_text, false);
    }

    @Override
    protected int getCheckViewId() {
        // Here the button itself is both the check view handed to the base class and the view that
        // check and unCheck update.
        return R.id.rb_text;
    }
}
