/*
 * Shows each body-type entry of a measurement's details as a key/value row, inflating one shared
 * row layout per view and writing the entry's type name and value text into it on every bind.
 */
package app.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.CyverioDataDetailsBean;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 * describe 测量详情 体型列表适配器
 *
 */
public class BodyTypeAdapter extends BaseRecyclerAdapter<CyverioDataDetailsBean.BodyTypeBean> {

    @Override
    public void convert(BaseViewHolder holder, CyverioDataDetailsBean.BodyTypeBean item) {
        holder.setText(R.id.tv_key,item.getBodyTypeName());
        holder.setText(R.id.tv_value,item.getValue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_cyverio_data_details,parent,false);
    }
}
