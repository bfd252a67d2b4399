/*
 * Draws an appointment row: the avatar, the name, the formatted phone, time, address and remark
 * strings, and a method button whose label and background depend on type. The receive and reject
 * controls depend on the item's status and on mAppointType. Status 0 labels them accept and
 * reject. Status 1 labels them complete and cancel. Status 2, 3 or 4, or an appointment type of 0,
 * passes false for them instead. The status text comes from LwStringHelper using both status and
 * type.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GetAppointListResBean;
import com.solvirio.and.utils.LwStringHelper;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class AppointBinder extends LwItemBinder<GetAppointListResBean> {
    /**
     * -1 means no list type has been set, so only the item status decides the action controls. A
     * new value affects only rows bound after the call.
     */
    private int mAppointType = -1;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_appointment, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GetAppointListResBean getAppointListResBean) {
        ImageView ivAppointPeople = (ImageView) holder.getView(R.id.iv_appoint_people);
        ImageLoaderUtils.getInstance().loadImage(holder.getView().getContext(), ivAppointPeople, getAppointListResBean.getPersonHeadImg());
        holder.setText(R.id.tv_people_name, getAppointListResBean.getPersonName());
        holder.setText(R.id.tv_people_phone, String.format(holder.getView().getContext().getResources().getString(R.string.and_appoint_phone), getAppointListResBean.getReservationPhone()));
        holder.setText(R.id.tv_people_appoint_time, String.format(holder.getView().getContext().getString(R.string.and_appoint_time), getAppointListResBean.getReservationTime()));
        holder.setText(R.id.tv_appoint_address, String.format(holder.getView().getContext().getResources().getString(R.string.and_appoint_address), getAppointListResBean.getAddress()));
        holder.setText(R.id.tv_appoint_tips, String.format(holder.getView().getContext().getResources().getString(R.string.and_appoint_tips), getAppointListResBean.getRemarks()));
        // Type 1 gets the to-door label and background. Every other type value gets the offline
        // label and background.
        if (getAppointListResBean.getType() == 1) {
            holder.setText(R.id.btn_appoint_method, R.string.and_appoint_to_door);
            holder.setBackgroundRes(R.id.btn_appoint_method, R.drawable.rect_fbad48_radius_12);
        } else {
            holder.setText(R.id.btn_appoint_method, holder.itemView.getContext().getString(R.string.and_appoint_offline));
            holder.setBackgroundRes(R.id.btn_appoint_method, R.drawable.rect_fffa574e_radius_12);
        }
        // This branch is checked first, so an appointment type of 0 overrides statuses 0 and 1.
        // For example, status 1 with mAppointType 0 still takes this branch.
        if (getAppointListResBean.getStatus() == 3 || getAppointListResBean.getStatus() == 2 || getAppointListResBean.getStatus() == 4 || mAppointType == 0) {
            holder.setGone(R.id.view_line1, false);
            holder.setGone(R.id.view_line2, false);
            holder.setGone(R.id.tv_receive, false);
            holder.setGone(R.id.tv_reject, false);
        } else if (getAppointListResBean.getStatus() == 0) {
            holder.setGone(R.id.view_line1, true);
            holder.setGone(R.id.view_line2, true);
            holder.setGone(R.id.tv_receive, true);
            holder.setGone(R.id.tv_reject, true);
            // The same two views are reused for both action pairs, so their labels are set on each
            // bind according to the status.
            holder.setText(R.id.tv_receive, "接受");
            holder.setText(R.id.tv_reject, "拒绝");
        } else if (getAppointListResBean.getStatus() == 1) {
            holder.setGone(R.id.view_line1, true);
            holder.setGone(R.id.view_line2, true);
            holder.setGone(R.id.tv_receive, true);
            holder.setGone(R.id.tv_reject, true);
            holder.setText(R.id.tv_receive, "完成预约");
            holder.setText(R.id.tv_reject, "取消预约");
        }
        holder.setText(R.id.tv_confirm_status, LwStringHelper.getAppointStatus(getAppointListResBean.getStatus(), getAppointListResBean.getType()));
    }

    public void setAppointType(int appointType) {
        mAppointType = appointType;
    }
}
