/*
 * Single-type binder for plain strings. The label shows the string itself, and the base binder's
 * selection callbacks check or uncheck that label. It inflates the same row layout as
 * FabricSpecAdapter2, so both label lists look and select alike.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;

import app.core.BaseSingleTypeBinder;
import recycler.BaseViewHolder;

/**
 * 抽象化Label布局的Binder（TextView形式）
 */
public class TextItemAdapter extends BaseSingleTypeBinder<String> {

    @Override
    public Class<String> getItemClass() {
        return String.class;
    }

    @Override
    public void convert(BaseViewHolder holder, String model) {
        super.convert(holder, model);
        holder.setText(R.id.label, model);
    }

    @Override
    public void onSelected(String model, BaseViewHolder holder) {
        holder.setChecked(R.id.label, true);
    }

    @Override
    public void onDeselected(String model, BaseViewHolder holder) {
        holder.setChecked(R.id.label, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_change_label_select_layout, parent, false);
    }
}
