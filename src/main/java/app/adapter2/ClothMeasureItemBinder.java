/*
 * Shows one editable row per measurement, labelled with its name and its unit in lower case, and
 * writes typed numbers straight back into the bound bean. collectValidBeans later walks every
 * adapter item and returns them only if each has a positive value. For the first item that fails,
 * it shows a toast instead.
 */
package app.adapter2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvirio.and.R;
import com.solvirio.and.bean.CreateClothDataBean;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import util.FormatUtils;

public class ClothMeasureItemBinder extends BaseRecyclerAdapter<CreateClothDataBean> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.cell_cloth_measure_value2, parent, false);
    }

    /**
     * 数据校验
     *
     * @return 有未填写的测量数据时返回null，否则返回被校验过的新list
     */
    public List<CreateClothDataBean> collectValidBeans() {
        List<CreateClothDataBean> beans = new ArrayList<>();
        List<CreateClothDataBean> allCells = (List<CreateClothDataBean>) (List) getAdapter().getItems();
        for (CreateClothDataBean cellEntity : allCells) {
            // The scan stops at the first item whose value is zero or less, toasts that item's
            // name and returns null. An empty adapter returns an empty list.
            if (cellEntity.getCompleteValue() <= 0) {
                ToastUtils.showShort(cellEntity.getCyverioName() + " 项还没有填写");
                return null;
            }
            beans.add(cellEntity);
        }
        return beans;
    }

    @Override
    public void convert(BaseViewHolder holder, CreateClothDataBean bean) {
        holder.setText(R.id.cloth_measure_name,
                String.format("%s(%s)", bean.getCyverioName(), FormatUtils.getUnitStr(bean.getUnit()).toLowerCase()));
        holder.setText(R.id.cloth_measure_btn, bean.getValue());
        // The holder is kept out of recycling, so its EditText and the watcher added below stay
        // tied to this bean and are not reused for another row.
        holder.setIsRecyclable(false);
        // Zero or a negative value shows an empty input rather than "0", matching the unfilled
        // state that collectValidBeans rejects.
        if (bean.getCompleteValue() > 0) {
            holder.setText(R.id.cloth_measure_input, String.valueOf(bean.getCompleteValue()));
        } else {
            holder.setText(R.id.cloth_measure_input, "");
        }
        EditText others = holder.getView(R.id.cloth_measure_input);
        others.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the field has focus update the bean, so text set during
                // binding is not written back.
                if (others.hasFocus()) {
                    // Clearing the field resets the value to 0, which counts as unfilled.
                    // Otherwise the cursor moves to the end and the text is parsed as an int, e.g.
                    // "85" stores 85.
                    if (s.length() == 0) {
                        bean.setCompleteValue(0);
                    } else {
                        others.setSelection(others.length());
                        bean.setCompleteValue(Integer.parseInt(s.toString()));
                    }
                }
            }
        });
    }
}
