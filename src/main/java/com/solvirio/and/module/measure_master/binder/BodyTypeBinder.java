/*
 * Draws one body-type entry per row, either as an option picker when type is 0 or as a free-text
 * field for any other type. Both write the user's input back into the bound BodyTypeBean.
 * getBodyTypeData then walks the adapter's items and turns each non-empty value into a
 * BodyTypePublishBean for submission.
 */
package com.solvirio.and.module.measure_master.binder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvirio.and.R;
import com.solvirio.and.bean.BodyTypeBean;
import com.solvirio.and.bean.BodyTypePublishBean;
import com.solvirio.and.widget.BodyTypeView;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BodyTypeBinder extends LwItemBinder<BodyTypeBean> {

    private final static String TAG = "BodyTypeBinder";

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_body_type, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, BodyTypeBean bodyTypeBean) {
        holder.setText(R.id.tv_type_name, bodyTypeBean.getName());
        BodyTypeView bodyTypeView = (BodyTypeView) holder.getView(R.id.bodyTypeView);
        bodyTypeView.addBodyData(bodyTypeBean.getBodyTypeId(), bodyTypeBean.getOptionVOList());
        bodyTypeView.setCheckValue(bodyTypeBean.getValue());
        bodyTypeView.setOnCheckCallback((bodyTypeId, value) -> {
            // The id check limits updates to the bean whose id matches the callback's, and the
            // listener is replaced on each bind. The log line prints the value before it is
            // overwritten.
            if (TextUtils.equals(bodyTypeId, bodyTypeBean.getBodyTypeId())) {
                Log.e(TAG, "name = " + bodyTypeBean.getName() + " value = " + bodyTypeBean.getValue());
                bodyTypeBean.setValue(value);
                bodyTypeBean.setIsCheck(true);
            }
        });
        EditText etEdit = (EditText) holder.getView(R.id.et_value);
        // The watcher from an earlier bind is kept as a view tag keyed by R.id.et_value. Removing
        // it first stops a recycled EditText from writing this row's text into another row's bean.
        Object oldWatcher = etEdit.getTag(R.id.et_value);
        if (oldWatcher instanceof TextWatcher) {
            etEdit.removeTextChangedListener((TextWatcher) oldWatcher);
            etEdit.setTag(R.id.et_value, null);
        }
        if (bodyTypeBean.getType() == 0) {
            etEdit.setVisibility(View.GONE);
            bodyTypeView.setVisibility(View.VISIBLE);
        } else {
            etEdit.setVisibility(View.VISIBLE);
            bodyTypeView.setVisibility(View.GONE);
            // The text is set before the new watcher is attached, so filling the field does not
            // trigger a write-back.
            etEdit.setText(bodyTypeBean.getValue());
            etEdit.setHint(String.format("请添加%s描述", bodyTypeBean.getName()));
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    bodyTypeBean.setValue(s.toString());
                }
            };
            etEdit.addTextChangedListener(watcher);
            etEdit.setTag(R.id.et_value, watcher);
        }
    }

    /**
     * Casts each adapter item to BodyTypeBean, so every item must be one. Null or empty values are
     * skipped: items valued "A", "" and null give one publish bean, with value "A".
     */
    public List<BodyTypePublishBean> getBodyTypeData() {
        List data = getAdapter().getItems();

        List<BodyTypePublishBean> items = new ArrayList<>();
        for (Object o : data) {
            BodyTypeBean bean = (BodyTypeBean) o;
            if (TextUtils.isEmpty(bean.getValue())) continue;
            BodyTypePublishBean publishBean = new BodyTypePublishBean();
            publishBean.setValue(bean.getValue());
            publishBean.setBodyTypeId(bean.getBodyTypeId());
            items.add(publishBean);
        }

        return items;
    }


}
