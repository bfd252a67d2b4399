/*
 * Binds one goods tile: the first image, loaded with Glide using a default image as placeholder
 * and error image, the description, the minimum price text, and the title with a "定制" tag in front
 * when the shop type is 2.
 */
package com.solvirio.and.module.custom_store.binder;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.utils.GoodsPriceHelper;
import com.solvirio.and.widget.RoundBackgroundColorSpan;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class MallGoodsBinder extends LwItemBinder<GoodsResBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_tools_shop,parent,false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GoodsResBean goodsResBean) {
        ImageView ivTools = holder.getView(R.id.iv_pic);
        // Only the first image is shown; a null or empty list takes the else branch.
        if (goodsResBean.getImgsList()!=null&&goodsResBean.getImgsList().size()>0){
            Glide.with(holder.itemView.getContext())
                    .load(goodsResBean.getImgsList().get(0))
                    .apply(new RequestOptions().error(R.mipmap.icon_default_goods).centerCrop().placeholder(R.mipmap.icon_default_goods).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(ivTools);
        } else {
            // Clearing cancels any pending load on a recycled view, so an earlier request cannot
            // replace the default image set next.
            Glide.with(holder.itemView.getContext()).clear(ivTools);
            ivTools.setImageResource(R.mipmap.icon_default_goods);
        }
        holder.setText(R.id.tv_type,goodsResBean.getDescri());
        holder.setText(R.id.tv_price, GoodsPriceHelper.getMinGoodsPriceStr(goodsResBean));
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // The tag span goes into the builder before the title is appended, so it comes first.
        // Example: type 2 with title "沙发" gives the tag followed by "沙发".
        if (goodsResBean.getGoodsShopType()==2) {
            RoundBackgroundColorSpan.setSpan(stringBuilder, "定制");
        }
        stringBuilder.append(goodsResBean.getTitle());
        holder.setText(R.id.tv_name, stringBuilder);
    }
}
