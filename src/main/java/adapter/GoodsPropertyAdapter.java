/*
 * Shows one row per goods property, with a name label and a text field, and reports each edit to
 * an optional listener along with the row position. Recycled rows keep their EditText, so the
 * watcher from the previous bind is kept as a view tag and removed before new text goes in.
 * Refilling a row therefore does not fire the earlier row's callback.
 */
package adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsProperty;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import util.EmptyChecks;

public class GoodsPropertyAdapter extends BaseQuickAdapter<GoodsProperty, BaseViewHolder> {

    public OnValueChangeListener listener;

    public GoodsPropertyAdapter(int layoutResId, List<GoodsProperty> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, GoodsProperty item) {
        // The position is captured once at bind time, and the watcher reports this fixed value.
        final int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_property_name, item.getGoodsGuigeName());
        final EditText et = helper.getView(R.id.et_content);
        // The tag, keyed by the field's own id, holds the watcher attached during the previous
        // bind of this view.
        Object oldWatcher = et.getTag(R.id.et_content);
        if (oldWatcher instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // This runs before the new watcher is attached, so filling in the stored value does not
        // notify the listener.
        helper.setText(R.id.et_content, item.getGoodsGuigeValue());
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!EmptyChecks.isObjectEmpty(listener)) {
                    listener.onValueChanged(s.toString(),position);
                }
            }
        };
        et.addTextChangedListener(watcher);
        et.setTag(R.id.et_content, watcher);
        // This runs after the watcher is attached, so a non-empty etContent replaces the stored
        // value and does reach the listener. The caret is then moved to the end of the text.
        if (!EmptyChecks.isCharSequenceEmpty(item.getEtContent())) {
            et.setText(item.getEtContent());
            et.setSelection(item.getEtContent().length());
        }
    }
    public void setListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public interface OnValueChangeListener{
       void onValueChanged(String newValue, int position);
    }
}
