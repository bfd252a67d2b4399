/*
 * Binds a single-choice list of filter strings, checking and unchecking the rb_text button as the
 * shared base class reports, with a way to preselect one row by adapter position.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseSingleCheckBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class FilterBinder extends BaseSingleCheckBinder<String> {

    /**
     * Pending position to preselect; -1 means nothing is pending.
     */
    private int checkPos = -1;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.user_item_text_filter, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, String item) {
        super.onBind(holder, item);
        int adapterPosition = holder.getAdapterPosition();
        // When the pending row is bound it is selected through the check helper and the request is
        // cleared, so it applies once; later binds of that position keep whatever the user picked.
        if (checkPos == adapterPosition) {
            getCheckHelper().select(item, holder, true);
            checkPos = -1;
        }
        holder.setText(R.id.rb_text, item);
    }

    @Override
    protected Class<String> getClassName() {
        return String.class;
    }

    @Override
    public void check(String item, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.rb_text, true);
    }

    @Override
    public void unCheck(String item, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.rb_text, false);
    }

    /**
     * Takes effect only the next time a row at this position is bound.
     */
    public void setCheckPos(int checkPos) {
        this.checkPos = checkPos;
    }

    @Override
    protected int getCheckViewId() {
        return R.id.rootView;
    }
}
