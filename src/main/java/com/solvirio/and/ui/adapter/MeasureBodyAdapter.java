/*
 * Binds one person row inside a swipe menu: the head image, name and phone joined by a full-width
 * space, and the nickname. The delete button in the swipe menu passes the item to the
 * MeasureItemClickListener set through setOnItemDeleteListener and then closes the menu. The check
 * button and the content area report through BaseQuickAdapter's item-child click callback.
 */
package com.solvirio.and.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MeasureBean;
import util.EmptyChecks;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.List;

public class MeasureBodyAdapter extends BaseQuickAdapter<MeasureBean, BaseViewHolder> {

    private MeasureItemClickListener mListener;

    public MeasureBodyAdapter(int layoutResId, List<MeasureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MeasureBean item) {
        EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.es);
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the delete tap does nothing and the menu stays open.
                if (mListener != null) {
                    mListener.onItemCancelClick(item);
                    easySwipeMenuLayout.resetStatus();
                }
            }
        });
        if (EmptyChecks.isObjectEmpty(item.getPersonHeadImg()) || item.getPersonHeadImg().length() <= 4) {
            ((ImageView) helper.getView(R.id.iv_image)).setImageResource(R.drawable.home_guanlian);
        } else {
            String imageUrl = item.getPersonHeadImg().startsWith("https") ? item.getPersonHeadImg()
                    : "https" + item.getPersonHeadImg().substring(4);
            Glide.with(mContext).load(imageUrl).into((ImageView) helper.getView(R.id.iv_image));
        }
        helper.setText(R.id.tv_name, item.getStoreHavePersonName() + "　" + item.getStoreHavePersonPhone());
        helper.setText(R.id.tv_desc, item.getPersonNickName());

        helper.addOnClickListener(R.id.tv_check);
        helper.addOnClickListener(R.id.content);
    }

    public void setOnItemDeleteListener(MeasureItemClickListener listener) {
        mListener = listener;
    }

    //定义回调函数设置点击事件，删除回调
    public interface MeasureItemClickListener {
        void onItemCancelClick(MeasureBean item);

    }
}
