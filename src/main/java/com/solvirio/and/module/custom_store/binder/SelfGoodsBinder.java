/*
 * Binds one of a store's own goods: a tagged title, a sales count, the first image, action
 * buttons, review notices and a price shown either as a single text or as a grid of price tiers.
 * Two values set through setParams before binding, a type and a status, steer nearly every branch.
 * Status 1 shows the review notices and the "上架" label, type above 4 shows the factory name, and
 * the type also picks the price form. displayPrice chooses the price view, and displayRankPrice
 * builds a nested RecyclerView on each bind to list the price tiers.
 */
package com.solvirio.and.module.custom_store.binder;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.FabricSpecBean;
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

public class SelfGoodsBinder extends LwItemBinder<GoodsResBean> {
    /**
     * Types 1 and 2 price from the fabric spec list, 3 and 4 use the tier grid, and anything above
     * 4 also shows the factory name.
     */
    private int mType;
    /**
     * With 1, rows get review notices and the "上架" label; any other value gives "下架" and hides the
     * notices and the delete button.
     */
    private int mStatus;

    /**
     * Set both before the list binds, since they apply to every row.
     */
    public void setParams(int type, int status) {
        mType = type;
        mStatus = status;
    }

    @Override
    protected View getView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_self_goods, viewGroup, false);
    }

    @Override
    protected void onBind(@NonNull LwViewHolder lwViewHolder, @NonNull GoodsResBean data) {
        List<GoodsRankPriceBean> goodsPriceVOList = data.getGoodsPriceVOList();
        // The check link is reset first, so it shows only when a branch below turns it back on.
        lwViewHolder.getView(R.id.tv_check).setVisibility(View.GONE);
        if (mStatus == 1) {
            lwViewHolder.getView(R.id.ll_check_detail).setVisibility(View.VISIBLE);
            // Tested in order and the first match wins: the factory took down the parent goods
            // (type 2 only), a manager disabled the parent (type 2 only), a manager disabled this
            // goods, then listed goods with no notice. For example, type 1 with managerStatus 1
            // skips the first two and shows the manager notice with the check link. If none match,
            // the detail bar stays visible with whatever text it already had.
            if (data.getParentGoodsStatus() == 1 && mType == 2) {
                lwViewHolder.getView(R.id.ll_check_detail).setVisibility(View.VISIBLE);
                lwViewHolder.setText(R.id.tv_check_detail,"该关联商品工厂方已下架，如需上架请联系合作工厂");
            } else if (data.getParentManagerStatus() == 1 && mType == 2) {//管理员 已下架
                lwViewHolder.getView(R.id.ll_check_detail).setVisibility(View.VISIBLE);
                lwViewHolder.setText(R.id.tv_check_detail, "该商品被管理员禁用下架，请修改后重新上架");
                lwViewHolder.getView(R.id.tv_check).setVisibility(View.VISIBLE);
            } else if (data.getManagerStatus() == 1) {//管理员 已下架
                lwViewHolder.getView(R.id.ll_check_detail).setVisibility(View.VISIBLE);
                lwViewHolder.getView(R.id.tv_check).setVisibility(View.VISIBLE);
                lwViewHolder.setText(R.id.tv_check_detail, "该商品被管理员禁用下架，请修改后重新上架");
            } else if (data.getGoodsStatus() == 1 || data.getStatus() == 1) {
                lwViewHolder.getView(R.id.ll_check_detail).setVisibility(View.GONE);
            }
            lwViewHolder.setText(R.id.tv_sale_out, "上架");
        } else {
            lwViewHolder.setText(R.id.tv_sale_out, "下架");
            lwViewHolder.getView(R.id.ll_check_detail).setVisibility(View.GONE);
            lwViewHolder.getView(R.id.tv_delete).setVisibility(View.GONE);
        }
        // Types above 4 show the factory name only when it isn't empty, hide the horizontal
        // divider, and let status decide the third divider and the delete button. Lower types hide
        // the tag and the factory name and show the divider.
        if (mType > 4) {
            lwViewHolder.setGone(R.id.tv_material_tag,GoodsPriceHelper.isSupportIncomingMaterial(goodsPriceVOList));
            lwViewHolder.getView(R.id.tv_check_goods).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getStoreName())) {
                lwViewHolder.setText(R.id.tv_factory_name, "来自工厂:" + data.getStoreName());
                lwViewHolder.setVisible(R.id.tv_factory_name, true);
            } else {
                lwViewHolder.setVisible(R.id.tv_factory_name, false);
            }
            lwViewHolder.getView(R.id.tv_edit).setVisibility(View.VISIBLE);
            lwViewHolder.getView(R.id.tv_sale_out).setVisibility(View.VISIBLE);
            lwViewHolder.getView(R.id.view_line).setVisibility(View.VISIBLE);
            lwViewHolder.getView(R.id.view_vertical1).setVisibility(View.VISIBLE);
            lwViewHolder.getView(R.id.view_vertical2).setVisibility(View.VISIBLE);
            lwViewHolder.getView(R.id.view_horizontal2).setVisibility(View.GONE);
            lwViewHolder.getView(R.id.view_vertical3).setVisibility(mStatus == 1 ? View.VISIBLE : View.GONE);
            lwViewHolder.getView(R.id.tv_delete).setVisibility(mStatus == 1 ? View.VISIBLE : View.GONE);
        } else {
            lwViewHolder.getView(R.id.tv_material_tag).setVisibility(View.GONE);
            lwViewHolder.getView(R.id.tv_factory_name).setVisibility(View.GONE);
            lwViewHolder.getView(R.id.tv_check_goods).setVisibility(View.VISIBLE);
            lwViewHolder.getView(R.id.tv_edit).setVisibility(View.VISIBLE);
            lwViewHolder.getView(R.id.tv_sale_out).setVisibility(View.VISIBLE);
            lwViewHolder.getView(R.id.view_line).setVisibility(View.VISIBLE);
            lwViewHolder.getView(R.id.view_vertical1).setVisibility(View.VISIBLE);
            lwViewHolder.getView(R.id.view_vertical2).setVisibility(View.VISIBLE);
            lwViewHolder.getView(R.id.view_horizontal2).setVisibility(View.VISIBLE);
            // Status 1 with type 2 reads "取消关联", and every other case reads "删除"; the visibility
            // of delete is not set in this branch.
            lwViewHolder.setText(R.id.tv_delete, (mStatus == 1) && (mType == 2) ? "取消关联" : "删除");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Goods of shop type 2 get a rounded "定制" tag span ahead of the title.
        if (data.getGoodsShopType() == 2) {
            RoundBackgroundColorSpan.setSpan(builder, "定制");
        }
        builder.append(data.getTitle());
        lwViewHolder.setText(R.id.tv_goods_description, builder);
        lwViewHolder.setText(R.id.tv_count, lwViewHolder.getView().getContext().getString(R.string.and_had_sale, data.getSales()));
        ImageView ivGoods = lwViewHolder.getView(R.id.iv_goods);
        // Loads the image only if the list has an entry, passing the first one through
        // goodsImageUrl.
        if (data.getImgsList() != null && !data.getImgsList().isEmpty()) {
            ImageLoaderUtils.getInstance().loadImage(lwViewHolder.getView().getContext(), ivGoods,
                    UrlUtils.goodsImageUrl(data.getImgsList().get(0)));
        }

        // For every type, the price check layout and the material tag follow whether the tier list
        // supports incoming material; this runs after the type branch above and overrides what it
        // set for the tag.
        lwViewHolder.setGone(R.id.layout_check_price,GoodsPriceHelper.isSupportIncomingMaterial(goodsPriceVOList));
        lwViewHolder.setGone(R.id.tv_material_tag,GoodsPriceHelper.isSupportIncomingMaterial(goodsPriceVOList));
        displayPrice(lwViewHolder, data);
    }


    /**
     * Hides both price views, then sends types 3 and 4 to the tier grid, shows types 1 and 2 with
     * getMinPriceStr built from the fabric spec list and the money, and shows the plain money for
     * every other type.
     */
    private void displayPrice(LwViewHolder lwViewHolder, GoodsResBean data) {
        List<FabricSpecBean> list = data.getFabricSpecVOList();
        // Both views are hidden first so that only the chosen form shows.
        lwViewHolder.setGone(R.id.tv_price, false);
        lwViewHolder.setGone(R.id.rv_price, false);
        if (mType == 4 || mType == 3) {
            displayRankPrice(lwViewHolder, data);
        } else {
            if (mType == 1 || mType == 2) {
                lwViewHolder.setGone(R.id.tv_price, true);
                lwViewHolder.setText(R.id.tv_price, GoodsPriceHelper.getMinPriceStr(list, data.getMoney()));
            } else {
                lwViewHolder.setGone(R.id.tv_price, true);
                lwViewHolder.setText(R.id.tv_price, LwStringHelper.getPriceStr(data.getMoney()));
            }
        }
    }

    /**
     * 处理阶梯价格
     */
    private void displayRankPrice(LwViewHolder holder, GoodsResBean goods) {
        // A new adapter, price binder and three-column grid are made on each bind, so no tiers
        // from a recycled row carry over.
        RecyclerView rvRankPrice = holder.getView(R.id.rv_price);
        Items items = new Items();
        LwAdapter adapter = new LwAdapter(items);
        GoodsPriceBinder priceBinder = new GoodsPriceBinder(false, holder.getView().getContext());
        rvRankPrice.setLayoutManager(new GridLayoutManager(holder.getView().getContext(), 3));
        adapter.register(GoodsRankPriceBean.class, priceBinder);
        rvRankPrice.setAdapter(adapter);
        TextView tvPriceStr = holder.getView(R.id.tv_price);

        // The tier grid is used only for shop type 2 goods whose price list supports tiers.
        // Otherwise the single text shows the larger of the money and the list's minimum price;
        // for example, money 50 with a minimum of 80 shows 80.
        boolean supportRankPrice = goods.getGoodsShopType() == 2 && GoodsPriceHelper.isSupportRankPrice(goods.getGoodsPriceVOList());
        if (supportRankPrice) {
            // Tiers are built for the goods type, with 0 as the second argument.
            items.addAll(GoodsPriceHelper.getGoodsPriceRanks(goods.getGoodsPriceVOList(), 0, goods.getGoodsType()));
            adapter.notifyDataSetChanged();
            rvRankPrice.setVisibility(View.VISIBLE);
            tvPriceStr.setVisibility(View.GONE);
        } else {
            rvRankPrice.setVisibility(View.GONE);
            tvPriceStr.setVisibility(View.VISIBLE);
            tvPriceStr.setText(LwStringHelper.getPriceStr(Math.max(goods.getMoney(), GoodsPriceHelper.getMinPrice(goods.getGoodsPriceVOList()))));
        }
    }

}
