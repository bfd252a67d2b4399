/*
 * Draws one step of a delivery-tracking timeline for each trace entry. The accept time is
 * shortened to month-day and hour:minute. The first adapter position gets the primary color and a
 * filled dot, and later positions are grey. The visibility of the connecting line depends on
 * whether the row is the last one.
 */
package com.solvirio.and.module.measure_master.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.solvirio.and.R;
import com.solvirio.and.bean.LogisticsBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class LogisticsBinder extends LwItemBinder<LogisticsBean.TracesListBean> {

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_check_logistics, container, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, LogisticsBean.TracesListBean tracesListBean) {

        if (!TextUtils.isEmpty(tracesListBean.getAcceptTime())) {
            String time = tracesListBean.getAcceptTime();
            // For a time shaped like YYYY-MM-DD hh:mm:ss, the pieces give MM-DD on one line and
            // hh:mm on the next, and the year and seconds are dropped.
            String[] split = time.split(" ");

            String[] splitM = split[0].split("-");
            String[] splitMM = split.length > 1 ? split[1].split(":") : new String[0];
            // If the time is empty or either part has too few pieces, tv_time is not set and keeps
            // whatever text the view already had.
            if (splitMM.length > 1 && splitM.length > 2) {
                String month = splitM[1];
                String day = splitM[2];
                String M = splitMM[0];
                String MM = splitMM[1];
                holder.setText(R.id.tv_time, String.format("%s-%s\n%s:%s", month, day, M, MM));
            }
        }
        Context context = holder.itemView.getContext();
        // Both branches set all four styles, so a recycled view never keeps the other branch's
        // colors.
        if (holder.getAdapterPosition() == 0) {
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.colorPrimary));
            holder.setTextColor(R.id.tv_desc, ContextCompat.getColor(context, R.color.colorPrimary));
            holder.setBackgroundColor(R.id.view_line, ContextCompat.getColor(context, R.color.colorPrimary));
            holder.setBackgroundRes(R.id.view_dot, R.drawable.oval_448bf5);
        } else {
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.and_grey_9f9f9f));
            holder.setTextColor(R.id.tv_desc, ContextCompat.getColor(context, R.color.and_grey_9f9f9f));
            holder.setBackgroundColor(R.id.view_line, ContextCompat.getColor(context, R.color.and_grey_9f9f9f));
            holder.setBackgroundRes(R.id.view_dot, R.drawable.oval_f9f9f9);

        }
        // The position is compared with the adapter's current item count, so only the row at the
        // last position gets the other visibility.
        holder.setGone(R.id.view_line, holder.getAdapterPosition() != getAdapter().getItemCount() - 1);
        holder.setText(R.id.tv_desc, tracesListBean.getAcceptStation());
    }
}
