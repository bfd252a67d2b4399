/*
 * Lists bills with the same number, time and amount fields as the plain bill rows, but inflates
 * the record layout and shows a withdrawal-status label in place of the entry type.
 */
package app.adapter;

import com.solvirio.and.R;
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
        holder.setText(R.id.tv_bill_num, item.getBillNumber());
        holder.setText(R.id.tv_bill_time, item.getCreateTime());
        holder.setText(R.id.tv_bill_money, item.getChangeMoney() + "");
        holder.setText(R.id.tv_bill_type, LabelMapper.withdrawStatusLabel(item.getStatus()));
        // The status text always takes the colour resource color_status_label, whatever the status
        // value.
        holder.setTextColor(R.id.tv_bill_type, holder.getItemView().getContext().getResources().getColor(R.color.color_status_label));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_record_bill, parent, false);
    }
}
