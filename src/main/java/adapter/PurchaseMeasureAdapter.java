/*
 * Lists purchase-measure rows, each with a name, a numeric count field and plus and minus buttons,
 * and reports count changes to an optional listener with the row's id. The buttons only rewrite
 * the field's text, which fires the row's watcher, so every count change reaches the listener
 * through afterTextChanged. Each bean is read either through its personnel-measure fields or
 * through its store fields.
 */
package adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.solvirio.and.R;
import com.solvirio.and.bean.PurchaseMeasureBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import util.EmptyChecks;

public class PurchaseMeasureAdapter extends BaseQuickAdapter<PurchaseMeasureBean, BaseViewHolder> {

    public interface OnCountChangeListener {
        void onCountChanged(long newCount, String id);
    }

    public OnCountChangeListener listener;

    public PurchaseMeasureAdapter(int layoutResId, List<PurchaseMeasureBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final PurchaseMeasureBean bean) {
        EditText et = helper.getView(R.id.et);
        // The previous bind's watcher is removed before the text is reset, and the new watcher is
        // attached only after setText. Filling a recycled row therefore reports nothing for either
        // bean.
        Object oldWatcher = et.getTag(R.id.et);
        if (oldWatcher instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // A non-empty personnel measure name selects that name and measureOrderCount; otherwise
        // the store person name and orderNumber are shown. Prefixing "" turns the number into
        // text.
        if(!EmptyChecks.isCharSequenceEmpty(bean.getPersonnelMeasureName())) {
            helper.setText(R.id.tv_shop_name, bean.getPersonnelMeasureName());
            et.setText("" + bean.getMeasureOrderCount());
        } else {
            helper.setText(R.id.tv_shop_name, bean.getStoreHavePersonName());
            et.setText("" + bean.getOrderNumber());

        }

        helper.getView(R.id.iv_add).setOnClickListener(it -> incrementCount(helper, bean));
        helper.getView(R.id.iv_reduce).setOnClickListener(it -> decrementCount(helper, bean));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String etContent = s.toString();
                // Empty text counts as 0, and other text goes through Long.parseLong. That call
                // throws NumberFormatException for non-digits or for values outside the long
                // range.
                long count = (EmptyChecks.isCharSequenceEmpty(etContent) ? 0 : parseCount(etContent));
                if (listener != null) {
                    // The reported id is chosen apart from the display branch: the store id if it
                    // is non-empty, otherwise the personnel measure id.
                    if (!EmptyChecks.isCharSequenceEmpty(bean.getStoreHaveId())) {
                        listener.onCountChanged(count, bean.getStoreHaveId());

                    } else {
                        listener.onCountChanged(count, bean.getPersonnelMeasureId());

                    }
                }

            }
        };
        et.addTextChangedListener(watcher);
        et.setTag(R.id.et, watcher);
    }

    /**
     * Reads the field, adds one and writes the result back, so "4" becomes "5" and empty becomes
     * "1". The write fires the watcher, which reports the new count. The method is synchronized on
     * the adapter.
     */
    public final synchronized void incrementCount(BaseViewHolder helper, PurchaseMeasureBean bean) {
        EditText tv_count = helper.getView(R.id.et);
        String etContent = tv_count.getText().toString();
        long count = (EmptyChecks.isCharSequenceEmpty(etContent) ? 0 : parseCount(etContent));
        tv_count.setText("" + (++count));
    }

    /**
     * Subtracts one but never goes below zero: "3" becomes "2", and "0" or empty becomes "0".
     * Typed negative text such as "-2" also becomes "0".
     */
    public final synchronized void decrementCount(BaseViewHolder helper, PurchaseMeasureBean bean) {
        EditText tv_count = helper.getView(R.id.et);
        String etContent = tv_count.getText().toString();
        long count = (EmptyChecks.isCharSequenceEmpty(etContent) ? 0 : parseCount(etContent));
        if (count > 0) {
            tv_count.setText("" + (--count));
        } else {
            tv_count.setText("0");
        }


    }

    public void setListener(OnCountChangeListener listener) {
        this.listener = listener;
    }

    /**
     * parseLong returns a long that is boxed to Long here; the callers' ternaries unbox it again.
     */
    public Long parseCount(String text) {
        return Long.parseLong(text);
    }

}
