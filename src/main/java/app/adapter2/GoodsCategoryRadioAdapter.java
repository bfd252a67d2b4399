/*
 * Single-choice category list built from radio buttons. selectedPosition records the chosen row
 * and starts at the first one. selectedButton keeps that row's radio button, so the previous
 * choice can be unchecked directly when a click or a rebind moves the selection. Clicks report the
 * new category and its position to the optional listener.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 * 商品类目选择器
 * */
public class GoodsCategoryRadioAdapter extends BaseRecyclerAdapter<GoodsCategoryBean>{

    /**
     * The radio button last checked; it is null until a selected row is bound or clicked.
     */
    public RadioButton selectedButton;
    public OnItemSelectedListener listener;
    public int selectedPosition = 0;
    @Override
    public void convert(BaseViewHolder holder, GoodsCategoryBean model) {
        holder.setText(R.id.label, model.getGoodsCategoryName());
        int position = getPosition(holder);
        if (position == selectedPosition) {
            // 刷新后，取消之前的选中
            holder.setChecked(R.id.label, true);
            // The old button is unchecked only when it is a different view, so rebinding the
            // selected row keeps its check.
            if (selectedButton != null && selectedButton != holder.getView(R.id.label)) {
                selectedButton.setChecked(false);
            }
            selectedButton = holder.getView(R.id.label);
        } else {
            holder.setChecked(R.id.label, false);
        }
        holder.setOnClickListener(R.id.label, view -> onItemClick(holder, model, view));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_goods_choice_dialog_select,parent,false);
    }

    private void onItemClick(BaseViewHolder holder, GoodsCategoryBean model, View view) {
        int position = getPosition(holder);
        // Clicking the already-selected row does nothing and sends no callback.
        if (position == selectedPosition) {
            return;
        }
        // The click target is cast to RadioButton, so the label view in the layout must be one.
        RadioButton cb = (RadioButton) view;
        cb.setChecked(true);
        if (selectedButton != null && selectedButton != cb) {
            selectedButton.setChecked(false);
        }
        selectedButton = cb;
        selectedPosition = position;
        if (listener != null) {
            listener.onItemSelected(model, position);
        }
    }
    public void reset() {
        // Selection returns to the first row and all rows rebind, which moves the check there.
        // Unlike GoodsCategorySelectAdapter, the listener is not told.
        selectedPosition = 0;
        getAdapter().notifyDataSetChanged();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(GoodsCategoryBean spec, int position);
    }
}
