/*
 * Binds a store order row. The order status decides the status text and which actions appear in
 * the shipping bar. The row also shows the first order detail's title, unit price, count, creation
 * date and image, along with the order's total quantity and amount paid. Taps on the ship and
 * edit-price actions go to the adapter's child click listener, where the hosting screen handles
 * them.
 */
package com.solvirio.and.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvirio.and.R;
import com.solvirio.and.bean.FactoryOrder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class FactoryOrderAdapter extends BaseQuickAdapter<FactoryOrder, BaseViewHolder> {
    public FactoryOrderAdapter(int layoutResId, @Nullable List<FactoryOrder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FactoryOrder item) {
        helper.setText(R.id.tv_shopName, item.getStorePayStoreName());
        AutoLinearLayout all_shipping = helper.getView(R.id.all_shipping);
        TextView tv_shipping = helper.getView(R.id.tv_shipping);
        TextView tv_editPrice = helper.getView(R.id.tv_editPrice);
        // Status 1 shows the shipping bar with only the price-edit action. Status 2 shows it with
        // only the ship action. Statuses 3 and 7 and any other code hide the bar. Only 1, 2, 3 and
        // 7 set a status text; any other code clears it.
        switch (item.getStoreOrderStatus()) {
            case 1:
                helper.setText(R.id.tv_shopNameStatus, "未付款");
                all_shipping.setVisibility(View.VISIBLE);
                // Cases 1 and 2 set both inner actions explicitly. The other cases only hide the
                // bar, so a recycled view would otherwise show the inner visibilities left over
                // from an earlier bind.
                tv_shipping.setVisibility(View.GONE);
                tv_editPrice.setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.setText(R.id.tv_shopNameStatus, "待生产,待发货");
                all_shipping.setVisibility(View.VISIBLE);
                tv_shipping.setVisibility(View.VISIBLE);
                tv_editPrice.setVisibility(View.GONE);
                break;
            case 3:
                helper.setText(R.id.tv_shopNameStatus, "待收货");
                all_shipping.setVisibility(View.GONE);
                break;
            case 7:
                helper.setText(R.id.tv_shopNameStatus, "交易成功");
                all_shipping.setVisibility(View.GONE);
                break;
            default:
                helper.setText(R.id.tv_shopNameStatus, "");
                all_shipping.setVisibility(View.GONE);
        }
        // Only the first detail entry is shown. The detail list must not be empty, because get(0)
        // throws IndexOutOfBoundsException on an empty list.
        helper.setText(R.id.tv_goodsTitle, item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailGoodsTitle());
        helper.setText(R.id.tv_goodsPrice, "¥" + item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailDanjiaMoney());
        helper.setText(R.id.tv_goodsNoNum, "x" + item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailNum());
        // This size field is filled with the detail's creation date, not with a size value.
        helper.setText(R.id.tv_goods_size, item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailCreateDate());
        // The total quantity and the paid amount come from order-level fields and are not summed
        // from the details.
        helper.setText(R.id.tv_temp, "共" + item.getStoreOrderSumNum() + "件商品");
        helper.setText(R.id.tv_actualPrice, "¥" + item.getStoreOrderShijiPayMoney());
        Glide.with(mContext).load(item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailGoodsImg()).into((ImageView) helper.getView(R.id.image));

        // Registering the ids lets the screen's child click listener tell the ship action from the
        // edit-price action. The adapter itself does nothing on those taps.
        helper.addOnClickListener(R.id.tv_shipping);
        helper.addOnClickListener(R.id.tv_editPrice);
    }
}
