/*
 * Shows each bill's number, creation time and change amount, and labels the entry with the text
 * LabelMapper gives for the bill's type.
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

public class BillBinder extends BaseRecyclerAdapter<GetBillPageResBean> {
    @Override
    public void convert(BaseViewHolder holder, GetBillPageResBean item) {
        holder.setText(R.id.tv_bill_num, item.getBillNumber());
        holder.setText(R.id.tv_bill_time, item.getCreateTime());
        // Concatenating with an empty string turns the amount into its default string form, with
        // no rounding or currency sign added.
        holder.setText(R.id.tv_bill_money, item.getChangeMoney() + "");
        holder.setText(R.id.tv_bill_type, LabelMapper.accountEntryLabel(item.getType()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_bill, parent, false);
    }
}
