/*
 * Fills appointment rows with an avatar, name and phone, and time, address and remarks through
 * format strings. It also sets a method badge chosen by type and a status label from FormatUtils.
 * A pair of action buttons and their separator lines are shown or hidden according to status and
 * filterMode. filterMode is read only inside convert, so a new value set through setFilterMode
 * shows only on rows bound after the change.
 */
package app.adapter;

import com.solvirio.and.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.module.measure_master.bean.GetAppointListResBean;

import app.image.ImageLoader;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import util.FormatUtils;

public class AppointBinder extends BaseRecyclerAdapter<GetAppointListResBean> {

    /**
     * Starts at -1, so by default only status decides the buttons; 0 is the only value this class
     * tests for.
     */
    public int filterMode = -1;

    @Override
    public void convert(BaseViewHolder holder, GetAppointListResBean item) {
        ImageView ivAvatar = holder.getView(R.id.iv_appoint_people);
        ImageLoader.getInstance().loadWithFallback(holder.getItemView().getContext(), ivAvatar, item.getPersonHeadImg());

        holder.setText(R.id.tv_people_name, item.getPersonName());
        holder.setText(R.id.tv_people_phone, String.format(holder.getItemView().getContext().getResources().getString(R.string.and_appoint_phone), item.getReservationPhone()));
        holder.setText(R.id.tv_people_appoint_time, String.format(holder.getItemView().getContext().getString(R.string.and_appoint_time), item.getReservationTime()));
        holder.setText(R.id.tv_appoint_address, String.format(holder.getItemView().getContext().getResources().getString(R.string.and_appoint_address), item.getAddress()));
        holder.setText(R.id.tv_appoint_tips, String.format(holder.getItemView().getContext().getResources().getString(R.string.and_appoint_tips), item.getRemarks()));

        // Type 1 gets the to-door label and its background; any other type gets the offline label
        // and the other background.
        if (item.getType() == 1) {
            holder.setTextRes(R.id.btn_appoint_method, R.string.and_appoint_to_door);
            holder.setBackgroundRes(R.id.btn_appoint_method, R.drawable.rect_fbad48_radius_12);
        } else {
            holder.setText(R.id.btn_appoint_method, holder.itemView.getContext().getString(R.string.and_appoint_offline));
            holder.setBackgroundRes(R.id.btn_appoint_method, R.drawable.rect_fffa574e_radius_12);
        }

        // Statuses 2, 3 and 4, or filterMode 0, hide both separator lines and both buttons.
        if (item.getStatus() == 3 || item.getStatus() == 2 || item.getStatus() == 4 ||
                filterMode == 0) {
            holder.setVisible(R.id.view_line1, false);
            holder.setVisible(R.id.view_line2, false);
            holder.setVisible(R.id.tv_receive, false);
            holder.setVisible(R.id.tv_reject, false);
        } else {
            // Statuses 0 and 1 both show the lines and buttons but use different caption pairs.
            // Any other status matches no branch, so those views keep the visibility and captions
            // this recycled row had before.
            if (item.getStatus() == 0) {
                holder.setVisible(R.id.view_line1, true);
                holder.setVisible(R.id.view_line2, true);
                holder.setVisible(R.id.tv_receive, true);
                holder.setVisible(R.id.tv_reject, true);
                holder.setText(R.id.tv_receive, "接受");
                holder.setText(R.id.tv_reject, "拒绝");
            } else if (item.getStatus() == 1) {
                holder.setVisible(R.id.view_line1, true);
                holder.setVisible(R.id.view_line2, true);
                holder.setVisible(R.id.tv_receive, true);
                holder.setVisible(R.id.tv_reject, true);
                holder.setText(R.id.tv_receive, "完成预约");
                holder.setText(R.id.tv_reject, "取消预约");
            }
        }

        // Unlike the buttons, this label is set for every status, so its text never carries over
        // from a recycled row.
        holder.setText(R.id.tv_confirm_status, FormatUtils.getAppointStatus(item.getStatus(), item.getType()));
    }

    public void setFilterMode(int mode) {
        this.filterMode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_appointment, parent, false);
    }
}
