/*
 * Renders the goods lines of a store order and decides, per line, which badges and action buttons
 * appear. The constructor picks the mode. The boolean constructor sets only showEdit, leaving
 * source null and orderTime 0. The source/time constructor enables the customise-image check on
 * detail pages and the refund time window. convert reads status, hideActions and showRefund on
 * every bind, and their setters trigger no refresh, so they should be set before rows bind.
 */
package app.adapter2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.allavex.common.utils.AppDataUtils;

import app.image.ImageLoader;
import util.FormatUtils;
import util.UrlUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import com.solvirio.and.widget.RoundBackgroundColorSpan;

public class StoreOrderDetailAdapter extends BaseRecyclerAdapter<StoreOrderDetailVOSBean> {

    public boolean showEdit = true;
    public boolean hideActions;
    public boolean showRefund = true;
    /**
     * Compared against source. TextUtils.equals returns false for a null source, so the boolean
     * constructor never shows the customise image.
     */
    public String pageType = "DETAIL";
    public String source;
    /**
     * Order time in milliseconds, measured against the current clock. Left at 0, it makes every
     * order older than seven days.
     */
    public long orderTime;

    public StoreOrderDetailAdapter(boolean showEdit) {
        this.showEdit = showEdit;
    }

    public StoreOrderDetailAdapter(String source, long orderTime) {
        this.source = source;
        this.orderTime = orderTime;
    }

    public void setHideActions(boolean hideActions) { this.hideActions = hideActions; }

    public void setShowRefund(boolean showRefund) {
        this.showRefund = showRefund;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Order status; only values from 4 to 7 inclusive can show the after-sale button.
     */
    public int status;

    @Override
    public void convert(BaseViewHolder holder, StoreOrderDetailVOSBean model) {
        Context context = holder.itemView.getContext();
        ImageView imageView = holder.getView(R.id.goods_img);
        ImageLoader.getInstance().loadWithFallback(
                context,
                imageView,
                UrlUtils.goodsImageUrl(model.getStoreOrderDetailGoodsImg())
        );
        holder.setText(R.id.goods_money, FormatUtils.getPriceStr(model.getStoreOrderDetailDanjiaMoney()));
        // The quantity is shown as x followed by the number, for example x3.
        holder.setText(R.id.goods_num, String.format("x%d", model.getStoreOrderDetailNum()));
        // Only a null spec hides the size line; an empty string still shows an empty one.
        // Non-custom goods overwrite this further down.
        if (model.getStoreOrderDetailGoodsSpec() != null) {
            holder.setVisible(R.id.goods_size, true);
            holder.setText(R.id.goods_size, model.getStoreOrderDetailGoodsSpec());
        } else {
            holder.setVisible(R.id.goods_size, false);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Shop type 2 marks custom goods, and a rounded custom tag span goes into the builder
        // before the title is appended.
        if (model.getGoodsShopType() == 2) {
            RoundBackgroundColorSpan.setSpan(builder, "定制");
            holder.setVisible(R.id.buy_custom, true);
            // Fabric goods (type 3) show the material unit price label and never the fabric
            // marker. Other goods show the labour-and-material label for price type 0 and the
            // processing label for any other value. For them, the fabric marker appears only when
            // the detail type is 1.
            if (model.getGoodsType() != 3) {
                //定制 判断是来料还是包工包料
                if (model.getStoreOrderDetailPriceType() == 0) {
                    holder.setTextRes(R.id.buy_custom, R.string.package_work_package_material);
                } else {
                    holder.setTextRes(R.id.buy_custom, R.string.come_to_the_material_processing);
                }
                holder.setVisible(R.id.fabric, model.getStoreOrderDetailType() == 1);
            }else {
                // 面料商品
                holder.setTextRes(R.id.buy_custom, R.string.material_unit_price);
                holder.setVisible(R.id.fabric, false);
            }

            if (TextUtils.equals(source,pageType)) {
                holder.setVisible(R.id.coustmmize_img, showEdit && model.getGoodsType() != 3);
            } else {
                holder.setVisible(R.id.coustmmize_img, false);
            }
            // This check runs after the branches above, so it overrides whatever they showed for
            // the tag, the fabric marker and the customise image.
            if (hideActions || isCyverioTool(model.getStoreOrderDetailGoodsId())) {
                holder.setVisible(R.id.buy_custom, false);
                holder.setVisible(R.id.fabric, false);
                holder.setVisible(R.id.coustmmize_img, false);
            }
        } else {
            holder.setVisible(R.id.coustmmize_img, false);
            holder.setVisible(R.id.buy_custom, false);
            holder.setVisible(R.id.fabric, false);
            holder.setVisible(R.id.goods_size, true);
            // Non-custom goods replace the spec with the stock name and the size name joined by "
            // ; ".
            holder.setText(R.id.goods_size, model.getGoodsStockName() +" ; "+ model.getGoodsSizeName());
        }
        builder.append(model.getStoreOrderDetailGoodsTitle());
        holder.setText(R.id.goods_name, builder);
        // A status outside 4 to 7, or showRefund set to false, always hides the button. Inside
        // that range, the shop-role check sets visibility first and the text is chosen after it.
        if (status >= 4 && status <= 7) {
            if (showRefund) {
                if (AppDataUtils.isCustomizedShop() || AppDataUtils.isQuantityMeasurer()) {
                    holder.setVisible(R.id.buy_again, true);
                }else {
                    holder.setVisible(R.id.buy_again, false);
                }
                // With a refund id, the button keeps the visibility set by the shop-role check and
                // shows the handling text, whatever the order's age.
                if (!TextUtils.isEmpty(model.getRefundId())) { // 状态：售后处理中
                    holder.setTextRes(R.id.buy_again, R.string.store_refund_state_handling);
                } else {
                    // An order placed three days ago gives a difference below 7 days, so the
                    // refund text is shown; an order eight days old hides the button.
                    long lastDiff = System.currentTimeMillis() - orderTime;
                    if (lastDiff > 7 * DateUtils.DAY_IN_MILLIS) { // 大于7天则不显示售后
                        holder.setVisible(R.id.buy_again, false);
                    } else {
                        holder.setTextRes(R.id.buy_again, R.string.store_refund);
                    }
                }
            } else {
                holder.setVisible(R.id.buy_again, false);
            }
        } else {
            holder.setVisible(R.id.buy_again, false);
        }



        // The evaluation marker is visible only when the comment id is non-empty.
        if (!TextUtils.isEmpty(model.getCommentId())) {
            holder.setVisible(R.id.add_estimate, true);
        } else {
            holder.setVisible(R.id.add_estimate, false);
        }
    }

    /**
     * Null or empty ids are never tools. Any other id counts as one when it contains the
     * MASSINGTOOL marker anywhere, matched case-sensitively.
     */
    public final boolean isCyverioTool(String id){
        if(TextUtils.isEmpty(id)){
            return  false;
        }
        if(id.contains("MASSINGTOOL")){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_shopping_cart_goods_child_layout, parent, false);
    }
}
