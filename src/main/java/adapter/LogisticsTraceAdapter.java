/*
 * Draws a vertical timeline of logistics trace records, where the first row gets the highlight
 * colour and each row's dots and connecting lines are chosen from its position in the list.
 */
package adapter;

import android.content.Context;

import com.solvirio.and.R;
import com.solvirio.and.bean.LogisticsInfoBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LogisticsTraceAdapter extends BaseQuickAdapter<LogisticsInfoBean.OrderBean.ExpreeInfoBean.TracesListBean, BaseViewHolder> {

    public Context context;
    /**
     * The same list handed to the base adapter, kept here so convert can compare a row's position
     * with the list size to find the first and last rows.
     */
    public List<LogisticsInfoBean.OrderBean.ExpreeInfoBean.TracesListBean> traces;

    public LogisticsTraceAdapter(Context context, int layoutResId, List<LogisticsInfoBean.OrderBean.ExpreeInfoBean.TracesListBean> traces) {
        super(layoutResId, traces);
        this.context = context;
        this.traces = traces;
    }

    @Override
    public void convert(BaseViewHolder holder, LogisticsInfoBean.OrderBean.ExpreeInfoBean.TracesListBean item) {
        //第一条记录高亮显示
        int able = context.getResources().getColor(holder.getLayoutPosition() == 0 ? R.color.main_green : R.color._333333);

        // setGone(id, true) makes a view visible. With three traces, row 0 shows the highlight
        // dot, middle dot and bottom line but no top line; row 1 shows the grey dot and every
        // line; row 2 shows the grey dot and top line only. With a single trace, none of the dots
        // or lines appears.
        holder.setGone(R.id.logi_top_spot, holder.getLayoutPosition() == 0 && traces.size() > 1)
                .setGone(R.id.logi_top_spot_disable, holder.getLayoutPosition() != 0 && traces.size() > 1)
                .setVisible(R.id.logi_top_line, holder.getLayoutPosition() != 0)
                .setGone(R.id.logi_middle_spot, holder.getLayoutPosition() != traces.size() - 1)
                .setGone(R.id.logi_bottom_line, holder.getLayoutPosition() != traces.size() - 1)
                .setTextColor(R.id.logi_description_et, able)
                .setTextColor(R.id.date_create_tv, able)
                .setText(R.id.logi_description_et, item.getAcceptStationX())
                .setText(R.id.date_create_tv, item.getAcceptTimeX());
    }
}
