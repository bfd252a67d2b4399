/*
 * Shows one factory order per row: the store name, a status label with matching action buttons,
 * the first line item's title, unit price, quantity, date and image, and the order's total count
 * and amount paid. Button taps are not handled here. The two action views are registered as child
 * clicks, so the owning screen receives them through the adapter's child click listener.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvirio.and.bean.FactoryOrder;
import com.bumptech.glide.Glide;
import com.solvirio.and.R;
import com.zhy.autolayout.AutoLinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FactoryOrderAdapter extends BaseQuickAdapter<FactoryOrder, BaseViewHolder> {
    public FactoryOrderAdapter(int layoutResId, @Nullable List<FactoryOrder> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FactoryOrder item) {
        //工厂名称
        helper.setText(R.id.tv_shopName, item.getStorePayStoreName());
        //根据不同状态显示不同的底部按钮
        final AutoLinearLayout operationLl = helper.getView(R.id.all_shipping);
        TextView operationFirstTv = helper.getView(R.id.tv_shipping);
        final TextView operationSecondTv = helper.getView(R.id.tv_editPrice);

        // Status codes map to labels and buttons: 1 shows only the edit-price button, 2 only the
        // shipping button, and 3, 7 and any other value hide the whole button bar. Every case sets
        // the bar's visibility, so a recycled row never keeps another status's buttons.
        switch (item.getStoreOrderStatus()) {
            case 1:
                helper.setText(R.id.tv_shopNameStatus, "未付款");
                operationLl.setVisibility(View.VISIBLE);
                operationFirstTv.setVisibility(View.GONE);
                operationSecondTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.setText(R.id.tv_shopNameStatus, "待生产,待发货");
                operationLl.setVisibility(View.VISIBLE);
                operationFirstTv.setVisibility(View.VISIBLE);
                operationSecondTv.setVisibility(View.GONE);
                break;
            case 3:
                helper.setText(R.id.tv_shopNameStatus, "待收货");
                operationLl.setVisibility(View.GONE);
                break;
            case 7:
                helper.setText(R.id.tv_shopNameStatus, "交易成功");
                operationLl.setVisibility(View.GONE);
                break;
            // Unknown statuses show an empty status text.
            default:
                helper.setText(R.id.tv_shopNameStatus, "");
                operationLl.setVisibility(View.GONE);
                break;
        }

        //产品名称
        helper.setText(R.id.tv_goodsTitle, item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailGoodsTitle());
        //价格
        helper.setText(R.id.tv_goodsPrice, "¥" + item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailDanjiaMoney());
        //数量
        helper.setText(R.id.tv_goodsNoNum, "x" + item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailNum());
        //日期
        helper.setText(R.id.tv_goods_size, item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailCreateDate());
        //总件数
        helper.setText(R.id.tv_temp, "共" + item.getStoreOrderSumNum() + "件商品");
        //实付款
        helper.setText(R.id.tv_actualPrice, "¥" + item.getStoreOrderShijiPayMoney());

        //商品图片
        Glide.with(mContext).load(item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailGoodsImg()).into(((ImageView) helper.getView(R.id.image)));


        //点击事件
        helper.addOnClickListener(R.id.tv_shipping);
        // Both views are registered on every row, but only the one made visible for the current
        // status can be tapped.
        helper.addOnClickListener(R.id.tv_editPrice);

    }
}
