/*
 * Item binder that inflates the bill record row for each String item; onBind sets no data, so
 * every row shows the layout as inflated.
 */
package com.solvirio.and.module.common.financial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class BillRecordBinder extends LwItemBinder<String> {

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the row to the recycler view.
        return inflater.inflate(R.layout.item_bill_record, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, String item) {

    }
}
