/*
 * Binds customer rows in a multi-select list. Each row shows the customer's name and phone and
 * colours the type label by whether cloth data was created. When the base binder reports a
 * selection change, the row's checkbox is ticked or cleared. getSelectedItems reads the base
 * binder's delegate items and returns them as customer beans.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;

import java.util.ArrayList;
import java.util.List;

import resources.ColorHelper;
import app.core.BaseMultiTypeBinder;
import recycler.BaseViewHolder;

/**
 * 便捷选择的客户信息adapter
 */
public class CustomerListAdapter extends BaseMultiTypeBinder<GetCustomerListResBean> {
    @Override
    public Class<GetCustomerListResBean> getItemClass() {
        return GetCustomerListResBean.class;
    }

    /**
     * The checked customers, in the order they were checked.
     */
    public List<GetCustomerListResBean> getSelectedItems() {
        // A new list is built on each call, so adding to or removing from it does not alter the
        // delegate items. Each item is cast, so a delegate item of any other type throws
        // ClassCastException.
        List<GetCustomerListResBean> list = new ArrayList<>();
        for (Object item : getDelegateItems()) {
            list.add((GetCustomerListResBean) item);
        }
        return list;
    }

    @Override
    public void convert(BaseViewHolder holder, GetCustomerListResBean model) {
        super.convert(holder, model);
        // Yellow marks customers whose cloth data was created, and other customers get the primary
        // colour. Both branches set a colour because recycled rows would otherwise keep the
        // previous customer's colour.
        if (model.isCreateClothData()){
            holder.setTextColor(R.id.tv_cus_type,ColorHelper.getColor(holder.itemView.getContext(),R.color.colorYellow));
        }else {
            holder.setTextColor(R.id.tv_cus_type,ColorHelper.getColor(holder.itemView.getContext(),com.solvirio.and.R.color.colorPrimary));
        }

        // Name and phone are joined with two spaces. A null field shows as the text "null" through
        // string concatenation.
        holder.setText(R.id.tv_cus_info, model.getPersonName()+"  "+model.getPersonPhone());
    }

    @Override
    public void onSelected(GetCustomerListResBean model, BaseViewHolder holder) {
        // The checkbox id comes from the easeui R class, so the row layout must hold a view with
        // that id.
        holder.setChecked(com.hyphenate.easeui.R.id.checkbox, true);
    }

    @Override
    public void onDeselected(GetCustomerListResBean model, BaseViewHolder holder) {
        holder.setChecked(com.hyphenate.easeui.R.id.checkbox, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_detailed_selection_type_room_layout, parent, false);
    }

    @Override
    public int getLayoutId() {
        return com.solvirio.and.R.id.rootView;
    }
}
