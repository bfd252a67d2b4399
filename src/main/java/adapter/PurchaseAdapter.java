/*
 * Binds purchase rows showing image, store, title, count, price, a selection checkbox and a
 * data-source label, and keeps the list to a single selection. Tapping a checkbox clears every
 * item's flag and selects the tapped row. It then reports that row's price times count to an
 * optional listener and rebinds the whole list so every checkbox matches its flag.
 */
package adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.Purchase;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.List;

import util.EmptyChecks;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PurchaseAdapter extends BaseQuickAdapter<Purchase, BaseViewHolder> {
    // 价格改变监听器
    public OnPriceChangeListener priceChangeListener;
    
    public PurchaseAdapter(int layoutResId, List<Purchase> data) {
        super(layoutResId,data);
    }
    
    @Override
    public void convert(BaseViewHolder holder, Purchase item) {
        ImageView goodsImage= holder.getView(R.id.iv_settlement_entity_fact_image);
        Glide.with(mContext).load(item.getGoodsImg()).into(goodsImage);
        
        holder.setText(R.id.tv_settlement_entity_fact_store_name,item.getStoreName())
        .setText(R.id.tv_settlement_entity_fact_title,item.getGoodsTitle())
        .setText(R.id.tv_settlement_entity_fact_fiscount,"x"+item.getGoodsCount())
        .setText(R.id.tv_settlement_entity_fact_money,"¥"+item.getGoodsMoney())//显示商品价格
        .addOnClickListener(R.id.tv_settlement_entity_fact_decision_avator)
        .addOnClickListener(R.id.tv_settlement_entity_fact_breakdown_design);
    
        CheckBox checkBox= holder.getView(R.id.cbox_settlement_entity_fact_select);
        // The checkbox is set from the item's selected flag on every bind, so the flag, not the
        // view, holds the selection.
        checkBox.setChecked(item.isSelected());
        /**
         * 设置数据
         */
        if("0".equals(item.getJinhuoCustomizationStatus())){
            holder.setText(R.id.tv_purchas_fiscount,"已选择客户数据");
        }else {
            holder.setText(R.id.tv_purchas_fiscount,"已选择公司数据");
        }
    
        // 设置选中事件监听-----------------------
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 去掉当前列表下所有商品的勾选状态
                for (Purchase purchase : mData) {
                    purchase.setSelected(false);
                }
                //列表中的商品项把【是否已经被选中】设置为true
                mData
                        .get(holder.getAdapterPosition())
                        .setSelected(true);
                // 获取到【已选中】的总价
                if(!EmptyChecks.isObjectEmpty(priceChangeListener)){
                    // The total is goodsMoney multiplied by goodsCount for the tapped row, so
                    // 12.50 and 3 give 37.50. The call is skipped when no listener is set. The
                    // item passed along is the one captured when this row was bound.
                    priceChangeListener
                            .onPriceChanged(mData.get(holder.getAdapterPosition()).getGoodsMoney().
                                    multiply(new BigDecimal(mData.get(holder.getAdapterPosition()).getGoodsCount())), item);
                }
                // Rebinding all rows redraws each checkbox from its flag, which unchecks the
                // previously selected row.
                notifyDataSetChanged();
            }
        });
    }
    /**
     * 计算所选金额回调接口
     */
    public interface OnPriceChangeListener{
        /**
         * BigDecimal price 当前所有已选择商品总价
         * Purchase item 当前的商品数据
         */
        void onPriceChanged(BigDecimal price, Purchase item);
    }
    /**
     * Passing null stops callbacks, because the click handler checks for an empty listener before
     * calling it.
     */
    public void setPriceChangeListener(OnPriceChangeListener priceChangeListener) {
        this.priceChangeListener = priceChangeListener;
    }

}
