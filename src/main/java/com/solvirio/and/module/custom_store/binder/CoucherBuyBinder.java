/*
 * Inflates a fixed details layout for each String item; whatever the row shows comes from that
 * layout, not from the item.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class CoucherBuyBinder extends LwItemBinder<String> {


    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_card_voucher_buy_details, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, String url) {

    }
}
