/*
 * Shows each simple measure entry as one line of text, with or without a count.
 */
package com.solvirio.and.ui.adapter;

import androidx.annotation.Nullable;

import com.solvirio.and.R;
import com.solvirio.and.bean.SimpleMeasureBean;
import util.EmptyChecks;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DetailMeasureDataAdapter extends BaseQuickAdapter<SimpleMeasureBean, BaseViewHolder> {
    public DetailMeasureDataAdapter(int layoutResId, @Nullable List<SimpleMeasureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SimpleMeasureBean item) {
       // With no count, only the name is shown. Otherwise the line is a fixed prefix, the name, a
       // tab, the count and a unit suffix; for example, a name of "A" with a count of 3 reads
       // prefix + "A\t3" + suffix.
       if(EmptyChecks.isObjectEmpty(item.getNum())){
           helper.setText(R.id.tv_measure,item.getName());
       }else{
           helper.setText(R.id.tv_measure,"定制人：" + item.getName() + "\t"+item.getNum()+"件");
       }
       
    }
}
