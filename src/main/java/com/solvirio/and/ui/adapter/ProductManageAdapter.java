/*
 * Binds one Goods per row with cover image, title, price, sales count and two action views whose
 * taps reach the caller's child-click listener. The action labels depend on the goods' status
 * text. When it equals the on-sale value, the actions read edit and take off shelf; otherwise they
 * read put on shelf and delete.
 */
package com.solvirio.and.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvirio.and.R;
import com.solvirio.and.bean.Goods;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductManageAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
   /**
    * Set only by the three-argument constructor; the two-argument one leaves it at 0.
    */
   private int mGoodsStatus;

    public ProductManageAdapter(int layoutResId, @Nullable List<Goods> data) {
        super(layoutResId, data);
    }

    public ProductManageAdapter(int layoutResId, @Nullable List<Goods> mDataList,int mGoodsStatus) {
        super(layoutResId, mDataList);
        this.mGoodsStatus=mGoodsStatus;


    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        Glide.with(mContext).load(item.getGoodsFengMianImg()).into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tv_productName,item.getGoodsMaxLengthTitle());
        helper.setText(R.id.tv_productPrice, "¥"+ item.getGoodsMoney());
        // Shows the sales count after a fixed sold prefix.
        helper.setText(R.id.tv_handoverTime,"已售"+item.getXiaoliang());
        TextView tv_delete = helper.getView(R.id.tv_delete);
        if (mGoodsStatus==0){
            tv_delete.setText("下架");
        }else {
            tv_delete.setText("删除");
        }
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        // This check runs after the mGoodsStatus labels, so for every row the delete view ends
        // with the label chosen here.
        if ("出售中".equals(item.getGoodsStatus())) {
            helper.setText(R.id.tv_edit, "编辑");
            helper.setText(R.id.tv_delete, "下架");
        } else {
            helper.setText(R.id.tv_edit, "上架");
            helper.setText(R.id.tv_delete, "删除");
        }
    }
}
