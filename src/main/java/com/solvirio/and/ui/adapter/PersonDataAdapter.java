/*
 * Binds one PersonalMeasureData per row with a quantity field and plus and minus buttons. The
 * buttons rewrite the field's text. A TextWatcher on that field turns every change, whether typed
 * or clicked, into a NumberCallback call carrying the parsed count and the row's getHaveId(). The
 * watcher is kept as a view tag so a recycled row drops its old watcher before a new one is added.
 */
package com.solvirio.and.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.solvirio.and.R;
import com.solvirio.and.bean.PersonalMeasureData;
import util.EmptyChecks;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PersonDataAdapter extends BaseQuickAdapter<PersonalMeasureData, BaseViewHolder> {

    /**
     * Optional; while it is null, edits still change the field but nothing is reported.
     */
    private NumberCallback numberCallback;


    public PersonDataAdapter(int layoutResId, @Nullable List<PersonalMeasureData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PersonalMeasureData item) {
        helper.setText(R.id.tv_name, item.getPersonNickName());
        helper.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddition(helper, item);

            }
        });
        helper.getView(R.id.iv_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubtraction(helper, item);
            }
        });

        EditText editText = helper.getView(R.id.et_amount);
        // Row views are reused; without removing the previous watcher, edits would also be
        // reported under the item that row showed earlier.
        Object oldWatcher = editText.getTag(R.id.et_amount);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        //设置TextWatcher对EditText进行监听
        TextWatcher watcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String editStr = s.toString();
                long number;
                // An empty field counts as 0; text that is not a whole number makes Long.parseLong
                // throw NumberFormatException.
                if (EmptyChecks.isObjectEmpty(editStr)) {
                    number = 0;
                } else {
                    number = toInt(editStr);
                }
                if (numberCallback != null) {
                    if (!EmptyChecks.isObjectEmpty(item.getHaveId())) {
                        numberCallback.numberLoad(number, item.getHaveId());
                    } else {
                        numberCallback.numberLoad(number, item.getHaveId());
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_amount, watcher);


    }

    /**
     * Reads the field, adds one and writes it back. The setText fires the watcher, so the callback
     * sees the new value. Empty text counts as 0, so the first tap gives 1.
     */
    private synchronized void onAddition(BaseViewHolder helper, PersonalMeasureData item) {
        EditText editText = helper.getView(R.id.et_amount);
        String editStr = editText.getText().toString();
        long num;
        if (EmptyChecks.isObjectEmpty(editStr)) {
            num = 0;
        } else {
            num = toInt(editStr);
        }
        editText.setText((num + 1) + "");
    }

    private synchronized void onSubtraction(BaseViewHolder helper, PersonalMeasureData item) {
        EditText editText = helper.getView(R.id.et_amount);
        String editStr = editText.getText().toString();
        long num;
        if (EmptyChecks.isObjectEmpty(editStr)) {
            num = 0;
        } else {
            num = toInt(editStr);
        }
        // Clamps at zero: 3 becomes 2, while 0 or an empty field both become 0.
        if (num > 0) {
            editText.setText((num - 1) + "");
        } else {
            editText.setText("0");
        }
    }

    /**
     * Parses the whole string as a long, so a leading minus sign is accepted.
     */
    public long toInt(String str) {
        return Long.parseLong(str);
    }

    public interface NumberCallback {
        /**
         * The position parameter receives the entered quantity, not a row index.
         */
        void numberLoad(long position, String id);
    }

    public void setNumberCallback(NumberCallback numberCallback) {
        this.numberCallback = numberCallback;
    }
}
