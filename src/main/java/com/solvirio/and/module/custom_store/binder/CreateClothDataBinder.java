/*
 * Binds one measurement row per CreateClothDataBean: a label with its lowercased unit, the
 * original value, and an integer field whose input is written back into the bean. getClothData
 * then gathers all beans, stopping at the first one that still has no positive value.
 */
package com.solvirio.and.module.custom_store.binder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvirio.and.R;
import com.solvirio.and.bean.CreateClothDataBean;
import com.solvirio.and.utils.LwStringHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CreateClothDataBinder extends LwItemBinder<CreateClothDataBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_create_cloth_data, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, CreateClothDataBean data) {
        // The label is the name followed by the unit text in lower case, e.g. unit text CM gives
        // name(cm).
        holder.setText(R.id.tv_data_label, String.format("%s(%s)", data.getCyverioName(), LwStringHelper.getUnitStr(data.getUnit()).toLowerCase()));
        holder.setText(R.id.tv_origin_data, data.getValue());
        // Keeps this holder out of the recycle pool, so the watcher added below stays with this
        // row's bean and is not carried over to another item.
        holder.setIsRecyclable(false);
        // Zero or negative values show as an empty field.
        if (data.getCompleteValue() > 0) {
            holder.setText(R.id.et_new_data, String.valueOf(data.getCompleteValue()));
        } else {
            holder.setText(R.id.et_new_data, "");
        }
        EditText editText = holder.getView(R.id.et_new_data);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Focus gates write-back, so setText during bind does not feed the bean unless the
                // field has focus. Cleared text stores 0. Otherwise the cursor moves to the end
                // and the text is parsed as an int, which throws NumberFormatException on
                // non-digits or on values beyond the int range.
                if (editText.hasFocus()) {
                    if (s.length() == 0) {
                        data.setCompleteValue(0);
                        return;
                    }
                    editText.setSelection(editText.length());
                    data.setCompleteValue(Integer.parseInt(s.toString()));

                }
            }
        });
    }

    /**
     * Returns null after a toast naming the first item whose value is 0 or less; otherwise returns
     * the adapter's beans in order, or an empty list when there are none.
     */
    public List<CreateClothDataBean> getClothData() {
        List<CreateClothDataBean> beans = new ArrayList<>();
        for (CreateClothDataBean bean : (List<CreateClothDataBean>) (List) getAdapter().getItems()) {
            if (bean.getCompleteValue() <= 0) {
                ToastUtils.showShort(bean.getCyverioName() + " 项还没有填写");
                return null;
            }
            beans.add(bean);
        }
        return beans;
    }
}
