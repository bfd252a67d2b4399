/*
 * Binds tool-shop items to rows showing a picture, title, description and price.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.module.measure_master.bean.CyverioToolResBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.solvirio.and.R;

import com.bumptech.glide.request.RequestOptions;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class CyverioToolBinder extends BaseRecyclerAdapter<CyverioToolResBean> {

    @Override
    public void convert(BaseViewHolder holder, CyverioToolResBean item) {
        ImageView iv = holder.getView(R.id.iv_pic);
        // Glide loads the first URL of the list into iv, once for each list entry, with the
        // default goods icon as placeholder and error image, centre crop and full disk caching. An
        // empty list starts no load, so the image view keeps whatever this row showed before.
        for (int i = 0; i < item.getImgsList().size(); i++) {
            Glide.with(holder.itemView.getContext())
                    .load(item.getImgsList().get(0))
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.icon_default_goods)
                            .centerCrop()
                            .error(R.mipmap.icon_default_goods)
                            .priority(Priority.NORMAL)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .into(iv);
        }

        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_type, item.getDescri());
        holder.setText(R.id.tv_price, item.getMoney() + "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_tools_shop, parent, false);
    }
}
