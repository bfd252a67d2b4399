/*
 * Binds one purchase-order row: the first product image, the store name, the quantity, the title
 * and the spec, plus a purchase button and a price whose handling depends on the goods type. Two
 * status fields set from outside decide, per goods type, whether the button shows as done and
 * disabled or as a live call to purchase. They apply to every row this binder draws, so they must
 * be set before the list binds. Only goods types 2 and 3 get the button and the price written;
 * rows of any other type leave those views as they already were.
 */
package com.solvirio.and.module.custom_store.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.solvirio.and.R;
import com.solvirio.and.bean.PurchaseOrderBean;
import com.solvirio.and.utils.GoodsPriceHelper;
import com.solvirio.and.utils.LwStringHelper;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class PurchaseOrderBinder extends LwItemBinder<PurchaseOrderBean> {
    /**
     * Status for rows of goods type 2: the value 1 marks them as already purchased, and any other
     * value, including the default 0, leaves them purchasable.
     */
    private int purchaseStatus;
    /**
     * Plays the same role as purchaseStatus, but for rows of goods type 3.
     */
    private int fabricPurchaseStatus;

    public void setFabricPurchaseStatus(int fabricPurchaseStatus) {
        this.fabricPurchaseStatus = fabricPurchaseStatus;
    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    @Override
    protected View getView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Passes false so the list container, not the inflater, attaches the row.
        return layoutInflater.inflate(R.layout.item_purchase_order, viewGroup, false);
    }

    @Override
    protected void onBind(@NonNull LwViewHolder lwViewHolder, @NonNull PurchaseOrderBean data) {
        Context context = lwViewHolder.itemView.getContext();
        ImageView ivGoods = lwViewHolder.getView(R.id.iv_goods_factory);
        // The image is loaded only when the list has at least one entry; with a null or empty
        // list, the ImageView keeps whatever it already showed.
        if (data.getImgsList() != null && !data.getImgsList().isEmpty()) {
            ImageLoaderUtils.getInstance().loadImage(ivGoods.getContext(), ivGoods, data.getImgsList().get(0));
        }
        lwViewHolder.setText(R.id.tv_name_factory, String.format("来自：%s", data.getStoreName()));
        // A %d format needs an integer type from getNum, so a quantity of 3 shows as "x3".
        lwViewHolder.setText(R.id.tv_count_factory, String.format("x%d", data.getNum()));
        lwViewHolder.setText(R.id.tv_goods_description_factory, data.getTitle());
        lwViewHolder.setText(R.id.tv_spec_factory, data.getGoodsSpec());
        TextView tvBuy = lwViewHolder.getView(R.id.tv_buy_factory);
        // Type 2 follows purchaseStatus and shows the raw goods money, while type 3 follows
        // fabricPurchaseStatus and takes its price from the tier list.
        if (data.getGoodsType() == 2) {
            // Each branch sets the text, the enabled flag and the colour together, so a recycled
            // row never keeps state from the other branch: with 1 it shows "已采购", disabled on
            // grey, otherwise "去采购", enabled on the primary colour.
            if (purchaseStatus == 1) {
                tvBuy.setText("已采购");
                tvBuy.setEnabled(false);
                tvBuy.setBackgroundColor(ContextCompat.getColor(context, R.color.and_grey_a4a4a4));
            } else {
                tvBuy.setText("去采购");
                tvBuy.setEnabled(true);
                tvBuy.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
            lwViewHolder.setText(R.id.tv_price_factory, String.valueOf(data.getGoodsMoney())); // getGoodsMoney   价格
        } else if (data.getGoodsType() == 3) {
            if (fabricPurchaseStatus == 1) {
                tvBuy.setText("已采购");
                tvBuy.setEnabled(false);
                tvBuy.setBackgroundColor(ContextCompat.getColor(context, R.color.and_grey_a4a4a4));
            } else {
                tvBuy.setText("去采购");
                tvBuy.setEnabled(true);
                tvBuy.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
            // Works out the unit price from the tier list for the ordered quantity, passing 0 for
            // the other two arguments, then formats the double with doubleFormat.
            lwViewHolder.setText(R.id.tv_price_factory, LwStringHelper.doubleFormat(GoodsPriceHelper.getCurrSelectUnitPrice(
                    0D, data.getGoodsPriceVOList(), 0, data.getNum())));
        }
    }
}
