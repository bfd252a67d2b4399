/*
 * Binds one goods line of an order: image, price, count, spec text and a title that, for custom
 * goods, starts with a tag span. For custom goods (shop type 2), the goods type, price type,
 * detail type and the binder's mode and flags decide the package-type, buy-type and measure-data
 * views; a measure-master user or a measure-tool item turns all three off. Other goods turn those
 * views off and show stock and size as the spec. Last, status, showBtn, time and the item's refund
 * and comment ids drive the after-sales and evaluate buttons, so the owner must set the binder's
 * fields before the list binds.
 */
package com.solvirio.and.module.custom_store.binder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.solvirio.and.utils.LwStringHelper;
import util.UrlUtils;
import com.solvirio.and.widget.RoundBackgroundColorSpan;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

/**
 * 订单中 商品列表的展示
 */
public class MallOrderGoodsBinder extends LwItemBinder<StoreOrderDetailVOSBean> {
    private String DETAIL = "DETAIL";
    private String BINDER = "BINDER";
    /**
     * Mode string; only a value equal to DETAIL lets the measure-data view be considered.
     */
    private String type;
    private boolean showMeasureData = true;
    private boolean measureMasterUser;
    /**
     * Reference time in milliseconds, compared with System.currentTimeMillis for the seven-day
     * after-sales window.
     */
    private long time;
    private boolean showBtn = true;
    /**
     * Order status; it stays 0 unless setStatus is called, which keeps the after-sales flag false.
     */
    private int status;

    public MallOrderGoodsBinder(String type, long time) {
        this.type = type;
        this.time = time;
    }

    /**
     * This constructor leaves type null and time 0; TextUtils.equals(null, DETAIL) is false, so
     * such binders always set the measure-data flag false.
     */
    public MallOrderGoodsBinder(boolean showMeasureData) {
        this.showMeasureData = showMeasureData;
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_mall_order_details_goods, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, StoreOrderDetailVOSBean item) {
        Context context = holder.itemView.getContext();
        ImageView iv = holder.getView(R.id.iv_goods);
        ImageLoaderUtils.getInstance().loadImage(context, iv, UrlUtils.goodsImageUrl(item.getStoreOrderDetailGoodsImg()));
        holder.setText(R.id.tv_price, LwStringHelper.getPriceStr(item.getStoreOrderDetailDanjiaMoney()));
        // String.format with %d gives "x3" for a count of 3.
        holder.setText(R.id.tv_count, String.format("x%d", item.getStoreOrderDetailNum()));
        if (item.getStoreOrderDetailGoodsSpec() != null) {
            holder.setGone(R.id.tv_spec, true);
            holder.setText(R.id.tv_spec, item.getStoreOrderDetailGoodsSpec());
        } else {
            holder.setGone(R.id.tv_spec, false);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // For shop type 2 the spec set above stays as it is; the else branch replaces it.
        if (item.getGoodsShopType() == 2) {
            RoundBackgroundColorSpan.setSpan(builder, "定制");//商品标题前缀
            holder.setGone(R.id.rb_type, true);

            // Example: a non-fabric item with price type 0 and detail type 1 gets the all-package
            // label and a true buy-type flag; price type 1 and detail type 2 give self-material
            // and false.
            if (item.getGoodsType() != 3){ // 3.面料
                //商品类型
                if (item.getStoreOrderDetailPriceType() == 0) {
                    holder.setText(R.id.rb_type, R.string.and_all_package);//全包
                } else {
                    holder.setText(R.id.rb_type, R.string.and_self_material);
                }
                //购买方式
                boolean isSlmp = item.getStoreOrderDetailType() == 1;
                holder.setGone(R.id.rb_buy_type, isSlmp);
            }else{
                holder.setText(R.id.rb_type, R.string.and_cloth_goods);//面料商品
                holder.setGone(R.id.rb_buy_type, false);
            }

            //查看量体数据
            if (TextUtils.equals(type, DETAIL)) {//订单详情展示量体数据
                boolean b = showMeasureData && item.getGoodsType() != 3;
                holder.setGone(R.id.tv_check_cyverio_data, b);
            }else{
                holder.setGone(R.id.tv_check_cyverio_data, false);
            }
            // Runs after the branches above, so its false flags override whatever they set. The
            // tool check is a plain substring match on the goods id, and an empty or null id never
            // matches.
            if (measureMasterUser || isMeasureToolsGoods(item.getStoreOrderDetailGoodsId())){//是量体大师客户或者购买的量体工具商品 不展示 购买类型 量体数据
                holder.setGone(R.id.rb_type, false);
                holder.setGone(R.id.rb_buy_type, false);
                holder.setGone(R.id.tv_check_cyverio_data, false);
            }

        } else {
            holder.setGone(R.id.tv_check_cyverio_data, false);
            holder.setGone(R.id.rb_type, false);
            holder.setGone(R.id.rb_buy_type, false);
            // Overrides the spec set earlier; string concatenation turns a null name into "null",
            // for example "null ; L".
            holder.setGone(R.id.tv_spec, true);
            holder.setText(R.id.tv_spec, item.getGoodsStockName() + " ; " + item.getGoodsSizeName());
        }
        builder.append(item.getStoreOrderDetailGoodsTitle());
        holder.setText(R.id.tv_goods_description, builder);
        // Covers statuses 4 to 7 inclusive. The flag is first set from the shop or measurer role,
        // then the refund and time checks change the text or turn the flag off. With a refund id
        // the text always becomes the details label, whatever the time. Example: a time eight days
        // back is 691,200,000 ms before now, more than 604,800,000, so the flag is set false.
        if (status >= 4 && status <= 7 && showBtn) {
            holder.setGone(R.id.btn_aftersales, AppDataUtils.isCustomizedShop() || AppDataUtils.isQuantityMeasurer());
            if (!TextUtils.isEmpty(item.getRefundId())){//有售后详情 进入详情
                holder.setText(R.id.btn_aftersales, R.string.text_after_sale_details);
            }else if (System.currentTimeMillis() - time > 7 * 24 * 60 * 60 * 1000L){//申请售后超过一周
                holder.setGone(R.id.btn_aftersales, false);
            }else{
                holder.setText(R.id.btn_aftersales, R.string.text_apply_after_sale);
            }
        } else {
            holder.setGone(R.id.btn_aftersales, false);
        }
        // The evaluate flag is true only when a comment id is present.
        if (!TextUtils.isEmpty(item.getCommentId())){//已评论
            holder.setGone(R.id.btn_evaluate, true);
        }else{
            holder.setGone(R.id.btn_evaluate, false);
        }

    }

    private boolean isMeasureToolsGoods(String storeOrderDetailGoodsId) {
        if (TextUtils.isEmpty(storeOrderDetailGoodsId)) {
            return false;
        }
        if (storeOrderDetailGoodsId.contains("MASSINGTOOL")) {
            return true;
        }
        return false;
    }


    public void setShowMeasureData(boolean showMeasureData) {
        this.showMeasureData = showMeasureData;
    }

    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMeasureMasterUser(boolean measureMasterUser) {
        this.measureMasterUser = measureMasterUser;
    }
}
