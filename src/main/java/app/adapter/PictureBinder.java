/*
 * Shows each image URL string of the list in a small picture view, loaded through ImageLoader's
 * fallback loading.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;

import app.image.ImageLoader;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class PictureBinder extends BaseRecyclerAdapter<String> {
    @Override
    public void convert(BaseViewHolder holder, String item) {
        ImageView iv = holder.getView(R.id.iv_pic);
        // The context comes from the image view itself, not from a stored field.
        ImageLoader.getInstance().loadWithFallback(iv.getContext(), iv, item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.user_item_display_small, parent, false);
    }
}
