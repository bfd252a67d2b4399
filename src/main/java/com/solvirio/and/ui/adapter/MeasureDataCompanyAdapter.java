/*
 * Shows one text line per MeasureBean, built from getPersonnelMeasureName and getMeasureOrderCount
 * joined by a tab, after a fixed label and before a count unit.
 */
package com.solvirio.and.ui.adapter;

import com.solvirio.and.R;
import com.solvirio.and.bean.MeasureBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MeasureDataCompanyAdapter extends BaseQuickAdapter<MeasureBean, BaseViewHolder> {

    public MeasureDataCompanyAdapter(int layoutResId, List<MeasureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MeasureBean item) {
        helper.setText(R.id.tv_measure, "定制人：" + item.getPersonnelMeasureName() + "\t" + item.getMeasureOrderCount() + "件");
    }
}
