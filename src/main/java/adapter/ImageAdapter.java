/*
 * Binds a list of in-memory Bitmaps to rows, loading each into the row's image view through Glide,
 * with no click handling.
 */
package adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvirio.and.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {



    public ImageAdapter(int layout, List<Bitmap> datas) {
        super(layout, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, Bitmap item) {
        // Glide.with(mContext) ties the load to the adapter's context.
        ImageView ivImg = helper.getView(R.id.image);
        // Glide loads the bitmap into the view.
        Glide.with(mContext).load(item).into(ivImg);
    }




}
