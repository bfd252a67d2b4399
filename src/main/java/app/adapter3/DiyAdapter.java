/*
 * Lists the DIY entries of a measurement's details as key/value rows, copying each entry's key and
 * value into the same row layout that the body-type list inflates.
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
 * describe DIY体型 详情列表适配器
 *
 */
public class DiyAdapter extends BaseRecyclerAdapter<CyverioDataDetailsBean.DiyBean> {

    @Override
    public void convert(BaseViewHolder holder, CyverioDataDetailsBean.DiyBean item) {
        holder.setText(R.id.tv_key, item.getKey());
        holder.setText(R.id.tv_value, item.getValue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_cyverio_data_details,parent,false);
    }
}
