/*
 * Renders one category attribute row. Required attributes get a red asterisk. The row offers an
 * edit box when the attribute has no option list, and read-only text otherwise. In the edit case a
 * TextWatcher writes every change back into the bound bean, so the adapter's item list also holds
 * the form's current values. isInputAllRequest walks that list to check that required entries are
 * filled, and getBeanList returns it.
 */
package com.solvirio.and.module.custom_store.binder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvirio.and.R;
import com.solvirio.and.bean.GetCategoryResBean;
import com.blankj.utilcode.util.SpanUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

import java.util.List;

public class AttarOptionBinder extends LwItemBinder<GetCategoryResBean.AttributeItemListBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_disable_attar, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GetCategoryResBean.AttributeItemListBean data) {

        // Required rows build a two-colour span, with the asterisk in red and the name in dark
        // grey.
        if (isRequestInput(data.getStatus())) {
            SpanUtils.with((TextView) holder.getView(R.id.tv_param_tag))
                    .append("*")
                    .setForegroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.red_F74044))
                    .append(data.getName())
                    .setForegroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_black_444))
                    .create();
        } else {
            // Optional rows use plain text with a leading space in place of the asterisk.
            holder.setText(R.id.tv_param_tag, " " + data.getName());
        }

        //没有OptionVOList时用输入框
        if (data.getOptionVOList() == null || data.getOptionVOList().isEmpty()) {

            holder.setGone(R.id.et_param, true);
            holder.setGone(R.id.tv_param, false);
            EditText etParam = holder.getView(R.id.et_param);
            // A recycled EditText still has the watcher bound to the bean it showed before.
            // Removing it stops edits from going to that old bean and stops watchers from piling
            // up.
            Object oldWatcher = etParam.getTag(R.id.et_param);
            if (oldWatcher instanceof TextWatcher) {
                etParam.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // The text is set while no watcher is attached, so filling the field does not call
            // setValue on any bean.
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
            // The watcher is kept as a tag keyed by the field's own id so the next bind can find
            // and remove it.
            etParam.setTag(R.id.et_param, watcher);

        } else {
            // Option-backed rows only show the stored value here; nothing in this binder edits it.
            holder.setGone(R.id.et_param, false);
            holder.setGone(R.id.tv_param, true);
            holder.setText(R.id.tv_param, data.getValue());
        }

    }

    /**
     * Returns false at the first required item whose value is null or "", and true otherwise,
     * including for an empty list. For example, a required item holding "" yields false.
     */
    public boolean isInputAllRequest() {
        List<GetCategoryResBean.AttributeItemListBean> beanList = (List<GetCategoryResBean.AttributeItemListBean>) getAdapter().getItems();
        for (GetCategoryResBean.AttributeItemListBean item : beanList) {
            if (isRequestInput(item.getStatus())) {
                //有一项未填写 返回 false
                if (TextUtils.isEmpty(item.getValue())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Status "ENABLE" or "0" means the attribute is required; null or any other string means it is
     * optional.
     */
    private boolean isRequestInput(String status) {
        return TextUtils.equals(status, "ENABLE") || TextUtils.equals(status, "0");
    }

    /**
     * Returns the adapter's own item list, which contains the values typed in.
     */
    public List<GetCategoryResBean.AttributeItemListBean> getBeanList() {
        return (List<GetCategoryResBean.AttributeItemListBean>) getAdapter().getItems();
    }
}
