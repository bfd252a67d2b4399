/*
 * Loads image rows from strings, using a row layout the caller chooses. The layout id decides the
 * loading path. The serialize layout turns the string into a public image URL and loads it through
 * the app ImageLoader. Any other layout hands the string straight to Glide.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.bumptech.glide.Glide;

import app.image.ImageLoader;
import util.UrlUtils;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 * 基础图片 adapter, 加载 url 图片
 */
public class ImageAdapter extends BaseRecyclerAdapter<String> {
    /**
     * The only constructor assigns this field, so this initial value is always replaced.
     */
    public int layoutId = R.layout.item_serialize_normal;

    public ImageAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void convert(BaseViewHolder holder, String model) {
        // Every layout passed to this adapter must contain a view with the id image.
        ImageView iv = holder.getView(com.solvirio.and.R.id.image);
        if(layoutId == R.layout.item_serialize_normal){
            ImageLoader.getInstance().loadWithFallback(holder.itemView.getContext(), iv,
                    UrlUtils.publicImageUrl(model));
        }else if(layoutId == R.layout.item_big_image_normal){
            Glide.with(holder.itemView.getContext())
                    .load(model)
                    .into(iv);
        }else {
            Glide.with(holder.itemView.getContext())
                    .load(model)
                    .into(iv);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(layoutId, parent, false);
    }
}
