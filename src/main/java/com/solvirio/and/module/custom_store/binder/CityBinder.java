/*
 * Displays city names as checkable filter items with at most one selected. The binder stores the
 * selected adapter position and the CheckBox last tapped. Tapping the selected item clears the
 * selection. reset and getSelectCity read or clear that shared state.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.solvirio.and.R;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class CityBinder extends LwItemBinder<String> {

    private CheckBox mSelectView;
    /**
     * -1 means no city is selected.
     */
    private int mSelectPos = -1;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.user_item_text_filter, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, String data) {

        // The checked state is recomputed from the stored position on every bind, because views
        // are recycled.
        holder.setChecked(R.id.rb_text, mSelectPos == holder.getAdapterPosition());
        holder.setText(R.id.rb_text, data);
        holder.setOnClickListener(R.id.rb_text, v -> {
            // A tap on the already selected position deselects it and forgets the view.
            if (mSelectPos == holder.getAdapterPosition()) {
                mSelectPos = -1;
                if (null != mSelectView) {
                    mSelectView.setChecked(false);
                }
                mSelectView = null;
                return;
            }
            mSelectPos = holder.getAdapterPosition();
            // The previously checked box is unchecked unless it is the one just tapped.
            if (null != mSelectView && mSelectView != v) {
                mSelectView.setChecked(false);
            }
            mSelectView = (CheckBox) v;
        });
    }

    public void reset() {
        mSelectView = null;
        mSelectPos = -1;
        // A full refresh makes every visible row bind again and show unchecked.
        getAdapter().notifyDataSetChanged();
    }

    public String getSelectCity() {

        // A stale position after the list shrinks returns null instead of indexing past the end.
        if (mSelectPos == -1 || mSelectPos >= getAdapter().getItemCount()) {
            return null;
        }

        return (String) getAdapter().getItems().get(mSelectPos);

    }

}
