/*
 * Binds one order row. It shows the store name, a status label and a set of action buttons chosen
 * by storeOrderStatus, and summary figures taken from the first order detail. The buttons are
 * registered with addOnClickListener, so their taps reach the owner through BaseQuickAdapter's
 * item-child click callback, which tells them apart by view id. The text and enabled state of the
 * remind button follow remindDelivery.
 */
package com.solvirio.and.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvirio.and.R;
import com.solvirio.and.bean.MallOrder;
import util.EmptyChecks;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MallOrderAdapter extends BaseQuickAdapter<MallOrder, BaseViewHolder> {

    public MallOrderAdapter(int layoutResId, List<MallOrder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallOrder item) {
        helper.setText(R.id.tv_shopName, item.getStoreOrderToStoreName());//店铺名称
        TextView tv_cancle = helper.getView(R.id.tv_cancel);//取消订单
        TextView tv_pay = helper.getView(R.id.tv_pay);//支付订单
        TextView tv_evaluate = helper.getView(R.id.tv_evaluate);//立即评价
        TextView tv_remind = helper.getView(R.id.tv_remind);//提醒发货
        TextView tv_delete = helper.getView(R.id.tv_delete);//删除订单
        TextView tv_Logistics = helper.getView(R.id.tv_Logistics);//订单物流
        TextView tv_confirm = helper.getView(R.id.tv_confirm);//确认收货
        AutoLinearLayout all_shipping = helper.getView(R.id.all_shipping);
        // remindDelivery must be non-null here. For "1" the button shows the already-reminded text
        // and is disabled below, so it cannot be tapped again. Any other value restores the normal
        // text and enables the button, which matters when a recycled view was last disabled.
        if (item.getRemindDelivery().equals("1")) {
            tv_remind.setText("已提醒发货");//1是已经提醒发货
        } else {
            tv_remind.setText("提醒发货");
        }
        tv_remind.setEnabled(!(item.getRemindDelivery().equals("1")));
        // All seven ids are registered on every bind, whatever the status. Which of them can
        // actually be tapped depends only on the visibility set in the switch below.
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_pay);
        helper.addOnClickListener(R.id.tv_evaluate);
        helper.addOnClickListener(R.id.tv_remind);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_Logistics);
        helper.addOnClickListener(R.id.tv_confirm);
        //订单状态 1、未付款 2、生产中(待发货) 3、待收货 4、待评价 5、售后中 6、退款中 7、已完成 8、交易失败  9订单已取消
        switch (item.getStoreOrderStatus()) {
            case 1:
                helper.setText(R.id.tv_shopNameStatus, "未付款");
                all_shipping.setVisibility(View.VISIBLE);
                tv_cancle.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.VISIBLE);
                tv_evaluate.setVisibility(View.GONE);
                tv_remind.setVisibility(View.GONE);
                tv_delete.setVisibility(View.GONE);
                tv_Logistics.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.GONE);
                break;
            case 2:
                helper.setText(R.id.tv_shopNameStatus, "生产中,待发货");
                all_shipping.setVisibility(View.VISIBLE);
                tv_cancle.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                tv_evaluate.setVisibility(View.GONE);
                tv_remind.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.GONE);
                tv_Logistics.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.GONE);
                break;
            case 3:
                helper.setText(R.id.tv_shopNameStatus, "待收货");
                all_shipping.setVisibility(View.VISIBLE);
                tv_cancle.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                tv_evaluate.setVisibility(View.GONE);
                tv_remind.setVisibility(View.GONE);
                tv_delete.setVisibility(View.GONE);
                tv_Logistics.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.VISIBLE);
                break;
            case 4:
                helper.setText(R.id.tv_shopNameStatus, "待评价");
                all_shipping.setVisibility(View.VISIBLE);
                tv_cancle.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                tv_evaluate.setVisibility(View.VISIBLE);
                tv_remind.setVisibility(View.GONE);
                tv_delete.setVisibility(View.GONE);
                tv_Logistics.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.GONE);
                break;
            case 5:
                helper.setText(R.id.tv_shopNameStatus, "售后中");
                all_shipping.setVisibility(View.GONE);
                break;
            case 6:
                helper.setText(R.id.tv_shopNameStatus, "退款中");
                all_shipping.setVisibility(View.GONE);
                break;
            case 7:
                helper.setText(R.id.tv_shopNameStatus, "已完成");
                all_shipping.setVisibility(View.VISIBLE);
                tv_cancle.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                tv_evaluate.setVisibility(View.GONE);
                tv_remind.setVisibility(View.GONE);
                tv_delete.setVisibility(View.VISIBLE);
                tv_Logistics.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.GONE);
                break;
            case 8:
                helper.setText(R.id.tv_shopNameStatus, "交易失败");
                all_shipping.setVisibility(View.GONE);
                break;
            case 9:
                helper.setText(R.id.tv_shopNameStatus, "订单已取消");
                all_shipping.setVisibility(View.GONE);
                break;
            // An unknown status also leaves the status label with whatever text the recycled view
            // last had.
            default:
                all_shipping.setVisibility(View.GONE);
                break;
        }
        // Title, unit price and quantity come from the first detail only, so
        // getStoreOrderDetailVOS must hold at least one entry. The item count and paid amount
        // shown below are totals for the whole order.
        helper.setText(R.id.tv_goodsTitle, item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailGoodsTitle());//商品名称
        helper.setText(R.id.tv_goodsPrice, "¥" + item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailDanjiaMoney());//商品价格
        helper.setText(R.id.tv_goodsNoNum, "x" + item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailNum());//商品数量
        helper.setText(R.id.tv_goods_size, item.getStoreOrderCreateDate());//商品下单时间
        helper.setText(R.id.tv_temp, "共" + item.getStoreOrderSumNum() + "件商品");//几件商品
        helper.setText(R.id.tv_actualPrice, "¥" + item.getStoreOrderShijiPayMoney());//实付金额

        String storeOrderDetailGoodsImg = item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailGoodsImg();//获取商品图
        // An empty image falls back to the app logo drawable, which also replaces any picture left
        // in the recycled view.
        if (EmptyChecks.isObjectEmpty(storeOrderDetailGoodsImg)) {
            Glide.with(mContext).load(ContextCompat.getDrawable(mContext, R.drawable.logo)).into((ImageView) helper.getView(R.id.image));
        } else {
            Glide.with(mContext).load(storeOrderDetailGoodsImg).into((ImageView) helper.getView(R.id.image));
        }
    }
}
