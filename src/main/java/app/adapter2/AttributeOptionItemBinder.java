/*
 * Binds one attribute option to a flow-layout cell that shows the option's value, and marks the
 * cell's item_container as checked or unchecked when the base binder reports a selection change.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.GetCategoryResBean;

import app.core.BaseSingleTypeBinder;
import recycler.BaseViewHolder;

public class AttributeOptionItemBinder extends BaseSingleTypeBinder<GetCategoryResBean.AttributeItemListBean.OptionVOListBean> {
    @Override
    public void convert(BaseViewHolder holder, GetCategoryResBean.AttributeItemListBean.OptionVOListBean bean) {
        // The base binder's binding runs first, and then the option text is applied on top of it.
        super.convert(holder, bean);
        holder.setText(R.id.attribute, bean.getValue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.cell_flow_attr_item, parent, false);
    }

    @Override
    public Class<GetCategoryResBean.AttributeItemListBean.OptionVOListBean> getItemClass() {
        return GetCategoryResBean.AttributeItemListBean.OptionVOListBean.class;
    }

    @Override
    public void onSelected(GetCategoryResBean.AttributeItemListBean.OptionVOListBean bean, BaseViewHolder holder) {
        // Selection is shown only through the checked state of item_container; the bean itself is
        // not changed here.
        holder.setChecked(R.id.item_container, true);
    }

    @Override
    public void onDeselected(GetCategoryResBean.AttributeItemListBean.OptionVOListBean bean, BaseViewHolder holder) {
        // Clears the same checked state that onSelected sets, so a deselected cell looks like one
        // that was never picked.
        holder.setChecked(R.id.item_container, false);
    }
}
