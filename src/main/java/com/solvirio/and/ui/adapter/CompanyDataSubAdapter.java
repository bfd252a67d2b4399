/*
 * Binds one row per person measure entry, each with a name, an amount EditText and add and
 * subtract buttons. The buttons only rewrite the EditText's text. Every change to that text,
 * whether typed or set by a button, reaches the row's TextWatcher, which parses the text and
 * reports the number through NumberCallback together with the item's company id and measure id.
 * The watcher is kept as a tag on the EditText, so when a view is recycled the next bind can
 * remove it before attaching a new one.
 */
package com.solvirio.and.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.solvirio.and.R;
import com.solvirio.and.bean.CompanyMeasureData;
import util.EmptyChecks;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CompanyDataSubAdapter extends BaseQuickAdapter<CompanyMeasureData.PersonnelMeasureVOListBean, BaseViewHolder> {
    public CompanyDataSubAdapter(int layoutResId, @Nullable List<CompanyMeasureData.PersonnelMeasureVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CompanyMeasureData.PersonnelMeasureVOListBean item) {
        helper.setText(R.id.tv_name, item.getPersonnelMeasureName());
        helper.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddition(helper,item);
            }
        });
        helper.getView(R.id.iv_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubtraction(helper,item);
            }
        });

        EditText editAmount = helper.getView(R.id.et_amount);
        // Recycled EditTexts keep their listeners. Without removing the earlier watcher, an edit
        // would also be reported under the previous item's ids, and watchers would pile up on the
        // view.
        Object oldWatcher = editAmount.getTag(R.id.et_amount);
        if (oldWatcher instanceof TextWatcher) {
            editAmount.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Empty text reports 0. Text that is not a plain int, such as "-" or "3000000000",
                // makes Integer.parseInt throw NumberFormatException inside the watcher.
                int number = EmptyChecks.isObjectEmpty(value) ? 0 : toInt(value);
                if (numberCallback != null) {
                    if (!EmptyChecks.isObjectEmpty(item.getPersonnelMeasureId())) {
                        numberCallback.numberLoad(number,item.getCompanyId(),item.getPersonnelMeasureId());
                    } else {
                        numberCallback.numberLoad(number,item.getCompanyId(),item.getPersonnelMeasureId());
                    }
                }
            }
        };
        editAmount.addTextChangedListener(watcher);
        // The tag is keyed by the EditText's own id, which is where the next bind looks for the
        // watcher to remove.
        editAmount.setTag(R.id.et_amount, watcher);
    }

    /**
     * The current count is read from the EditText, not from the item. Setting the text fires
     * afterTextChanged, so "4" becomes "5" and numberLoad receives 5.
     */
    private synchronized void onAddition(BaseViewHolder helper,CompanyMeasureData.PersonnelMeasureVOListBean item) {
        EditText editAmount = helper.getView(R.id.et_amount);
        String value = editAmount.getText().toString();
        int number = EmptyChecks.isObjectEmpty(value) ? 0 : toInt(value);
        editAmount.setText(number + 1 + "");
    }

    private synchronized void onSubtraction(BaseViewHolder helper,CompanyMeasureData.PersonnelMeasureVOListBean item) {
        EditText editAmount = helper.getView(R.id.et_amount);
        String value = editAmount.getText().toString();
        int number = EmptyChecks.isObjectEmpty(value) ? 0 : toInt(value);
        // The count never goes below zero: "3" becomes "2", while "0" or empty text becomes "0".
        // Either way the watcher reports the new value.
        if(number>0){
            editAmount.setText(number - 1 +"");
        }else{
            editAmount.setText("0");
        }
    }

    /**
     * Integer.parseInt accepts an optional sign followed by digits within the int range and throws
     * NumberFormatException for anything else.
     */
    public int toInt(String value) {
        return Integer.parseInt(value);
    }

    public void setNumberCallback(NumberCallback numberCallback) {
        this.numberCallback = numberCallback;
    }

    /**
     * Stays null until setNumberCallback is called, and the watcher skips reporting while it is
     * null.
     */
    private NumberCallback numberCallback;

    public interface NumberCallback {
        void numberLoad(int number,String companyId,String personnelMeasureId);
    }
}
