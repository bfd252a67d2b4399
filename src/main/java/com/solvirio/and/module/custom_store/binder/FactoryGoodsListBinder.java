/*
 * Binds one factory goods card: the first image, a title that gets a "定制" tag for shop type 2, the
 * sales count, the store name and a price area. The price area shows either one formatted price in
 * tv_price or a three-column grid of tiered prices, which initRankPrice fills through a nested
 * adapter with GoodsPriceBinder. onBind turns the grid off first, so a recycled row never keeps
 * the grid of an earlier item.
 */
package com.solvirio.and.module.custom_store.binder;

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
import com.solvirio.and.utils.GoodsPriceHelper;
import com.solvirio.and.utils.LwStringHelper;
import util.UrlUtils;
import com.solvirio.and.widget.RoundBackgroundColorSpan;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import com.allavex.util.imageloader.ImageLoaderUtils;

import java.util.List;

public class FactoryGoodsListBinder extends LwItemBinder<GoodsResBean> {

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_factory_goods_list, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GoodsResBean item) {
        final Context context = holder.itemView.getContext();

        ImageView view = holder.getView(R.id.iv_goods);
        // Only the first image is used. A null or empty list loads null, which clears the view
        // and drops a load still pending from its previous item.
        if (item.getImgsList() != null && !item.getImgsList().isEmpty()) {
            ImageLoaderUtils.getInstance().loadImage(context, view, UrlUtils.goodsImageUrl(item.getImgsList().get(0)));
        } else {
            ImageLoaderUtils.getInstance().loadImage(context, view, null);
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Shop type 2 gets the tag span written into the builder before the title is appended, so
        // the tag leads the text.
        if (item.getGoodsShopType() == 2) {
            RoundBackgroundColorSpan.setSpan(spannableStringBuilder, "定制");
        }
        spannableStringBuilder.append(item.getTitle());

        holder.setText(R.id.tv_goods_description, spannableStringBuilder);
        holder.setText(R.id.tv_count, context.getString(R.string.and_had_sale, item.getSales()));
        holder.setText(R.id.tv_factory_name, "来自工厂:" + item.getStoreName());

        List<GoodsRankPriceBean> goodsPriceVOList = item.getGoodsPriceVOList();

        // The material tag's visibility comes straight from whether the price list supports
        // incoming material.
        holder.setGone(R.id.tv_material_tag, GoodsPriceHelper.isSupportIncomingMaterial(goodsPriceVOList));

        // The grid is switched off here and only initRankPrice switches it back on; without this a
        // reused row would still show a previous item's tiers.
        holder.setGone(R.id.rv_price, false);

        // Shop type 1, or no price tiers at all, falls back to the item's own money as a single
        // price.
        if (
                item.getGoodsShopType() == 1
                        || goodsPriceVOList == null
                        || goodsPriceVOList.isEmpty()) {

            holder.setGone(R.id.tv_price, true);
            holder.setText(R.id.tv_price, LwStringHelper.getPriceStr(item.getMoney()));

        } else {

            // With exactly one tier, its price is shown as the single price and no grid is built.
            if (goodsPriceVOList.size() == 1) {
                holder.setGone(R.id.tv_price, true);
                holder.setText(R.id.tv_price, LwStringHelper.getPriceStr(goodsPriceVOList.get(0).getPrice()));
            } else {
                // More tiers are reduced by the helper using 0 and the goods type; the grid is
                // only used when this leaves two or more ranks.
                List<GoodsRankPriceBean> goodsPriceRanks =
                        GoodsPriceHelper.getGoodsPriceRanks(item.getGoodsPriceVOList(), 0, item.getGoodsType());

                if (goodsPriceRanks.size() == 1) {
                    holder.setGone(R.id.tv_price, true);
                    holder.setText(R.id.tv_price, LwStringHelper.getPriceStr(goodsPriceVOList.get(0).getPrice()));
                } else {
                    initRankPrice(holder, goodsPriceRanks);
                }

            }

        }

    }

    /**
     * Swaps the single price for the grid and builds a new Items list, adapter and layout manager
     * on each bind, so nothing is shared between rows.
     */
    private void initRankPrice(LwViewHolder holder, List<GoodsRankPriceBean> goodsRankList) {
        holder.setGone(R.id.rv_price, true);
        holder.setGone(R.id.tv_price, false);

        RecyclerView rv_price = holder.getView(R.id.rv_price);
        Items items = new Items();
        items.addAll(goodsRankList);

        // Passing false selects the red price and grey condition colours in GoodsPriceBinder.
        GoodsPriceBinder priceBinder = new GoodsPriceBinder(false, rv_price.getContext());

        LwAdapter adapter = new LwAdapter(items);

        adapter.register(GoodsRankPriceBean.class, priceBinder);

        // Three columns, so five ranks lay out as a row of three and a row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(rv_price.getContext(), 3);
        rv_price.setLayoutManager(layoutManager);
        rv_price.setAdapter(adapter);

    }


}
