/*
 * Rows of measured people, each with an amount field and plus and minus buttons. The buttons only
 * rewrite the EditText. The TextWatcher on that field then parses the text and reports the count,
 * company id and measure id to MeasureCountListener, so typed changes and button changes reach the
 * listener through the same path. CompanyMeasureAdapter acts as the listener for the nested lists
 * it creates.
 */
package adapter;

import com.solvirio.and.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.solvirio.and.bean.CompanyMeasureData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import util.EmptyChecks;

import java.util.List;

/**
 * 当前生产之--》所选择的尺码----》数量选择适配器
 */
public class MeasureCountAdapter extends BaseQuickAdapter<CompanyMeasureData.PersonnelMeasureVOListBean, BaseViewHolder> {

    /**
     * While this is null, count changes are not reported.
     */
    public MeasureCountListener listener;

    public MeasureCountAdapter(int layoutResId, @Nullable List<CompanyMeasureData.PersonnelMeasureVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final CompanyMeasureData.PersonnelMeasureVOListBean item) {
        helper.setText(R.id.tv_name, item.getPersonnelMeasureName());
        helper.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseCount(helper, item);
            }
        });

        helper.getView(R.id.iv_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decreaseCount(helper, item);
            }
        });

        EditText input = helper.getView(R.id.et_amount);
        // The watcher from the previous bind is kept in the view's tag. Removing it stops a
        // recycled field from also reporting counts for the item it showed before.
        Object oldWatcher = input.getTag();
        if (oldWatcher instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) oldWatcher);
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
                String countStr = s.toString();
                int count;
                // Empty text counts as 0, so clearing the field reports 0.
                if (EmptyChecks.isCharSequenceEmpty(countStr)) {
                    count = 0;
                } else {
                    // Integer.parseInt throws NumberFormatException on text that is not a plain
                    // integer, such as "1.5" or a value outside the int range.
                    count = parseCount(countStr);//转换
                }

                if (listener != null) {
                    // Both branches make the same call, so a missing measure id is passed on
                    // unchanged.
                    if (!EmptyChecks.isCharSequenceEmpty(item.getPersonnelMeasureId())) {
                        listener.onMeasureCountChanged(count, item.getCompanyId(), item.getPersonnelMeasureId());
                    }
                    else {
                        listener.onMeasureCountChanged(count, item.getCompanyId(), item.getPersonnelMeasureId());
                    }
                }
            }
        };
        input.addTextChangedListener(watcher);
        // The tag lets the next bind find this watcher and remove it.
        input.setTag(watcher);
    }

    /**
     * Reads the field, treats empty text as 0, adds one and writes the result back. setText then
     * fires the watcher, which reports the new count. For example, "4" becomes "5" and the
     * listener receives 5.
     */
    public final synchronized void increaseCount(final BaseViewHolder helper, CompanyMeasureData.PersonnelMeasureVOListBean item) {
        EditText input = helper.getView(R.id.et_amount);

        String countStr = input.getText().toString();
        int count;
        if (EmptyChecks.isCharSequenceEmpty(countStr)) {
            count = 0;
        } else {
            count = parseCount(countStr);
        }
        count++;
        countStr = count + "";
        input.setText(countStr);
    }

    /**
     * Counts down but never below zero. "3" becomes "2", while empty text, "0" or a negative value
     * such as "-2" is written back as "0".
     */
    public final synchronized void decreaseCount(final BaseViewHolder helper, CompanyMeasureData.PersonnelMeasureVOListBean item) {
        EditText input = helper.getView(R.id.et_amount);

        String countStr = input.getText().toString();
        int count;
        if (EmptyChecks.isCharSequenceEmpty(countStr)) {
            count = 0;
        } else {
            count = parseCount(countStr);
        }

        if (count > 0) {
            count--;
            countStr = count + "";
            input.setText(countStr);
        } else {
            input.setText("0");
        }
    }


    public void setListener(MeasureCountListener listener) {
        this.listener = listener;
    }

    /**
     * Integer.parseInt accepts a leading sign, so "-3" parses to -3. Only decreaseCount brings
     * such a value back to 0.
     */
    public int parseCount(String countStr) {
        return Integer.parseInt(countStr);
    }


    public interface MeasureCountListener {
        /**
         * Called from afterTextChanged with the parsed count for one row.
         */
        void onMeasureCountChanged(int count, String companyId,String personnelMeasureId);
    }
}
