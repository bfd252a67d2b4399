/*
 * Binds an image string into the R.id.image view of a layout chosen at construction, item_image by
 * default. For the default layout the string goes through the public image URL helper and
 * ImageLoaderUtils; for any other layout it is passed to Glide as given.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import util.UrlUtils;
import com.bumptech.glide.Glide;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class ImageBinder extends LwItemBinder<String> {

    private int mLayoutId = R.layout.item_image;

    public ImageBinder() {
    }

    /**
     * Any layout passed here must contain an ImageView with id image, since onBind looks it up by
     * that id.
     */
    public ImageBinder(int layoutId) {
        mLayoutId = layoutId;
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(mLayoutId, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, String item) {
        ImageView view = holder.getView(R.id.image);
        if (mLayoutId == R.layout.item_image) {
            ImageLoaderUtils.getInstance().loadImage(holder.itemView.getContext(), view, UrlUtils.publicImageUrl(item));
        } else if (mLayoutId == R.layout.item_image_96_120) {
            Glide.with(holder.itemView.getContext()).load(item).into(view);
        } else {
            Glide.with(holder.itemView.getContext()).load(item).into(view);
        }
    }
}
