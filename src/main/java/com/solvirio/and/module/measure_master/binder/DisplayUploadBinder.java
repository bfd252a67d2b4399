/*
 * Sizes each upload tile to a square one third of the parent's width. The width is read once,
 * inside a runnable posted after the parent is laid out, and that runnable then rebinds all items.
 * Until it runs, parentWidth is 0 and tiles are 0 by 0.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class DisplayUploadBinder extends LwItemBinder<Integer> {

    int parentWidth;
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        if(parentWidth ==0 ){
            parent.post(() -> {
                parentWidth = parent.getWidth();
                getAdapter().notifyDataSetChanged();
            });
        }
        return inflater.inflate(R.layout.user_item_display_upload, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, Integer item) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.height = parentWidth/3;
        layoutParams.width = parentWidth/3;
        holder.itemView.requestLayout();
    }
}
