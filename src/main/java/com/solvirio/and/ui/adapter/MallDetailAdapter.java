/*
 * Shows one goods entry per row: its title, category name, price after a yuan sign, and a cover
 * image loaded with Glide. Tapping the image opens GoodsDetailActivityAnd for that entry's store
 * id and goods number.
 */
package com.solvirio.and.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsPageBean;
import com.solvirio.and.ui.activity.GoodsDetailActivityAnd;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallDetailAdapter extends BaseQuickAdapter<GoodsPageBean.ResultData, BaseViewHolder> {


    public MallDetailAdapter(int layoutResId, List<GoodsPageBean.ResultData> data) {
        super(layoutResId, data);
    }

    /**
     * All binding happens in initMallData.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodsPageBean.ResultData item) {
        initMallData(helper, item);
    }

    private void initMallData(final BaseViewHolder helper, final GoodsPageBean.ResultData item) {
        helper.setText(R.id.tv_goodName, item.getGoodsMaxLengthTitle());
        helper.setText(R.id.tv_goodType, item.getThreeCategoryName());
        helper.setText(R.id.tv_goodMoney, "¥ " + item.getGoodsMoney());
        String goodsFengMianImg = item.getGoodsFengMianImg();
        Glide.with(mContext).load(goodsFengMianImg).into((ImageView) helper.getView(R.id.icon));
        // The listener is set again on every bind, so a recycled row always opens the goods it
        // currently shows.
        helper.getView(R.id.icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivityAnd.start(mContext, item.getStoreId(), item.getGoods_no());
            }
        });

    }
}
