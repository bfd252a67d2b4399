/*
 * Supplies the row view for String items in a list by inflating the message item layout.
 */
package com.solvirio.and.module.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class MessageBinder extends LwItemBinder<String> {


    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the list adds the
        // row itself.
        return inflater.inflate(R.layout.item_message,parent,false);
    }

    @Override
    protected void onBind(LwViewHolder holder, String s) {

    }

}
