/*
 * Binds each CottonListResBean to an inflated item_goods_cate row. The base adapter calls
 * onCreateView to build a row and convert to fill it with the item's image, name, description and
 * a numbered label.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.CottonListResBean;

import app.image.ImageLoader;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class CottonListAdapter extends BaseRecyclerAdapter<CottonListResBean> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_goods_cate, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, CottonListResBean item) {
        ImageView imageView = holder.getView(R.id.image_iv);
        ImageLoader.getInstance().loadWithFallback(holder.getItemView().getContext(),imageView,
                item.getImg());
        holder.setText(R.id.cotton_name, item.getName());

        holder.setText(R.id.cotton_intro_tv, item.getDescri());

        // The R.string.num text is the format pattern, and the goods number is turned into a
        // String first, so the pattern must use a string placeholder such as %s. A %d would throw.
        holder.setText(R.id.cotton_rank,
                String.format(holder.getItemView().getContext().getString(R.string.num), String.valueOf(item.getGoodsNo())));

    }
}
