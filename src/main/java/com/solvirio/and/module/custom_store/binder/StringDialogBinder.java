/*
 * Binds plain strings as tappable rows and forwards the tapped row's text to one optional
 * callback.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class StringDialogBinder extends LwItemBinder<String> {
    private onClickCallBack onClickCallBack;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_string_dialog, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, final String item) {
        holder.setText(R.id.tv_param, item);
        // The listener reads the field at click time, so a callback set or replaced after binding
        // still gets clicks. With none set, a tap does nothing.
        holder.setOnClickListener(R.id.tv_param, view -> {
            if (onClickCallBack != null) {
                onClickCallBack.onclick(item);
            }
        });
    }

    /**
     * Receives the exact string that was bound to the tapped row.
     */
    public interface onClickCallBack {
        void onclick(String s);
    }

    public void setOnClickCallback(onClickCallBack onClickCallback) {
        this.onClickCallBack = onClickCallback;
    }
}
