/*
 * Supplies rows for a list of special-goods items: each row is inflated from a layout and shows
 * the item's goods title in its name text view.
 */
package com.solvirio.and.module.common.discount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.SpecialGoodsBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class TextBinder extends LwItemBinder<SpecialGoodsBean> {

    @Override
    protected View getView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false leaves attaching to the list, which adds the row itself.
        return layoutInflater.inflate(R.layout.text_binder_layout, viewGroup, false);
    }

    @Override
    protected void onBind(LwViewHolder lwViewHolder, SpecialGoodsBean defData) {
        // defData must be non-null, since its method is called without a check.
        lwViewHolder.setText(R.id.tv_name,defData.getGoodsMaxLengthTitle());
    }
}
