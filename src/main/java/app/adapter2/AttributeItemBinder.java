/*
 * Renders category attribute rows and checks that the required ones are filled. An attribute
 * without options is typed into an EditText; one with options is only shown as text. Items whose
 * status counts as enabled are marked required with a red asterisk. Typed text is written straight
 * back into the bean through a TextWatcher, so isAllRequiredFilled reads the current input from
 * the adapter's items with no separate collection step.
 */
package app.adapter2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvirio.and.R;
import com.solvirio.and.bean.GetCategoryResBean;
import com.blankj.utilcode.util.SpanUtils;

import java.util.List;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import resources.ColorHelper;

public class AttributeItemBinder extends BaseRecyclerAdapter<GetCategoryResBean.AttributeItemListBean> {

    /**
     * Walks every adapter item and returns false at the first enabled item whose value is null or
     * empty; an empty list returns true.
     */
    public boolean isAllRequiredFilled() {
        List<GetCategoryResBean.AttributeItemListBean> itemList =
            (List<GetCategoryResBean.AttributeItemListBean>) (List) getAdapter().getItems();
        for (GetCategoryResBean.AttributeItemListBean item : itemList) {
            if (isEnabledStatus(item.getStatus()) && TextUtils.isEmpty(item.getValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Status "ENABLE" or "0" counts as enabled; any other value, including null, does not.
     */
    public final boolean isEnabledStatus(String status) {
        return TextUtils.equals(status, "ENABLE") || TextUtils.equals(status, "0");
    }

    @Override
    public void convert(BaseViewHolder holder, GetCategoryResBean.AttributeItemListBean item) {

        if (isEnabledStatus(item.getStatus())) {
            SpanUtils.with(holder.getView(R.id.tv_name))
                .append("*")
                .setForegroundColor(ColorHelper.getColor(holder.itemView.getContext(), R.color.red))
                .append(item.getName())
                .setForegroundColor(ColorHelper.getColor(holder.itemView.getContext(), R.color.color_333))
                .create();
        } else {
            // Rows that are not required get a leading space in place of the asterisk.
            holder.setText(R.id.tv_name, " " + item.getName());
        }


        // A null or empty option list means free text entry; otherwise the stored value is only
        // displayed.
        if (item.getOptionVOList() == null || item.getOptionVOList().isEmpty()) {
            holder.setVisible(R.id.et_value, true);
            holder.setVisible(R.id.tv_value, false);
            EditText etValue = holder.getView(R.id.et_value);
            // The watcher from the previous bind is stored as a view tag and removed here. Without
            // this, a recycled EditText would keep writing into an earlier row's bean, and setting
            // the text below would fire the old watcher.
            Object oldWatcher = etValue.getTag(R.id.et_value);
            if (oldWatcher instanceof TextWatcher) {
                etValue.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // The text is set before the new watcher is attached, so loading the stored value is
            // not written back through it.
            holder.setText(R.id.et_value, item.getValue());
            TextWatcher watcher =
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit overwrites the bound item's value, which is the value
                        // isAllRequiredFilled checks.
                        item.setValue(s.toString());
                    }

                };
            etValue.addTextChangedListener(watcher);
            etValue.setTag(R.id.et_value, watcher);
        } else {
            holder.setVisible(R.id.et_value, false);
            holder.setVisible(R.id.tv_value, true);
            holder.setText(R.id.tv_value, item.getValue());
        }


    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_attr, viewGroup, false);
    }
}
