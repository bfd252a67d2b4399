/*
 * Inflates an image list item for each String entry in the adapter.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class ImageCheckBinder extends LwItemBinder<String> {

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.list_item_image, container, false);
    }

    /**
     * Binding is empty: the row keeps its inflated content, and the String value is not used.
     */
    @Override
    protected void onBind(LwViewHolder holder, String s) {

    }
}
