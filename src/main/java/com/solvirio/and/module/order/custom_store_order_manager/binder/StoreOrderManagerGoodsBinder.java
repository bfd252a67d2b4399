/*
 * Binds one goods line of an order: a type tag with a colored background, the image, unit price,
 * quantity, an optional spec line and the title with an optional custom tag. The mode string given
 * to the constructor decides whether the measurement button is shown. Only "DETAIL" shows it, and
 * spot goods hide it in every mode.
 */
package com.solvirio.and.module.order.custom_store_order_manager.binder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.PersonOrderDetailVOListBean;
import com.solvirio.and.utils.LwStringHelper;
import util.UrlUtils;
import com.solvirio.and.widget.RoundBackgroundColorSpan;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class StoreOrderManagerGoodsBinder extends LwItemBinder<PersonOrderDetailVOListBean> {
    //type 为 DETAIL 时显示查看量体数据按钮
    private String type;
    private String DETAIL = "DETAIL";
    private String BINDER = "BINDER";

    /**
     * The mode is compared with TextUtils.equals, so any other string, null included, hides the
     * measurement button.
     */
    public StoreOrderManagerGoodsBinder(String type) {
        this.type = type;
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_store_order_manager_goods, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, PersonOrderDetailVOListBean goodsBean) {
        Context context = holder.itemView.getContext();
        // Only 0 gets the own-order tag; every other value, not just 1, gets the factory tag and
        // its color.
        if (goodsBean.getGoodsType() == 0) {
            holder.setText(R.id.tv_order_type, "自有订单");
            holder.setBackgroundRes(R.id.tv_order_type, R.drawable.rect_84b2fc_radius_2);
        } else {
            holder.setText(R.id.tv_order_type, "工厂订单");
            holder.setBackgroundRes(R.id.tv_order_type, R.drawable.rect_fffa574e_radius_2);
        }
        ImageView iv_goods = holder.getView(R.id.iv_goods);
        ImageLoaderUtils.getInstance().loadImage(context, iv_goods,
                UrlUtils.goodsImageUrl(goodsBean.getPersonOrderDetailGoodsImgs()));
        holder.setText(R.id.tv_price, LwStringHelper.getPriceStr(goodsBean.getPersonOrderDetailDanjiaMoney()));
        // The "%d" pattern needs an integer quantity; for example, a quantity of 3 shows "x3".
        holder.setText(R.id.tv_count, String.format("x%d", goodsBean.getPersonOrderDetailNum()));
        holder.setGone(R.id.tv_check_cyverio_data, TextUtils.equals(type, DETAIL));
        // Spot goods overwrite this fabric text in the branch below.
        if (goodsBean.getFabricName() != null) {
            holder.setGone(R.id.tv_spec, true);
            holder.setText(R.id.tv_spec, goodsBean.getFabricName());
        }
        // Spot goods show "stock ; size" as the spec and never show the measurement button, even
        // in DETAIL mode. Every other type shows the fabric name, if any, or hides the spec line.
        if (goodsBean.getGoodsShopType() == 1/*现货*/) {
            holder.setGone(R.id.tv_spec, true);
            holder.setText(R.id.tv_spec, goodsBean.getGoodsStockName() + " ; " + goodsBean.getGoodsSizeName());
            holder.setGone(R.id.tv_check_cyverio_data, false);
        } else {
            holder.setGone(R.id.tv_spec, goodsBean.getFabricName() != null);
        }

        // setSpan is called on the empty builder before the title is appended, so its tag comes
        // before the title text, and only for shop type 2.
        SpannableStringBuilder spanText = new SpannableStringBuilder();
        if (goodsBean.getGoodsShopType() == 2)
            RoundBackgroundColorSpan.setSpan(spanText, "定制");
        spanText.append(goodsBean.getPersonOrderDetailGoodsTitle());

        holder.setText(R.id.tv_goods_description, spanText);

    }
}
