package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.module.measure_master.bean.GetBillPageResBean;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import util.LabelMapper;

/**
 * Same row ids as BillStatusBinder, but the last column shows the entry type instead of a
 * withdrawal status.
 */
public class BillBinder extends BaseRecyclerAdapter<GetBillPageResBean> {
    @Override
    public void convert(BaseViewHolder holder, GetBillPageResBean item) {
        holder.setText(2131297987, item.getBillNumber());
        holder.setText(2131297989, item.getCreateTime());
        // The amount is appended as raw number text, unformatted.
        holder.setText(2131297986, item.getChangeMoney() + "");
        holder.setText(2131297990, LabelMapper.accountEntryLabel(item.getType()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(2131493283, parent, false);
    }
}
