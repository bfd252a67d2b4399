/*
 * Shows spec options as single-choice text items. rb_text holds the spec string and is the view
 * the base single-check binder is told to use, and check and unCheck set its checked state.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseSingleCheckBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class ToolsSpecBinder extends BaseSingleCheckBinder<String> {

    /**
     * String.class matches the item type given to BaseSingleCheckBinder.
     */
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
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_mall_spec_text, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, String bean) {
        // super.onBind runs first, so the base binder's work on the row happens before the spec
        // text is set.
        super.onBind(holder, bean);
        holder.setText(R.id.rb_text, bean);
    }

    @Override
    protected int getCheckViewId() {
        return R.id.rb_text;
    }
}
