/*
 * Binds one order line item into an order-detail row. The row shows a tag chosen by goods type,
 * the goods image, the unit price, the quantity, a spec line, and the title, with a "定制" badge in
 * front of the title for shop type 2. The viewMode given at construction decides whether the
 * read-detail row shows. StoreOrderBinder creates one instance per order and passes its own mode.
 */
package app.order.binder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.ImageLoader;

import com.solvirio.and.R;
import com.solvirio.and.bean.PersonOrderDetailVOListBean;

import util.FormatUtils;
import util.UrlUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import com.solvirio.and.widget.RoundBackgroundColorSpan;

public class OrderGoodsBinder extends BaseRecyclerAdapter<PersonOrderDetailVOListBean> {
    public String viewMode;
    /**
     * The read-detail row is shown only when viewMode equals this text. StoreOrderBinder's default
     * mode "BINDER" does not match it, so that row stays hidden unless the caller changes the
     * mode.
     */
    public String detailMode = "DETAIL";

    public OrderGoodsBinder(String viewMode) {
        super();
        this.viewMode = viewMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull PersonOrderDetailVOListBean detailBean) {
        Context context = holder.itemView.getContext();

        // 显示商品类型："自有商品" 或 "工厂商品"
        if (detailBean.getGoodsType() == 0) {
            // 自有商品
            holder.setText(R.id.tv_goods_tag, "自有商品");
            // Only goodsType 0 gets the "自有商品" tag. Every other value gets "工厂商品" on label3,
            // including values other than 1, which StoreOrderBinder.isFactoryGoods does not count
            // as factory goods.
            holder.setBackgroundRes(R.id.tv_goods_tag, R.drawable.label2);
        } else {
            // 工厂商品
            holder.setText(R.id.tv_goods_tag, "工厂商品");
            holder.setBackgroundRes(R.id.tv_goods_tag, R.drawable.label3);
        }

        // The image URL is built by UrlUtils from the detail's image field before it is handed to
        // the loader.
        ImageView imgGoods = holder.getView(R.id.img_goods);
        ImageLoader.getInstance()
                .loadWithFallback(context, imgGoods, UrlUtils.goodsImageUrl(detailBean.getPersonOrderDetailGoodsImgs()));

        // 显示产品单价
        holder.setText(R.id.tv_modify_money, FormatUtils.getPriceStr(detailBean.getPersonOrderDetailDanjiaMoney()));
        // 产品数量
        holder.setText(R.id.tv_goods_num, String.format("x%d", detailBean.getPersonOrderDetailNum()));

        // 判断是否显示商品条目
        holder.setVisible(R.id.ll_read_detail, TextUtils.equals(viewMode, detailMode));

        // 处理商品面料
        if (detailBean.getFabricName() != null) {
            // This setting of tv_spec is provisional. The shop-type branch below overwrites the
            // text for type 1 and recomputes the visibility for every other type.
            holder.setVisible(R.id.tv_spec, true);
            holder.setText(R.id.tv_spec, detailBean.getFabricName());
        }

        // 商品店铺类型为 1 时
        if (detailBean.getGoodsShopType() == 1) {
            // 显示商品的库存名称和尺寸名称
            holder.setVisible(R.id.tv_spec, true);
            // For shop type 1, the spec joins the stock and size names with " ; " (for example
            // "Red ; XL") and replaces any fabric name. The read-detail row is hidden whatever
            // viewMode is.
            holder.setText(R.id.tv_spec, detailBean.getGoodsStockName() + " ; " + detailBean.getGoodsSizeName());
            // 并隐藏商品详情按钮
            holder.setVisible(R.id.ll_read_detail, false);
        } else {
            // Visibility is set on every bind because holders are recycled. Without this, a row
            // reused from a shop-type-1 item would keep its old spec text visible when fabricName
            // is null.
            holder.setVisible(R.id.tv_spec, detailBean.getFabricName() != null);
        }

        // 显示产品名称，并显示分类标签
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // The badge span goes in before the title is appended, so it sits at the start of the
        // text. A new builder on each bind keeps recycled rows from collecting badges.
        if (detailBean.getGoodsShopType() == 2) {
            RoundBackgroundColorSpan.setSpan(stringBuilder, "定制");
        }
        // 商品名称
        stringBuilder.append(detailBean.getPersonOrderDetailGoodsTitle());
        holder.setText(R.id.tv_goods_name, stringBuilder);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflater.inflate(R.layout.binder_item_order_detail_unfinished, parent, false);
    }
}
