/*
 * Binds a goods card with its first image, a title that gets a tag span when the shop type is 2,
 * the sales count, the store name and a price area. The price area shows either one formatted
 * price in price_text2 or, when tiered prices yield more than one entry, a nested three-column
 * grid built by bindRankPrices. Each bind sets the visibility of both price views, so a reused row
 * never keeps the previous goods' price layout.
 */
package app.adapter2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsRankPriceBean;
import com.solvirio.and.bean.GoodsResBean;

import java.util.List;

import app.image.ImageLoader;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import com.solvirio.and.widget.RoundBackgroundColorSpan;
import util.FormatUtils;
import util.GoodsPriceUtils;
import util.UrlUtils;

public class GoodsItemBinder2 extends BaseRecyclerAdapter<GoodsResBean> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.list_goods_masonry_item2, parent, false);
    }

    /**
     * Swaps the single price for the grid by showing ranks and hiding price_text2. A new item
     * list, binder and MultiTypeAdapter are built on every call. The grid always has three
     * columns, e.g. five prices fill one full row and two cells of a second row.
     */
    public final void bindRankPrices(BaseViewHolder holder, List<GoodsRankPriceBean> rankPrices) {
        holder.setVisible(R.id.ranks, true);
        holder.setVisible(R.id.price_text2, false);
        RecyclerView recyclerView = holder.getView(R.id.ranks);
        Items list = new Items();
        list.addAll(rankPrices);

        GoodsRankPriceAdapter itemBinder = new GoodsRankPriceAdapter(false, recyclerView.getContext());
        MultiTypeAdapter adapter = new MultiTypeAdapter(list);
        adapter.register(GoodsRankPriceBean.class, itemBinder);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsResBean bean) {
        Context context = holder.itemView.getContext();
        ImageView imageView = holder.getView(R.id.image);
        // Only the first image is loaded. A null or empty list loads null, so a reused row drops the
        // previous goods' picture.
        if (bean.getImgsList() != null && !bean.getImgsList().isEmpty()) {
            ImageLoader.getInstance().loadWithFallback(context, imageView,
                    UrlUtils.goodsImageUrl(bean.getImgsList().get(0)));
        } else {
            ImageLoader.getInstance().loadWithFallback(context, imageView, null);
        }
        SpannableStringBuilder title = new SpannableStringBuilder();
        // Shop type 2 puts a rounded tag span in front of the title; every other type gets the
        // plain title.
        if (bean.getGoodsShopType() == 2) {
            RoundBackgroundColorSpan.setSpan(title, "定制");
        }
        title.append(bean.getTitle());
        holder.setText(R.id.title, title);
        holder.setText(R.id.sales, context.getString(R.string.d_sales, bean.getSales()));
        holder.setText(R.id.store_name, "来自工厂:" + bean.getStoreName());
        List<GoodsRankPriceBean> goodsRankPriceList = bean.getGoodsPriceVOList();
        // The start-price marker depends only on GoodsPriceUtils.hasTypeOnePrice, whichever price
        // layout is chosen below.
        boolean hasStartPriceHint = GoodsPriceUtils.hasTypeOnePrice(goodsRankPriceList);
        holder.setVisible(R.id.is_start_price, hasStartPriceHint);
        // The grid is hidden first, so only the multi-entry branch below shows it again.
        holder.setVisible(R.id.ranks, false);
        // Shop type 1, or a null or empty tier list, falls back to the goods' own money. A list
        // with exactly one tier shows that tier's price.
        if (bean.getGoodsShopType() == 1 || goodsRankPriceList == null || goodsRankPriceList.isEmpty()) {
            holder.setVisible(R.id.price_text2, true);
            holder.setText(R.id.price_text2, FormatUtils.getPriceStr(bean.getMoney()));
        } else if (goodsRankPriceList.size() == 1) {
            holder.setVisible(R.id.price_text2, true);
            holder.setText(R.id.price_text2, FormatUtils.getPriceStr(goodsRankPriceList.get(0).getPrice()));
        } else {
            // With more than one tier, the list goes through buildConditionWords with the goods
            // type. A single resulting entry shows a plain price; more entries build the grid.
            List<GoodsRankPriceBean> rankPrices = GoodsPriceUtils.buildConditionWords(bean.getGoodsPriceVOList(),
                    0, bean.getGoodsType());
            if (rankPrices.size() == 1) {
                holder.setVisible(R.id.price_text2, true);
                holder.setText(R.id.price_text2, FormatUtils.getPriceStr(goodsRankPriceList.get(0).getPrice()));
            } else {
                bindRankPrices(holder, rankPrices);
            }
        }
    }
}
