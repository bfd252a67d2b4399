/*
 * Shows each goods specification as a row holding its name and its value.
 */
package com.solvirio.and.ui.adapter;

import androidx.annotation.Nullable;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsSpecs;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsSpecAdapter extends BaseQuickAdapter<GoodsSpecs, BaseViewHolder> {
    public GoodsSpecAdapter(int layoutResId, @Nullable List<GoodsSpecs> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecs item) {
        helper.setText(R.id.tv_specTitle, item.getGoodsGuigeName());
        helper.setText(R.id.tv_specContent, item.getGoodsGuigeValue());
    }
}
