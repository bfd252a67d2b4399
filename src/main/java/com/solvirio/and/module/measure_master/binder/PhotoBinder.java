/*
 * Shows one image per row in the small display layout, where the bound item is the image source
 * string itself.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class PhotoBinder extends LwItemBinder<String> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.user_item_display_small, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, String bean) {
        ImageView imageView = holder.getView(R.id.iv_pic);
        // The string goes to the loader unchanged, without the UrlUtils.goodsImageUrl step that
        // the goods binders apply, and the context comes from the ImageView.
        ImageLoaderUtils.getInstance().loadImage(imageView.getContext(), imageView, bean);
    }
}
