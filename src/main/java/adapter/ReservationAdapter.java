/*
 * Shows reservations in swipeable rows with a head image, name and phone, reservation time, style
 * number, and a measure button whose label and color depend on status. Taps on the cancel view and
 * on the measure button go to ReservationActionListener, and the swipe menu is closed afterwards.
 */
package adapter;

import com.solvirio.and.R;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solvirio.and.bean.Reservation;
import com.bumptech.glide.Glide;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import resources.ColorHelper;
import util.StringUtils;

import java.util.List;

/**
 * 预约列表适配器
 */
public class ReservationAdapter extends BaseQuickAdapter<Reservation, BaseViewHolder> {

    /**
     * While this is null, both taps do nothing and the menu stays open.
     */
    public ReservationActionListener listener;

    public ReservationAdapter(int layoutResId, @Nullable List<Reservation> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Reservation item) {

        final EasySwipeMenuLayout swipeLayout = helper.getView(R.id.es);

        helper.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(item);
                    swipeLayout.resetStatus();
                }
            }
        });

        helper.getView(R.id.tv_measure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMeasure(item);
                    swipeLayout.resetStatus();
                }
            }
        });

        ImageView iconIv = helper.getView(R.id.iv_image);
        if (!StringUtils.isEmpty(item.getPersonHeadImg())) {
            String resultImg = item.getPersonHeadImg().startsWith("https") ? item.getPersonHeadImg()
                    : "https" + item.getPersonHeadImg().substring(4);
            Glide.with(mContext).load(resultImg).into(iconIv);
        }

        // Name and phone share one view and are separated by a full-width space.
        helper.setText(R.id.tv_name, item.getPersonName() + "　" + item.getPersonPhone());
        helper.setText(R.id.tv_yuYueTime, item.getSubscribeDate());
        helper.setText(R.id.tv_yuYueKuanShi, "预约款式:" + item.getGoodsNo());

        // Status 0 labels the button for re-measuring and gives it a fixed hex color. Any other
        // status labels it for measuring and uses a color resource. Both branches set the text and
        // the color, so a recycled row takes on the current status's look.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_measure, "复尺");
            helper.setBackgroundColor(R.id.tv_measure, Color.parseColor("#F58929"));
        } else {
            helper.setText(R.id.tv_measure, "量体");
            helper.setBackgroundColor(R.id.tv_measure, ColorHelper.getColor(mContext, R.color.color_measure_button));
        }

    }

    public void setListener(ReservationActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each method receives the row's Reservation, and the adapter resets the swipe menu after the
     * call returns.
     */
    public interface ReservationActionListener {
        void onDelete(Reservation reservation);

        void onMeasure(Reservation reservation);
    }
}
