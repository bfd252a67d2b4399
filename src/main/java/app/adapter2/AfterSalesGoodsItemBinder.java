/*
 * Binds one goods line of an after-sales details list into the item_after_sales_details_goods row.
 * convert uses one of two sets of bean fields: the person-order fields when the person order
 * detail goods id is non-empty, and the store-order fields otherwise. Either set fills the same
 * image, title, price and quantity views. It then hides several views of the shared layout and
 * shows the fabric label only when a fabric name is present.
 */
package app.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.AfterSalesDetailsGoodsBean;

import app.image.ImageLoader;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import util.FormatUtils;
import util.UrlUtils;

public class AfterSalesGoodsItemBinder extends BaseRecyclerAdapter<AfterSalesDetailsGoodsBean> {

    @Override
    public void convert(BaseViewHolder holder, AfterSalesDetailsGoodsBean item) {
        Context context = holder.itemView.getContext();
        ImageView itemGoodsImg = holder.getView(R.id.item_after_sales_details_goods_img);
        // A null or empty person order detail goods id falls back to the store-order fields, so
        // each row shows values from one source only.
        if (!(TextUtils.isEmpty(item.getPersonOrderDetailGoodsId()))) {
            ImageLoader.getInstance().loadWithFallback(context, itemGoodsImg, UrlUtils.goodsImageUrl(item.getPersonOrderDetailGoodsImgs()));
            holder.setText(R.id.item_after_sales_details_goods_title, item.getPersonOrderDetailGoodsTitle());
            holder.setText(R.id.tv_goods_price, FormatUtils.getPriceStr(item.getPersonOrderDetailDanjiaMoney()));
            // The quantity gets an x prefix, e.g. a count of 3 is shown as "x3".
            holder.setText(R.id.item_after_sales_details_goods_num, String.format("x%d", item.getPersonOrderDetailNum()));
        } else {
            ImageLoader.getInstance().loadWithFallback(context, itemGoodsImg, UrlUtils.goodsImageUrl(item.getStoreOrderDetailGoodsImg()));
            holder.setText(R.id.item_after_sales_details_goods_title, item.getStoreOrderDetailGoodsTitle());
            holder.setText(R.id.tv_goods_price, FormatUtils.getPriceStr(item.getStoreOrderDetailDanjiaMoney()));
            holder.setText(R.id.item_after_sales_details_goods_num, String.format("x%d", item.getStoreOrderDetailNum()));
        }
        // These five views are hidden on every bind, whichever branch ran, so this list never
        // shows them.
        holder.setVisible(R.id.tv_Pattern_number, false);
        holder.setVisible(R.id.tv_length, false);
        holder.setVisible(R.id.batch_need_to_show_fabric_code, false);
        holder.setVisible(R.id.tv_has_sample_piece, false);
        holder.setVisible(R.id.item_cart_sure_tv_sort, false);
        // The fabric view is made visible or hidden on each bind, so a recycled row does not keep
        // the previous item's fabric label.
        if (!TextUtils.isEmpty(item.getFabricName())) {
            holder.setVisible(R.id.item_cart_sure_tv_fabric, true);
            holder.setText(R.id.item_cart_sure_tv_fabric, item.getFabricName());
        } else {
            holder.setVisible(R.id.item_cart_sure_tv_fabric, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_after_sales_details_goods, viewGroup, false);
    }
}
