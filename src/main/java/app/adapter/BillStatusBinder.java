package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.module.measure_master.bean.GetBillPageResBean;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import util.LabelMapper;

public class BillStatusBinder extends BaseRecyclerAdapter<GetBillPageResBean> {
    @Override
    public void convert(BaseViewHolder holder, GetBillPageResBean item) {
        holder.setText(2131297987, item.getBillNumber());
        holder.setText(2131297989, item.getCreateTime());
        holder.setText(2131297986, item.getChangeMoney() + "");
        // This column shows the withdrawal status label, where BillBinder shows the entry type.
        holder.setText(2131297990, LabelMapper.withdrawStatusLabel(item.getStatus()));
        // The status text always gets the same color resource, whatever the status.
        holder.setTextColor(2131297990, holder.getItemView().getContext().getResources().getColor(2131099689));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(2131493350, parent, false);
    }
}
