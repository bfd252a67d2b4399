/*
 * Shows one row per measure entry, with a name and an editable count that the plus and minus
 * buttons change. The buttons only rewrite the row's EditText. The TextWatcher attached in convert
 * then parses that text, stores the count in counts under the item, and reports it with the item's
 * haveId to the listener. Rows are recycled, so convert first removes the watcher kept in the
 * view's tag and then resets the text from counts, so the earlier item's watcher never sees the
 * new item's text.
 */
package adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.solvirio.and.R;
import com.solvirio.and.bean.PersonalMeasureData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import util.EmptyChecks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalMeasureAdapter extends BaseQuickAdapter<PersonalMeasureData, BaseViewHolder> {
    public CountListener listener;
    // Each item's count: a reused row view still holds the previous item's text.
    public final Map<PersonalMeasureData, Long> counts = new HashMap<>();
    public interface CountListener{
        void onCountChanged(long count,String haveId);

    }
    public PersonalMeasureAdapter(int layoutResId, List<PersonalMeasureData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PersonalMeasureData data) {
        holder.setText(R.id.nickName,data.getPersonNickName());

        holder.getView(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                increment(holder,data);
            }

        });

        holder.getView(R.id.btn_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                decrement(holder,data);
            }
        });

        EditText edit = holder.getView(R.id.et_countNum);
        Object previous = edit.getTag(R.id.et_countNum);
        if (previous instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) previous);
        }
        Long shown = counts.get(data);
        // No watcher is attached at this point, so restoring a saved count does not store it again
        // or call the listener.
        edit.setText(shown == null ? "" : String.valueOf(shown));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                long count;
                if (EmptyChecks.isCharSequenceEmpty(text)) {
                    count = 0L;
                } else {

                    // parseCount throws NumberFormatException for text that is not a whole number
                    // within long range, such as "12a".
                    count = parseCount(text);
                }
                counts.put(data, count);

                if (listener != null) {
                    if (!EmptyChecks.isCharSequenceEmpty(data.getHaveId())) {

                        listener.onCountChanged(count, data.getHaveId());
                    } else {
                        listener.onCountChanged(count, data.getHaveId());
                    }
                }
            }
        };
        edit.addTextChangedListener(watcher);
        edit.setTag(R.id.et_countNum, watcher);
    }
    public final synchronized void  increment(BaseViewHolder holder,PersonalMeasureData data) {
        EditText et = holder.getView(R.id.et_countNum);

        String s = et.getText().toString();
        long count;
        if (EmptyChecks.isCharSequenceEmpty(s)) {
            count = 0L;
        } else {
            count = parseCount(s);
        }

        // The new text passes through the row's watcher, which stores and reports it; for example,
        // "4" becomes "5".
        et.setText(String.valueOf(++count));
    }
    public final synchronized void decrement(BaseViewHolder holder,PersonalMeasureData data) {
        EditText et = holder.getView(R.id.et_countNum);

        String s = et.getText().toString();
        long count;
        if (EmptyChecks.isCharSequenceEmpty(s)) {
            count = 0L;
        } else {
            count = parseCount(s);

        }
        // A count of 0 or less, such as a typed "-3", is set to "0" instead of going lower.
        if (count > 0) {
            et.setText(String.valueOf(--count));
        } else {
            et.setText("0");
        }
    }

    public long parseCount(String text) {
        return Long.parseLong(text);
    }

    public void setListener(CountListener listener) {
        this.listener = listener;
    }
}
