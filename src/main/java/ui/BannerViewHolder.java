/*
 * Supplies banner pages: createView inflates the page layout, and bind loads a string image source
 * into its image view with Glide.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import banner.BannerHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.allavex.common.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

public class BannerViewHolder implements BannerHolder<String, View> {

    @Override
    public View createView(Context context) {
        // Inflated without a parent, so layout_ attributes on the layout's root are not applied.
        return LayoutInflater.from(context).inflate(R.layout.layout_banner_image, null, false);
    }

    @Override
    public void bind(Context context, String data, View view) {
        // The layout must contain iv_pic. The default banner shows while loading and on failure,
        // and ALL caches both source data and transformed results on disk.
        ImageView ivImage = view.findViewById(R.id.iv_pic);
        Glide.with(context)
                .load(data)
                .apply(new RequestOptions().centerCrop()
                        .error(R.mipmap.icon_default_banner)
                        .placeholder(R.mipmap.icon_default_banner)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(ivImage);
    }
}
