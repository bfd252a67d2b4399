/*
 * Binds one row per company, each holding a nested list of measure entries that is shown only
 * while the company is selected. Selection is exclusive: tapping a row's checkbox or its header
 * clears the selected flag on every item in mData, marks the tapped one, and rebinds the whole
 * list. Each bind builds a fresh CompanyDataSubAdapter and registers this adapter as its
 * NumberCallback. Quantity changes from any nested row then pass through numberLoad to the outer
 * CompanyNumberCallback.
 */
package com.solvirio.and.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.CompanyMeasureData;
import ui.decoration.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class CompanyDataAdapter extends BaseQuickAdapter<CompanyMeasureData, BaseViewHolder> implements CompanyDataSubAdapter.NumberCallback {
    public CompanyDataAdapter(int layoutResId, @Nullable List<CompanyMeasureData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CompanyMeasureData item) {
        helper.setText(R.id.tv_name, item.getCompanyName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new sub-adapter is built on every bind, so the nested rows are rebuilt after each
        // selection change, because notifyDataSetChanged rebinds every company row.
        CompanyDataSubAdapter adapter = new CompanyDataSubAdapter(R.layout.item_person_measure_data, item.getPersonnelMeasureVOList());
        adapter.setNumberCallback(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Recycled row views keep their decorations, so without this count check each rebind would
        // stack another divider on the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, R.drawable.recycle_1divider_shape));
        }
        recyclerView.setAdapter(adapter);

        CheckBox checkBox = helper.getView(R.id.cb_customerData);
        checkBox.setChecked(item.isSelected());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one company selected, and the full
                // rebind collapses the previously open list to GONE. For example, if row 0 was
                // open and row 2 is tapped, only row 2's nested list stays visible.
                for (CompanyMeasureData data : mData) {
                    data.setSelected(false);
                }
                // The position is read when the click happens rather than captured at bind time,
                // so it follows the holder if rows have moved since.
                mData.get(helper.getAdapterPosition()).setSelected(true);
                notifyDataSetChanged();
            }
        });

        AutoLinearLayout allHead = helper.getView(R.id.all_head);
        // The nested list's visibility is set on every bind because recycled views would otherwise
        // keep the previous company's state.
        recyclerView.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        // The header repeats the checkbox logic, so tapping anywhere on the header opens that
        // company's list.
        allHead.setOnClickListener(new View.OnClickListener() {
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

    public void setCompanyNumberCallback(CompanyNumberCallback companyNumberCallback) {
        this.numberCallback = companyNumberCallback;
    }

    /**
     * Stays null until setCompanyNumberCallback is called, and numberLoad drops events while it is
     * null.
     */
    private CompanyNumberCallback numberCallback;

    @Override
    public void numberLoad(int number, String personnelMeasureCompanyId, String personnelMeasureId) {
        if (numberCallback != null) {
            numberCallback.numberAddLoad(number, personnelMeasureCompanyId, personnelMeasureId);
        }
    }

    public interface CompanyNumberCallback {
        void numberAddLoad(long number, String personnelMeasureCompanyId, String personnelMeasureId);
    }
}
