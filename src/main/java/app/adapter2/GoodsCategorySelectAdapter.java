/*
 * Single-choice category selector with the same click handling as GoodsCategoryRadioAdapter.
 * selectedPosition holds the chosen row, the first by default, and selectedButton holds the radio
 * button checked for it. It differs in binding, where the old button is unchecked before the
 * selected row is checked. It also differs in reset, which reports the first category to the
 * listener.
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
 * 选择的品类
 * */
public class GoodsCategorySelectAdapter extends BaseRecyclerAdapter<GoodsCategoryBean>{

    public RadioButton selectedButton;
    public OnItemSelectedListener listener;
    public int selectedPosition = 0;
    @Override
    public void convert(BaseViewHolder holder, GoodsCategoryBean model) {
        holder.setText(R.id.label, model.getGoodsCategoryName());
        int position = getPosition(holder);
        if (position == selectedPosition) {
            // 刷新后，取消之前的选中
            if (selectedButton != null) {
                selectedButton.setChecked(false);
            }
            holder.setChecked(R.id.label, true);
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
        // A click on the row already chosen returns early without a callback.
        if (position == selectedPosition) {
            return;
        }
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
        selectedPosition = 0;
        // The listener gets the first item at position 0 before the rows rebind, and only when
        // there are items. An empty list is therefore reset silently, without an index error.
        if (listener != null && getAdapter().getItems().size() > 0) {
            listener.onItemSelected((GoodsCategoryBean) getAdapter().getItems().get(selectedPosition), selectedPosition);
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(GoodsCategoryBean spec, int position);
    }
}
