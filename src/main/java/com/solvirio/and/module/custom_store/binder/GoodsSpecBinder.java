/*
 * Binds spec strings as a single-choice list: each row's rb_text shows the string and is checked
 * or unchecked as the base class reports, with rootView as the check view.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseSingleCheckBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class GoodsSpecBinder extends BaseSingleCheckBinder<String> {

    private int layoutId = R.layout.item_mall_spec_text;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_mall_spec_text, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, String item) {
        super.onBind(holder, item);
        holder.setText(R.id.rb_text, item);
    }

    @Override
    protected Class<String> getClassName() {
        return String.class;
    }

    /**
     * check and unCheck only set the button's state; choosing which row is selected is left to the
     * base class.
     */
    @Override
    public void check(String item, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.rb_text, true);
    }

    @Override
    public void unCheck(String item, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.rb_text, false);
    }

    @Override
    protected int getCheckViewId() {
        return R.id.rootView;
    }
}
