/*
 * Shows a list of companies, each with a checkbox and a nested list of measured people whose
 * counts can be edited. Only one company is expanded at a time. Tapping the checkbox or the header
 * clears the selected flag on every item, sets it on the tapped one and redraws the whole list,
 * and convert shows the nested list only for the selected item. Count changes from each nested
 * MeasureCountAdapter come back through onMeasureCountChanged and are forwarded to the
 * CompanyMeasureListener, if one is set.
 */
package adapter;

import com.solvirio.and.R;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.CompanyMeasureData;
import com.zhy.autolayout.AutoLinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import ui.decoration.DividerItemDecoration;

import java.util.List;

/**
 * 当前生产之所选择的尺码适配器
 */
public class CompanyMeasureAdapter extends BaseQuickAdapter<CompanyMeasureData, BaseViewHolder> implements
        MeasureCountAdapter.MeasureCountListener {
    /**
     * Receives count changes from every nested list. While it is null, those changes are dropped.
     */
    public CompanyMeasureListener listener;

    public CompanyMeasureAdapter(int layoutResId, @Nullable List<CompanyMeasureData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final CompanyMeasureData item) {
        helper.setText(R.id.tv_name, item.getCompanyName());

        RecyclerView countRv = helper.getView(R.id.recyclerView);
        // A new nested adapter is built on every bind, so its rows always come from the current
        // item's personnel list and report back to this adapter.
        MeasureCountAdapter measureCountAdapter = new MeasureCountAdapter(R.layout.item_person_measure_data,
                item.getPersonnelMeasureVOList());
        measureCountAdapter.setListener(this);

        countRv.setLayoutManager(new LinearLayoutManager(mContext));
        // A recycled RecyclerView keeps its decorations, so without this check each rebind would
        // add one more divider and stack them.
        if (countRv.getItemDecorationCount() == 0) {
            countRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.recycle_1divider_shape));
        }
        countRv.setAdapter(measureCountAdapter);

        CheckBox orderCb = helper.getView(R.id.cb_customerData);
        // The checked state comes from the data flag rather than the widget, so a recycled row
        // shows the state of its current item.
        orderCb.setChecked(item.isSelected());
        orderCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exclusive selection: with three items and the second tapped, items 0 and 2
                // become unselected and item 1 selected. notifyDataSetChanged then rebinds every
                // row, so only row 1 shows its nested list.
                for (CompanyMeasureData data : mData) {
                    data.setSelected(false);
                }
                // The position is read when the click happens, not at bind time, so it matches the
                // row's current place in mData.
                mData.get(helper.getAdapterPosition()).setSelected(true);
                notifyDataSetChanged();
            }
        });

        /** 下面是条目整个可点 */
        AutoLinearLayout autoLl = helper.getView(R.id.all_head);
        if (item.isSelected()) {
            countRv.setVisibility(View.VISIBLE);
        } else {
            countRv.setVisibility(View.GONE);
        }

        autoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (CompanyMeasureData data : mData) {
                    data.setSelected(false);
                }
                mData.get(helper.getAdapterPosition()).setSelected(true);
                notifyDataSetChanged();
            }
        });

    }

    public void setListener(CompanyMeasureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMeasureCountChanged(int count, String fatoryId, String measureTypeId) {
        if (listener != null) {
            listener.onSelectMeasure(count, fatoryId, measureTypeId);
        }
    }

    public interface CompanyMeasureListener {
        void onSelectMeasure(long count, String fatoryId, String measureTypeId);
    }
}
