/*
 * Binds purchase order rows: the first image, store name, quantity, title and spec, plus a
 * purchase button. The button state and the price text depend on goods type. Type 2 rows use
 * goodsPurchaseFlag and the item's purchase status; type 3 rows use fabricPurchaseFlag and the
 * fabric purchase status. Both flags are binder-wide and set through their setters, and a value of
 * 1 marks every row of that type as purchased. convert reads them, so a change affects rows bound
 * afterwards.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.bean.PurchaseOrderBean;

import app.image.ImageLoader;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import resources.ColorHelper;
import util.FormatUtils;
import util.GoodsPriceUtils;

public class PurchaseOrderItemBinder extends BaseRecyclerAdapter<PurchaseOrderBean> {


    public int fabricPurchaseFlag;
    public int goodsPurchaseFlag; //0 可采购


    @Override
    public void convert(BaseViewHolder holder, PurchaseOrderBean item) {
        Context context = holder.itemView.getContext();

        ImageView imageView = holder.getView(R.id.iv_imgs);

        // Only the first image is used. A null or empty list passes null to loadWithFallback
        // rather than skipping the call.
        if (item.getImgsList() != null && !item.getImgsList().isEmpty()) {
            String imgUrl = item.getImgsList().get(0);
            ImageLoader.getInstance().loadWithFallback(imageView.getContext(), imageView, imgUrl);
        } else {
            ImageLoader.getInstance().loadWithFallback(imageView.getContext(), imageView, null);
        }

        // For example, store A with num 2 gives "来自：A" and "x2".
        holder.setText(R.id.tv_store_name, String.format("来自：%s", item.getStoreName()));
        holder.setText(R.id.tv_store_num, String.format("x%d", item.getNum()));
        holder.setText(R.id.tv_goods_title, item.getTitle());
        holder.setText(R.id.goods_attribute, item.getGoodsSpec());

        TextView btnPurchase = holder.getView(R.id.item_purchase_order_btn_purchase);

        // Only goods types 2 and 3 set the button and the price; other types leave those views
        // unchanged in this method.
        if (item.getGoodsType() == 2) {

            // The binder-wide flag or the item's own status of 1 shows the disabled grey 已采购
            // button. Otherwise the enabled 去采购 button uses the primary color.
            if (goodsPurchaseFlag == 1 || item.getPurchaseStatus() == 1) {
                btnPurchase.setText("已采购");
                btnPurchase.setEnabled(false);
                btnPurchase.setBackgroundColor(ColorHelper.getColor(context, R.color.color_999));
            } else {
                btnPurchase.setText("去采购");
                btnPurchase.setEnabled(true);
                btnPurchase.setBackgroundColor(ColorHelper.getColor(context, com.solvirio.and.R.color.colorPrimary));
            }

            // Type 2 shows the goods money as raw String.valueOf output, without FormatUtils.
            holder.setText(R.id.tv_price, String.valueOf(item.getGoodsMoney()));


        }

        else if (item.getGoodsType() == 3) {
            if (fabricPurchaseFlag == 1 || item.getFabricPurchaseStatus() == 1) {
                btnPurchase.setText("已采购");
                btnPurchase.setEnabled(false);
                btnPurchase.setBackgroundColor(ColorHelper.getColor(context, R.color.color_999));
            } else {
                btnPurchase.setText("去采购");
                btnPurchase.setEnabled(true);
                btnPurchase.setBackgroundColor(ColorHelper.getColor(context, com.solvirio.and.R.color.colorPrimary));
            }

            // Type 3 computes the price from the item's price list for its quantity, passing 0 as
            // the first and third arguments. The result is then formatted with doubleFormat.
            double priceOfUnit = GoodsPriceUtils.getPriceForQuantity(0d, item.getGoodsPriceVOList(), 0, item.getNum());
            holder.setText(R.id.tv_price, FormatUtils.doubleFormat(priceOfUnit));


        }
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_purchase_order, viewGroup, false);
    }

    public void setFabricPurchaseFlag(int fabricPurchaseFlag) {
        this.fabricPurchaseFlag = fabricPurchaseFlag;
    }

    public void setGoodsPurchaseFlag(int goodsPurchaseFlag) {
        this.goodsPurchaseFlag = goodsPurchaseFlag;
    }
}
