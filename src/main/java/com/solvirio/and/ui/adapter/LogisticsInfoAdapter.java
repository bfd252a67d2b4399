/*
 * Draws a logistics trace as a vertical timeline. Each row's icons, connector lines and text
 * colour depend on its position in the list and on the list's size.
 */
package com.solvirio.and.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.solvirio.and.R;
import com.solvirio.and.bean.LogisticsInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LogisticsInfoAdapter extends BaseQuickAdapter<LogisticsInfoBean.OrderBean.ExpreeInfoBean.TracesListBean, BaseViewHolder> {
    private Context context;
    /**
     * This is the constructor's list, used only for the size checks that mark the first and last
     * rows.
     */
    private List<LogisticsInfoBean.OrderBean.ExpreeInfoBean.TracesListBean> data;

    public LogisticsInfoAdapter(Context context, int layoutResId, @Nullable List<LogisticsInfoBean.OrderBean.ExpreeInfoBean.TracesListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsInfoBean.OrderBean.ExpreeInfoBean.TracesListBean item) {
        // Position 0 uses the highlight colour and every other row uses grey, for both the info
        // text and the time text.
        int color = context.getResources().getColor(helper.getLayoutPosition() == 0 ? R.color.logics_end_color : R.color.gray_C4C2C8);
        // In this library setGone shows a view when true and makes it GONE when false, while
        // setVisible false leaves the space (INVISIBLE). With three traces: row 0 shows iv_new,
        // hides the short line and keeps the long and bottom lines; row 1 shows iv_old and both
        // lines; row 2 shows iv_old and drops the long and bottom lines. With a single trace
        // neither icon appears.
        helper.setGone(R.id.iv_new, helper.getLayoutPosition() == 0 && data.size() > 1)
                .setGone(R.id.iv_old, helper.getLayoutPosition() != 0 && data.size() > 1)
                .setVisible(R.id.v_short_line, helper.getLayoutPosition() != 0)
                .setGone(R.id.v_long_line, helper.getLayoutPosition() != data.size() - 1)
                .setGone(R.id.v_bottom_line, helper.getLayoutPosition() != data.size() - 1)
                .setTextColor(R.id.tv_info, color)
                .setTextColor(R.id.tv_goods_size, color)
                .setText(R.id.tv_info, item.getAcceptStationX())
                .setText(R.id.tv_goods_size, item.getAcceptTimeX());
    }
}
