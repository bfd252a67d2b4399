/*
 * Binds a goods row with its title, prices, sales count, image and two action labels, whose
 * wording is chosen by the status given at construction.
 */
package com.solvirio.and.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solvirio.and.R;
import com.solvirio.and.bean.Goods;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsRelateAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    /**
     * A status of 0 picks one pair of action labels and any other value picks the other pair. The
     * -1 default is always replaced in the constructor.
     */
    private int mStatus = -1;

    public GoodsRelateAdapter(int layoutResId, @Nullable List<Goods> data, int status) {
        super(layoutResId, data);
        this.mStatus = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.tv_productName, item.getGoodsMaxLengthTitle());
        helper.setText(R.id.tv_productPrice, "销售价格¥" + item.getConsignmentDiyMoney());
        helper.setText(R.id.tv_agentPrice, "代理价格¥" + item.getGoodsMoney());
        helper.setText(R.id.tv_handoverTime, "已售" + item.getXiaoliang());
        helper.setText(R.id.tv_cancelRelate, mStatus == 0 ? "取消关联" : "关联商品");
        helper.setText(R.id.tv_editPrice, mStatus == 0 ? "编辑价格" : "删除");
        // Both action views are registered for child clicks, so the host tells them apart by view
        // id; their meaning depends on mStatus.
        helper.addOnClickListener(R.id.tv_cancelRelate);
        helper.addOnClickListener(R.id.tv_editPrice);
        // Only the first image is shown, so the goods image list must not be empty.
        Glide.with(mContext).load("https://files.example/goods/imgs/" + item.getGoodsImgs().get(0)).into((ImageView) helper.getView(R.id.image));
    }

}
