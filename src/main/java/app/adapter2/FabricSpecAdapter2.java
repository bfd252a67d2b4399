/*
 * Single-choice binder for fabric specifications. Each row's label shows the spec name, and the
 * base binder's selection callbacks check or uncheck that same label, so the label view itself
 * carries the selected look.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.FabricSpecBean;

import app.core.BaseSingleTypeBinder;
import recycler.BaseViewHolder;

public class FabricSpecAdapter2 extends BaseSingleTypeBinder<FabricSpecBean> {

    @Override
    public Class<FabricSpecBean> getItemClass() {
        return FabricSpecBean.class;
    }

    @Override
    public void convert(BaseViewHolder holder, FabricSpecBean model) {
        super.convert(holder, model);
        holder.setText(R.id.label, model.getName());
    }

    @Override
    public void onSelected(FabricSpecBean model, BaseViewHolder holder) {
        holder.setChecked(R.id.label, true);
    }

    @Override
    public void onDeselected(FabricSpecBean model, BaseViewHolder holder) {
        holder.setChecked(R.id.label, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // This is the same row layout TextItemAdapter inflates, so both label lists render alike.
        return inflater.inflate(R.layout.item_change_label_select_layout, parent, false);
    }
}
