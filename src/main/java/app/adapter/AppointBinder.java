package app.adapter;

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
     * Stays -1 until setFilterMode is called; mode 0 hides all four action views whatever the
     * status.
     */
    public int filterMode = -1;

    @Override
    public void convert(BaseViewHolder holder, GetAppointListResBean item) {
        ImageView ivAvatar = (ImageView) holder.getView(2131297015);
        ImageLoader.getInstance().loadWithFallback(holder.getItemView().getContext(), ivAvatar, item.getPersonHeadImg());

        holder.setText(2131298338, item.getPersonName());
        // Each line fills a format string resource with one field of the appointment.
        holder.setText(2131298339, String.format(holder.getItemView().getContext().getResources().getString(2131820717), item.getReservationPhone()));
        holder.setText(2131298337, String.format(holder.getItemView().getContext().getString(2131820718), item.getReservationTime()));
        holder.setText(2131297965, String.format(holder.getItemView().getContext().getResources().getString(2131820715), item.getAddress()));
        holder.setText(2131297968, String.format(holder.getItemView().getContext().getResources().getString(2131820719), item.getRemarks()));

        // Type 1 selects one label and icon pair; every other type uses the other pair.
        if (item.getType() == 1) {
            holder.setTextRes(2131296511, 2131820720);
            holder.setBackgroundRes(2131296511, 2131231243);
        } else {
            holder.setText(2131296511, holder.itemView.getContext().getString(2131820716));
            holder.setBackgroundRes(2131296511, 2131231256);
        }

        // Statuses 2, 3 and 4 hide the four action views.
        if (item.getStatus() == 3 || item.getStatus() == 2 || item.getStatus() == 4 ||
                filterMode == 0) {
            holder.setVisible(2131298606, false);
            holder.setVisible(2131298607, false);
            holder.setVisible(2131298386, false);
            holder.setVisible(2131298402, false);
        } else {
            // Status 0 offers accept and reject, status 1 offers complete and cancel; other
            // statuses leave visibility as the reused row had it.
            if (item.getStatus() == 0) {
                holder.setVisible(2131298606, true);
                holder.setVisible(2131298607, true);
                holder.setVisible(2131298386, true);
                holder.setVisible(2131298402, true);
                holder.setText(2131298386, "接受");
                holder.setText(2131298402, "拒绝");
            } else if (item.getStatus() == 1) {
                holder.setVisible(2131298606, true);
                holder.setVisible(2131298607, true);
                holder.setVisible(2131298386, true);
                holder.setVisible(2131298402, true);
                holder.setText(2131298386, "完成预约");
                holder.setText(2131298402, "取消预约");
            }
        }

        // The status text depends on both status and type.
        holder.setText(2131298058, FormatUtils.getAppointStatus(item.getStatus(), item.getType()));
    }

    public void setFilterMode(int mode) {
        this.filterMode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(2131493280, parent, false);
    }
}
