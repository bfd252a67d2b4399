/*
 * Renders an attribute row that always uses an edit box. Required attributes are prefixed with
 * "*". Each edit is copied straight into the bound bean through a TextWatcher that is swapped on
 * every bind. getBeanList returns the adapter's items, which therefore carry the entered values.
 */
package com.solvirio.and.module.custom_store.binder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvirio.and.R;
import com.solvirio.and.bean.GetCategoryResBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

import java.util.List;

public class AttarTextBinder extends LwItemBinder<GetCategoryResBean.AttributeItemListBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_enable_attar, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GetCategoryResBean.AttributeItemListBean data) {
        // Required status is "ENABLE" or "0", the same test AttarOptionBinder uses.
        boolean flag = TextUtils.equals(data.getStatus(), "ENABLE") || TextUtils.equals(data.getStatus(), "0");
        if (flag) {
            holder.setText(R.id.tv_param, "*" + data.getName());
        } else {
            holder.setText(R.id.tv_param, data.getName());
        }
        EditText etParam = holder.getView(R.id.et_param);
        // The watcher left from the previous bind is detached so typing cannot update a bean this
        // view no longer shows.
        Object oldWatcher = etParam.getTag(R.id.et_param);
        if (oldWatcher instanceof TextWatcher) {
            etParam.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The field is filled before the new watcher is added, so binding does not trigger
        // setValue.
        holder.setText(R.id.et_param, data.getValue());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                data.setValue(s.toString());
            }
        };
        etParam.addTextChangedListener(watcher);
        // The watcher is stored under the field's id so the next bind can remove it.
        etParam.setTag(R.id.et_param, watcher);
    }

    public List<GetCategoryResBean.AttributeItemListBean> getBeanList() {
        return (List<GetCategoryResBean.AttributeItemListBean>) getAdapter().getItems();
    }

}
