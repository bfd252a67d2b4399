/*
 * Binds one Reservation per row inside a swipe menu layout, with a cancel action and a measure
 * action that both go through ReserItemClickListener. After either callback the row's swipe menu
 * is reset; with no listener set, taps do nothing and the menu stays open. The measure button's
 * label and colour follow getStatus().
 */
package com.solvirio.and.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solvirio.and.R;
import com.solvirio.and.bean.Reservation;
import util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.List;

public class ReservationAdapter extends BaseQuickAdapter<Reservation, BaseViewHolder> {
    private ReserItemClickListener mListener;

    public ReservationAdapter(int layoutResId, @Nullable List<Reservation> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Reservation item) {
         // Captured by both click handlers, which close this row's menu after calling back.
         EasySwipeMenuLayout menuLayout=helper.getView(R.id.es);
        helper.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemCancelClick(item);
                    menuLayout.resetStatus();
                }
            }
        });
          helper.getView(R.id.tv_measure).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if (mListener != null) {
                      mListener.onItemContentClick(item);
                      menuLayout.resetStatus();
                  }
              }
          });

        // When the head image is empty, nothing is loaded into iv_image for this row.
        if (!StringUtils.isEmpty(item.getPersonHeadImg())) {
            String substring = item.getPersonHeadImg().substring(4);
            String url = "https" + substring;
            Glide.with(mContext).load(url)
                    .into((ImageView) helper.getView(R.id.iv_image));
        }
        // Name and phone are joined by a full-width space.
        helper.setText(R.id.tv_name, item.getPersonName()+"　"+item.getPersonPhone());
        helper.setText(R.id.tv_yuYueTime,item.getSubscribeDate());
        helper.setText(R.id.tv_yuYueKuanShi,"预约款式:"+item.getGoodsNo());
        // Status 0 gets the re-measure label on orange; every other status gets the measure label
        // on the main blue colour.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_measure, "复尺");
            helper.setBackgroundColor(R.id.tv_measure, Color.parseColor("#F58929"));

        } else {
            helper.setText(R.id.tv_measure, "量体");
            helper.setBackgroundColor(R.id.tv_measure, ContextCompat.getColor(mContext, R.color.main_blue));
        }
    }

    public interface ReserItemClickListener {
        void onItemCancelClick(Reservation reservation);

        void onItemContentClick(Reservation reservation);

    }

    /**
     * Only one listener is held; a later call replaces the earlier one for both kinds of click.
     */
    public void setOnItemClickListener(ReserItemClickListener listener) {
        this.mListener = listener;
    }


}
