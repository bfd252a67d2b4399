/*
 * Shows one goods entry as a single image view, first reset to empty and then loaded from the
 * item's image paths.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.FactoryListBean;
import util.UrlUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class StoreImageBinder extends LwItemBinder<FactoryListBean.GoodsInfoPageVOListBean> {

    /**
     * Layout inflated by getView for every row of this type.
     */
    private int mLayoutId = R.layout.item_image;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(mLayoutId, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, FactoryListBean.GoodsInfoPageVOListBean item) {
        ImageView itemImageView = holder.getView(R.id.image);
        int size = 0;
        // A null load first clears whatever image the view last showed, and drops a load still
        // pending from its previous item.
        ImageLoaderUtils.getInstance().loadImage(holder.itemView.getContext(), itemImageView, null);
        if (item.getImgsList() != null) {
            size = item.getImgsList().size();
            // Caps the loop at three paths. A list of five runs three loads, and a null list runs
            // none, which leaves the view cleared.
            if (size > 3) {
                size = 3;
            }

            for (int i = 0; i < size; i++) {
                ImageLoaderUtils.getInstance().loadImage(holder.itemView.getContext(), itemImageView, UrlUtils.goodsImageUrl(item.getImgsList().get(i)));
            }
        }


    }
}
