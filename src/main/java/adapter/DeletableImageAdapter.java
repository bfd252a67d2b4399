/*
 * Binds a draggable list of image path or URL strings to rows, loading each into the row's image
 * view with Glide and showing a delete icon on every row except the last. Delete-icon taps go
 * through the base adapter's child-click dispatch.
 */
package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.solvirio.and.R;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeletableImageAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {


    public DeletableImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The last layout position hides the delete icon; with 4 items, position 3 has no icon and
        // positions 0 to 2 show it.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setVisible(R.id.iv_delete, false);
        } else {
            helper.setVisible(R.id.iv_delete, true);
        }
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        // fitCenter scales the whole image to fit inside the view, so nothing is cropped.
        options.fitCenter();
        Glide.with(mContext).load(item).apply(options).into((ImageView) helper.getView(R.id.image));
        helper.addOnClickListener(R.id.iv_delete);
    }
}
