/*
 * Renders an ordered goods line: an image URL built by UrlUtils and loaded through ImageLoader,
 * the name, a price formatted by FormatUtils behind a currency sign, the quantity, and a spec line
 * that shows only when it has text.
 */
package app.adapter;

import com.solvirio.and.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.bean.MasterSubmitBean;

import app.image.ImageLoader;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import util.FormatUtils;
import util.UrlUtils;

public class GoodsItemBinder extends BaseRecyclerAdapter<MasterSubmitBean.GoodsBean> {
    @Override
    public void convert(BaseViewHolder holder, MasterSubmitBean.GoodsBean item) {
        Context context = holder.itemView.getContext();
        ImageView ivImage = holder.getView(R.id.iv_goods);
        ImageLoader.getInstance().loadWithFallback(context, ivImage, UrlUtils.goodsImageUrl(item.getImg()));
        holder.setText(R.id.tv_goods_description, item.getName());
        holder.setText(R.id.tv_price, String.format("\u00a5%s", FormatUtils.doubleFormat(item.getPrice())));
        // The %d pattern needs an integer count; for example, a count of 3 shows as x3.
        holder.setText(R.id.tv_count, String.format("x%d", item.getNum()));
        // A null or empty spec hides the view, so a recycled row never shows an old spec.
        if (TextUtils.isEmpty(item.getSpec())) {
            holder.setVisible(R.id.tv_spec, false);
        } else {
            holder.setVisible(R.id.tv_spec, true);
            holder.setText(R.id.tv_spec, item.getSpec());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_goods, parent, false);
    }
}
