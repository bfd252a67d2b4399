/*
 * Binds one option value of a category attribute as a single-choice row: the option text goes into
 * tv_category_name, the base class decides which row is checked, and check and unCheck only flip
 * the rb_text button.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseSingleCheckBinder;
import com.solvirio.and.bean.GetCategoryResBean;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class GoodsAttrBinder extends BaseSingleCheckBinder<GetCategoryResBean.AttributeItemListBean.OptionVOListBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_catagory, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GetCategoryResBean.AttributeItemListBean.OptionVOListBean item) {
        super.onBind(holder, item);
        holder.setText(R.id.tv_category_name, item.getValue());
    }

    @Override
    protected Class<GetCategoryResBean.AttributeItemListBean.OptionVOListBean> getClassName() {
        return GetCategoryResBean.AttributeItemListBean.OptionVOListBean.class;
    }

    @Override
    public void check(GetCategoryResBean.AttributeItemListBean.OptionVOListBean item, LwViewHolder viewHolder) {
        // Checked state is shown on rb_text, while getCheckViewId hands the base class
        // R.id.layout, a different view of the same row.
        viewHolder.setChecked(R.id.rb_text, true);
    }

    @Override
    public void unCheck(GetCategoryResBean.AttributeItemListBean.OptionVOListBean item, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.rb_text, false);
    }

    @Override
    protected int getCheckViewId() {
        return R.id.layout;
    }
}
