/*
 * Binds goods into the attention-list row: the title, a ¥-prefixed price, the description and the
 * first image.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsResBean;

import app.image.ImageLoader;
import util.UrlUtils;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class GoodsAdapter extends BaseRecyclerAdapter<GoodsResBean> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.user_item_user_attention_goods, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsResBean bean) {
        holder.setText(R.id.tvGoodsName, bean.getTitle());
        // String.valueOf prints the money value as Java renders it, with no rounding or fixed
        // decimals.
        holder.setText(R.id.tv_price, String.format("¥%s", String.valueOf(bean.getMoney())));
        ImageView iv = holder.getView(R.id.ivImg);
        holder.setText(R.id.tvYueXiao, bean.getDescri());
        // UrlUtils expands the first image entry to a full URL. The list must hold at least one
        // entry, or get(0) throws.
        ImageLoader.getInstance().loadWithFallback(holder.itemView.getContext(), iv, UrlUtils.goodsImageUrl(bean.getImgsList().get(0)));
    }
}
