/*
 * Shows measurement rows with a measured value and a complete value, each followed by "cm"; one
 * shared visible flag decides whether the complete-value column appears on every row.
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
 * describe 测量数据列表适配器
 *
 */
public class MeasureAdapter extends BaseRecyclerAdapter<CyverioDataDetailsBean.MeasureDataBean> {

    public boolean visible = true;//是否显示实际值

    /**
     * The flag is read in convert, so it only changes rows bound afterwards; rows already on
     * screen keep their state until they are rebound, since nothing here refreshes the list.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }



    @Override
    public void convert(BaseViewHolder holder, CyverioDataDetailsBean.MeasureDataBean item) {
        holder.setText(R.id.tv_key, item.getCyverioName());
        holder.setText(R.id.tv_measure_value, item.getValue() + "cm");
        holder.setText(R.id.tv_complete_value, item.getCompleteValue() + "cm");
        holder.setVisible(R.id.tv_complete_value, visible);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_shopping_car_adapter, parent, false);
    }
}
