package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GetCyverioDataResBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 * One measurement row: the part's name and its value input. Values typed in or set from the
 * e-ruler are written into the row's bean, and those beans are what getSelectedData returns.
 */
public class CyverioDataBinder extends BaseRecyclerAdapter<GetCyverioDataResBean> {

    public interface OnValueChangeListener {
        void onValueChange(int pos, String name);
    }

    private OnValueChangeListener onValueChangeListener;
    private final Set<GetCyverioDataResBean> selected = new LinkedHashSet<>();
    private boolean busy = false;

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.onValueChangeListener = listener;
    }

    /** True while an edit is being written into its bean. */
    public boolean isBusy() {
        return busy;
    }

    /** The rows given a value, in the order they were first set. */
    public List<GetCyverioDataResBean> getSelectedData() {
        return new ArrayList<>(selected);
    }

    /** Writes a reading into row pos and redraws it. */
    @SuppressWarnings("unchecked")
    public void setValueAt(int pos, String value) {
        List<GetCyverioDataResBean> items = (List<GetCyverioDataResBean>) (List) getAdapter().getItems();
        if (pos < 0 || pos >= items.size()) {
            return;
        }
        GetCyverioDataResBean bean = items.get(pos);
        bean.setValue(value);
        selected.add(bean);
        getAdapter().notifyItemChanged(pos);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_cyverio_data_input, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, GetCyverioDataResBean item) {
        holder.setText(R.id.tv_data_label, item.getName());
        EditText input = holder.getView(R.id.input_value);
        // The previous row's watcher is dropped, so a recycled input only writes into its own bean.
        Object old = input.getTag();
        if (old instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) old);
        }
        input.setText(item.getValue());
        input.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && onValueChangeListener != null) {
                onValueChangeListener.onValueChange(holder.getAdapterPosition(), item.getName());
            }
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                busy = true;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setValue(s.length() == 0 ? null : s.toString());
                if (s.length() == 0) {
                    selected.remove(item);
                } else {
                    selected.add(item);
                }
                busy = false;
            }
        };
        input.addTextChangedListener(watcher);
        input.setTag(watcher);
    }
}
