/*
 * Binds one tool listing into item_tools_shop: Glide loads an image into iv_pic, then the title,
 * description and price text are set.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.CyverioToolResBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class ToolsShopBinder extends LwItemBinder<CyverioToolResBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_tools_shop, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, CyverioToolResBean bean) {
        ImageView imageView = holder.getView(R.id.iv_pic);
        for (int i = 0 ; i < bean.getImgsList().size(); i++) {
            // The default goods icon serves as both placeholder and error image, so it shows while
            // loading and on failure. centerCrop fills the view, and DiskCacheStrategy.ALL caches
            // both the original and the transformed image. An empty image list runs no iterations
            // and starts no request.
            Glide.with(holder.itemView.getContext())
                    .load(bean.getImgsList().get(0))
                    .apply(new RequestOptions()
                            .error(R.mipmap.icon_default_goods)
                            .centerCrop()
                            .placeholder(R.mipmap.icon_default_goods)
                            .priority(Priority.NORMAL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);
        }
        holder.setText(R.id.tv_name,bean.getTitle());
        holder.setText(R.id.tv_type,bean.getDescri());
        // Concatenating with an empty string turns the money value into its default Java text, so
        // a value of 25 shows as 25, with no currency sign or rounding.
        holder.setText(R.id.tv_price,bean.getMoney()+"");
    }
}
