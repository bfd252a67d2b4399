/*
 * Shows each category name string as a row of a single-check list. The base class handles the
 * selection logic. This binder supplies the layout and the class type, and its check and unCheck
 * overrides only set the checked state of the rb_text view. The row container is returned as the
 * check view id.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseSingleCheckBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class CategoryBinder extends BaseSingleCheckBinder<String> {


    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_catagory, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, String data) {
        // The base bind runs before the name is set.
        super.onBind(holder, data);
        holder.setText(R.id.tv_category_name, data);
    }

    @Override
    protected Class<String> getClassName() {
        return String.class;
    }

    @Override
    public void check(String d, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.rb_text, true);
    }

    @Override
    public void unCheck(String d, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.rb_text, false);
    }

    @Override
    protected int getCheckViewId() {
        // The whole row container is returned here, not the rb_text button.
        return R.id.layout;
    }
}
