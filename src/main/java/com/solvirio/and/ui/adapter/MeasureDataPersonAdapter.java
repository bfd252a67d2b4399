/*
 * Same one-line layout as MeasureDataCompanyAdapter, but the text is built from
 * getStoreHavePersonName and getOrderNum of each MeasureBean.
 */
package com.solvirio.and.ui.adapter;

import com.solvirio.and.R;
import com.solvirio.and.bean.MeasureBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MeasureDataPersonAdapter extends BaseQuickAdapter<MeasureBean, BaseViewHolder> {

    public MeasureDataPersonAdapter(int layoutResId, List<MeasureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MeasureBean item) {
        helper.setText(R.id.tv_measure, "定制人：" + item.getStoreHavePersonName() + "\t" + item.getOrderNum() + "件");
    }
}
