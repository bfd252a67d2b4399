/*
 * Shows a list of strings as single-choice CheckBox rows. selectedPosition holds the adapter
 * position of the chosen row, or -1. It drives both the checked state applied in convert and the
 * result of getSelectedItem. selectedCheckBox tracks the checked view so a click can uncheck it
 * without a rebind. clearSelection resets both and redraws the list.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.solvirio.and.R;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 * 单选项目（字符串）
 */
public class SingleSelectStringBinder extends BaseRecyclerAdapter<String> {


    public int selectedPosition = -1;

    public CheckBox selectedCheckBox;


    /**
     * Returns null when nothing is selected or when the stored position is at or past the item
     * count, for example after the list shrank.
     */
    public String getSelectedItem() {
        if (selectedPosition == -1 || selectedPosition >= getAdapter().getItemCount()) {
            return null;
        }
        return (String) getAdapter().getItems().get(selectedPosition);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        // A row counts as selected when it holds the stored position; the view is marked selected
        // as well as checked.
        boolean selected = selectedPosition == holder.getAdapterPosition();
        holder.setSelected(R.id.tv_, selected);
        CheckBox checkBox = holder.itemView.findViewById(R.id.tv_);
        checkBox.setChecked(selected);
        if (selected) {
            selectedCheckBox = checkBox;
        } else if (selectedCheckBox == checkBox) {
            selectedCheckBox = null;
        }
        holder.setText(R.id.tv_, item);
        holder.setOnClickListener(
                R.id.tv_,
                v -> onItemClicked(holder, v)
        );
    }

    /**
     * 清除选项
     */
    public void clearSelection() {
        selectedCheckBox = null;
        selectedPosition = -1;
        // The redraw is needed because the CheckBox views are not unchecked here; convert unchecks
        // them when it rebinds.
        getAdapter().notifyDataSetChanged();
    }

    private void onItemClicked(BaseViewHolder holder, View view) {
        // Tapping the selected row deselects it. Tapping another row unchecks the previous
        // CheckBox and records the tapped one, which toggles its own checked state on click.
        if (selectedPosition == holder.getAdapterPosition()) {
            selectedPosition = -1;
            if (selectedCheckBox != null) {
                selectedCheckBox.setChecked(false);
            }
            selectedCheckBox = null;
        } else {
            selectedPosition = holder.getAdapterPosition();
            if (selectedCheckBox != null) {
                selectedCheckBox.setChecked(false);
            }
            selectedCheckBox = (CheckBox) view;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_string_season, viewGroup, false);
    }
}
