/*
 * Binds saved collection items into the item_goods row: image, description and price, with the VIP
 * block always hidden.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.CollectionListResBean;

import app.image.ImageLoader;
import util.UrlUtils;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class CollectionAdapter extends BaseRecyclerAdapter<CollectionListResBean> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_goods, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, CollectionListResBean bean) {
        ImageView imageView = holder.getView(R.id.ivImg);

        // The getImgs path is turned into a full goods image URL by UrlUtils before the shared
        // ImageLoader loads it.
        ImageLoader.getInstance()
                .loadWithFallback(holder.getItemView().getContext(), imageView, UrlUtils.goodsImageUrl(bean.getImgs()));

        holder.setText(R.id.tv_text, bean.getDescri());
        // The price is the raw getMoney value after a ¥ sign, for example 12.5 gives ¥12.5.
        holder.setText(R.id.tv_price, "¥" + bean.getMoney());
        holder.setVisible(R.id.ll_vip, false);
    }
}
