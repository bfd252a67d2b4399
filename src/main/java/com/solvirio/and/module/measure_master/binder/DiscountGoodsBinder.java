/*
 * Binds one goods item of a discount coupon into a shop row and builds its price label. The label
 * comes from the first non-empty source in this order: the tiered price list, then the fabric spec
 * list, then the item's single money value. Each list helper reduces its list to a lowest and a
 * highest price and prints either one price or a range.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GetDiscountDetailResBean;
import com.solvirio.and.bean.GoodsRankPriceBean;
import com.solvirio.and.utils.LwStringHelper;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

import java.util.List;

public class DiscountGoodsBinder extends LwItemBinder<GetDiscountDetailResBean.CouponGoodsVOListBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_tools_shop, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GetDiscountDetailResBean.CouponGoodsVOListBean item) {
        ImageView ivPic = holder.getView(R.id.iv_pic);
        // Only the first image is loaded, so the item needs a non-empty image list.
        ImageLoaderUtils.getInstance().loadImage(holder.getView().getContext(), ivPic, item.getImgsList().get(0));
        holder.setText(R.id.tv_name, item.getGoodsMaxLengthTitle());
        holder.setText(R.id.tv_price, getGoodsPriceStr(item));
        // The type text is the description field with a ¥ prefix.
        holder.setText(R.id.tv_type, "¥" + item.getDescriX());
    }

    public static String getGoodsPriceStr(GetDiscountDetailResBean.CouponGoodsVOListBean bean) {
        // A null bean yields the fixed zero label, as the empty-list cases in both helpers do.
        if (bean == null) {
            return "¥0.0";
        }
        List<GoodsRankPriceBean> goodsPriceVOList = bean.getGoodsPriceVOList();
        List<GetDiscountDetailResBean.CouponGoodsVOListBean.FabricSpecVOListBean> specVOList = bean.getFabricSpecVOList();
        if (goodsPriceVOList != null && !goodsPriceVOList.isEmpty()) {
            return getGoodsPriceStr(goodsPriceVOList);
        } else if (specVOList != null && !specVOList.isEmpty()) {
            return getSpecPriceStr(specVOList);
        }
        return LwStringHelper.getPriceStr(bean.getMoneyX());
    }

    /**
     * 根据规格列表获取规格价格
     *
     * @param fabricSpecBeans 规格列表
     * @return 规格价格
     */
    public static String getSpecPriceStr(List<GetDiscountDetailResBean.CouponGoodsVOListBean.FabricSpecVOListBean> fabricSpecBeans) {
        if (fabricSpecBeans == null || fabricSpecBeans.isEmpty()) {
            return "¥0.0";
        }
        // Min and max start at the first spec's price, so the loop needs no sentinel. For example,
        // prices 12, 8.5 and 12 give a min of 8.5 and a max of 12, printed as a range.
        double minPrice = fabricSpecBeans.get(0).getPrice();
        double maxPrice = fabricSpecBeans.get(0).getPrice();
        for (GetDiscountDetailResBean.CouponGoodsVOListBean.FabricSpecVOListBean item : fabricSpecBeans) {
            minPrice = Math.min(item.getPrice(), minPrice);
            maxPrice = Math.max(item.getPrice(), maxPrice);
        }
        // Equal min and max, which includes a single spec, print one price instead of a range.
        if (minPrice == maxPrice) {
            return String.format("¥%s", LwStringHelper.doubleFormat(minPrice));
        } else {
            return String.format("¥%s - %s", LwStringHelper.doubleFormat(minPrice),
                    LwStringHelper.doubleFormat(maxPrice));
        }
    }

    /**
     * 根据商品价格列表获取商品价格
     *
     * @param rankPriceBeans 商品价格列表
     * @return 商品价格
     */
    public static String getGoodsPriceStr(List<GoodsRankPriceBean> rankPriceBeans) {
        if (rankPriceBeans == null || rankPriceBeans.isEmpty()) {
            return "¥0.0";
        }
        // Double.MIN_VALUE is the smallest positive double, so when every price is 0 the loop
        // never replaces this maximum.
        double minPrice = Double.MAX_VALUE;
        double maxPrice = Double.MIN_VALUE;
        for (GoodsRankPriceBean item : rankPriceBeans) {
            minPrice = Math.min(item.getPrice(), minPrice);
            maxPrice = Math.max(item.getPrice(), maxPrice);
        }
        minPrice = minPrice == Double.MAX_VALUE ? 0 : minPrice;
        // This handles that case: with prices 0 and 0, max is still MIN_VALUE and is set to min,
        // so the label is one price of 0 rather than a range.
        maxPrice = maxPrice == Double.MIN_VALUE ? minPrice : maxPrice;
        if (minPrice == maxPrice) {
            return String.format("¥%s", LwStringHelper.doubleFormat(minPrice));
        } else {
            return String.format("¥%s - %s", LwStringHelper.doubleFormat(minPrice),
                    LwStringHelper.doubleFormat(maxPrice));
        }
    }
}
