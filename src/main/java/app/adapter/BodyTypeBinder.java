/*
 * Edits a list of body-type measurements. Each one is either picked from BodyTypeView options
 * (type 0) or typed as free text into an EditText (any other type). Both inputs write straight
 * back into the bound bean, so the adapter's items hold the current answers. collectPublishValues
 * then turns every item with a non-empty value into a publish bean carrying its id and value.
 */
package app.adapter;

import com.solvirio.and.R;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvirio.and.bean.BodyTypeBean;
import com.solvirio.and.bean.BodyTypePublishBean;
import com.solvirio.and.widget.BodyTypeView;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class BodyTypeBinder extends BaseRecyclerAdapter<BodyTypeBean> {

    public static void applyValueChange(BodyTypeBean item, String bodyTypeId, String value) {
        // Changes the item only when the callback's id matches the item's own id; it then stores
        // the value and sets the check flag. The log line prints the old value before it is
        // replaced.
        if (TextUtils.equals(bodyTypeId, item.getBodyTypeId())) {
            Log.e("BodyTypeBinder", "name = " + item.getName() + " value = " + item.getValue());
            item.setValue(value);
            item.setIsCheck(true);
        }
    }

    /**
     * Keeps list order and skips items whose value is null or empty, so rows never answered are
     * left out; an empty item list gives an empty result.
     */
    public List<BodyTypePublishBean> collectPublishValues() {
        List<BodyTypeBean> data = (List<BodyTypeBean>) (List) getAdapter().getItems();
        List<BodyTypePublishBean> resultList = new ArrayList<>();

        for (BodyTypeBean typeBean : data) {
            if (TextUtils.isEmpty(typeBean.getValue())) {
                continue;
            }
            BodyTypePublishBean publishBean = new BodyTypePublishBean();
            publishBean.setValue(typeBean.getValue());
            publishBean.setBodyTypeId(typeBean.getBodyTypeId());
            resultList.add(publishBean);
        }
        return resultList;
    }

    @Override
    public void convert(BaseViewHolder holder, BodyTypeBean item) {
        holder.setText(R.id.tv_type_name, item.getName());

        BodyTypeView btView = holder.getView(R.id.bodyTypeView);
        btView.setOptions(item.getBodyTypeId(), item.getOptionVOList());
        btView.setCheckValue(item.getValue());
        // The callback is bound again on each bind so that it updates the bean now in this row,
        // not one bound earlier.
        btView.setOnCheckCallback((typeId, value) -> applyValueChange(item, typeId, value));

        EditText et = holder.getView(R.id.et_value);
        // Type 0 shows only the option picker; every other type shows only the text field.
        if (item.getType() == 0) {
            et.setVisibility(View.GONE);
            btView.setVisibility(View.VISIBLE);
        } else {
            et.setVisibility(View.VISIBLE);
            btView.setVisibility(View.GONE);

            // The watcher from the last bind is kept in the view's tag and removed before setText.
            // Otherwise setText would write this item's value into the earlier item's bean, and
            // watchers would keep piling up on a recycled EditText.
            Object oldWatcher = et.getTag();
            if (oldWatcher instanceof TextWatcher) {
                et.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            et.setText(item.getValue());
            et.setHint(String.format("请添加%s描述", item.getName()));
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setValue(s.toString());
                }
            };
            et.addTextChangedListener(watcher);
            // Stored so that the next bind of this recycled view can detach it.
            et.setTag(watcher);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_body_type, parent, false);
    }
}
