/*
 * Shows one editable measurement per row, labeled with its name and unit and hinted with its
 * reference range. Focus and text listeners feed edits into the row beans, and focusing a row
 * reports its position and name to the host. setValue lets the host write a value into a row by
 * position. getData returns only the beans that were focused or set, while isFocused reports
 * whether a text change is in progress.
 */
package com.solvirio.and.module.measure_master.binder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GetCyverioDataResBean;
import com.solvirio.and.utils.LwStringHelper;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Edits are written straight into each row's bean. The map collects, once per cyverioId, every
 * bean focused or set.
 */
public class MeasureBodyBinder extends LwItemBinder<GetCyverioDataResBean> {

    private int mLength;
    private boolean isFocused = false;
    private OnItemFocusChangeCallback onItemFocusChangeCallback;

    private HashMap<String, GetCyverioDataResBean> cyverioDataResBeanHashMap = new HashMap<>();

    public interface OnItemFocusChangeCallback {
        void onFocusPos(int pos, String massName);
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_measure_data_customer, container, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GetCyverioDataResBean cyverioDataResBean) {
        // Keeps the holder out of the recycled pool, so a row's EditText and its listeners are not
        // moved to a different bean.
        holder.setIsRecyclable(false);
        // The unit must be an integer string, or parseInt throws NumberFormatException.
        holder.setText(R.id.tv_data_label, String.format("%s(%s)", cyverioDataResBean.getName(), LwStringHelper.getUnitStr(Integer.parseInt(cyverioDataResBean.getUnit())).toLowerCase()));
        EditText editText = holder.getView(R.id.tv_data);
        // The text is set before this bind adds its watcher, so loading the stored value does not
        // run the watcher added below.
        editText.setText(cyverioDataResBean.getValue());
        // %d accepts only integral values, so the min and max must be integer types.
        editText.setHint(String.format("请填写(参考范围：%d-%d)", cyverioDataResBean.getMinValue(), cyverioDataResBean.getMaxValue()));
        editText.setTag(holder.getAdapterPosition());
        // Only gaining focus records the bean; losing focus does nothing.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                cyverioDataResBeanHashMap.put(cyverioDataResBean.getCyverioId(), cyverioDataResBean);
                if (onItemFocusChangeCallback != null) {
                    onItemFocusChangeCallback.onFocusPos(holder.getAdapterPosition(),cyverioDataResBean.getName());
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // isFocused is true only between beforeTextChanged and afterTextChanged of one
                // edit, and both exits of afterTextChanged clear it.
                isFocused = true;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field stores null rather than an empty string.
                if (s.length() == 0) {
                    cyverioDataResBean.setValue(null);
                    isFocused = false;
                    return;
                }
                // Keeps the cursor at the end after each change.
                editText.setSelection(editText.length());
                cyverioDataResBean.setValue(s.toString());

                isFocused = false;
            }
        });
    }

    public boolean isFocused() {
        return isFocused;
    }

    /**
     * HashMap order is unspecified, so the list order need not match row order. The list is empty
     * if nothing was focused or set.
     */
    public List<GetCyverioDataResBean> getData() {
        List<GetCyverioDataResBean> data = new ArrayList<>();
        for (Map.Entry<String, GetCyverioDataResBean> entry : cyverioDataResBeanHashMap.entrySet()) {
            data.add(entry.getValue());
        }
        return data;
    }

    /**
     * pos indexes the adapter's items and must be in range. The map entry for that cyverioId is
     * replaced, and the full rebind shows the new text.
     */
    public void setValue(int pos, String value) {
        List<GetCyverioDataResBean> dataResBeans = (List<GetCyverioDataResBean>) (List) getAdapter().getItems();
        GetCyverioDataResBean resBean = dataResBeans.get(pos);
        resBean.setValue(value);
        cyverioDataResBeanHashMap.put(dataResBeans.get(pos).getCyverioId(), dataResBeans.get(pos));
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemFocusChangeCallback(OnItemFocusChangeCallback onItemFocusChangeCallback) {
        this.onItemFocusChangeCallback = onItemFocusChangeCallback;
    }
}
