/*
 * Binds one Purchase per cart row with image, store, title, quantity, price and a data-type label,
 * and keeps at most one row selected. Tapping a row's checkbox clears every item's selected flag
 * and marks that row. It then reports the row's line total through PaymentListener and refreshes
 * the whole list so the checkboxes redraw from the flags.
 */
package com.solvirio.and.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solvirio.and.R;
import com.solvirio.and.bean.Purchase;
import util.EmptyChecks;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class PurchaseAdapter extends BaseQuickAdapter<Purchase, BaseViewHolder> {
    private  PaymentListener mPaymentListener;
    public PurchaseAdapter(int layoutResId, @Nullable List<Purchase> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper,final Purchase item) {

        Glide.with(mContext).load(item.getGoodsImg()).into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_shopName,item.getStoreName());
        helper.setText(R.id.tv_goodName,item.getGoodsTitle());
        helper.setText(R.id.tv_goodsNum,"x"+ item.getGoodsCount());
        helper.setText(R.id.tv_goodsPrice,"¥"+item.getGoodsMoney());
               helper.addOnClickListener(R.id.tv_editData);
        helper.addOnClickListener(R.id.tv_delete);
        CheckBox cb_check=helper.getView(R.id.cbGoods);
        // The checkbox state always comes from the bean's flag, so a recycled row never keeps a
        // stale check.
        cb_check.setChecked(item.isSelected());
        // Status "0" shows the customer-data label; any other value, including null, shows the
        // company-data label.
        if ("0".equals(item.getJinhuoCustomizationStatus())){
            helper.setText(R.id.tv_dataType,"已选择客户数据");
        }else {
            helper.setText(R.id.tv_dataType,"已选择公司数据");
        }

        cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先将所有的置为未选中状态
                for(Purchase entity : mData){
                    // Clearing every flag first keeps the selection to a single row.
                    entity.setSelected(false);
                }

                //再将当前选中的条目置为选中状态
                mData.get(helper.getAdapterPosition()).setSelected(true);

              //更新选中项的结算的钱数
                if (!EmptyChecks.isObjectEmpty(mPaymentListener)){
                    // The line total is unit price times quantity; for example, 12.50 and 3 give
                    // 37.50. The purchase passed along is the item bound to this row.
                    mPaymentListener.settlement(mData.get(helper.getAdapterPosition()).getGoodsMoney().multiply(new BigDecimal(mData.get(helper.getAdapterPosition()).getGoodsCount())),item);
                }
                // Needed because the other rows' checkboxes only redraw from their cleared flags
                // when they are rebound.
                notifyDataSetChanged();
            }
        });
    }


    public interface PaymentListener {
        void settlement(BigDecimal currentSelectMoney,Purchase purchase);
    }

    public void setOnPaymentListener(PaymentListener paymentListener) {
        this.mPaymentListener = paymentListener;
    }
}
