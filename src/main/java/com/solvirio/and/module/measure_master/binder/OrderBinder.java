/*
 * Renders one order row of a purchase list. onBind fills the order number, item count, paid amount
 * and the first detail entry's image, title, unit price and quantity. It then hands off to
 * showOrderStatus for the status label and to showOrderBtn for the two action buttons. The numeric
 * status drives both steps. Clicks go to the OnOrderOperateCallback held in a field, which is read
 * only when a button is pressed.
 */
package com.solvirio.and.module.measure_master.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.OrderPageResBean;
import com.blankj.utilcode.util.StringUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

@Deprecated
public class OrderBinder extends LwItemBinder<OrderPageResBean> {
    /**
     * Stays null until setOnOrderOperateCallback is called; each button listener checks it at
     * click time, so a click with no callback set does nothing.
     */
    private OnOrderOperateCallback onOrderOperateCallback;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_purchase_list, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, OrderPageResBean item) {
        Context context = holder.getView().getContext();
        holder.setGone(R.id.tv_store_order_num, true);
        holder.setText(R.id.tv_store_order_num, String.format(context.getResources().getString(R.string.and_order_num), String.valueOf(item.getOrderNo())));
        // Quantity comes from the first detail entry only, so getStoreOrderDetailVOS must hold at
        // least one element; an empty list makes get(0) throw IndexOutOfBoundsException and the
        // row fails to bind.
        holder.setText(R.id.tv_goods_num, String.format(context.getResources().getString(R.string.and_goods_num), String.valueOf(item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailNum())));
        holder.setText(R.id.tv_real_price, String.format(context.getResources().getString(R.string.and_real_price), String.valueOf(item.getPayMoney())));
        ImageView imageView = holder.getView(R.id.iv_store);
        OrderPageResBean.StoreOrderDetailVOSBean storeOrderDetailVOSBean = item.getStoreOrderDetailVOS().get(0);
        ImageLoaderUtils.getInstance().loadImage(holder.getView().getContext(), imageView, storeOrderDetailVOSBean.getStoreOrderDetailGoodsImg());

        holder.setText(R.id.tv_clothes_introduce, storeOrderDetailVOSBean.getStoreOrderDetailGoodsTitle());
        // The unit price is appended to the yuan sign as is, with no rounding or number
        // formatting.
        holder.setText(R.id.tv_clothes_price, "¥" + storeOrderDetailVOSBean.getStoreOrderDetailDanjiaMoney());
        holder.setText(R.id.num, String.format(StringUtils.getString(R.string.and_num, storeOrderDetailVOSBean.getStoreOrderDetailNum())));
        showOrderStatus(((TextView) holder.getView(R.id.tv_order_status)), item.getStatus());
        showOrderBtn(holder, item);
    }

    /**
     * Maps status codes 1 to 9 to fixed labels, with 8 and 9 sharing the closed label; there is no
     * default branch, so any other code leaves the view's current text untouched.
     */
    private void showOrderStatus(TextView textView, int status) {
        switch (status) {
            case 1:
                //待支付
                textView.setText("等待付款");
                break;
            case 2:
                //待发货
                textView.setText("未发货");
                break;
            case 3:
                //待收货
                textView.setText("待收货");
                break;
            case 4:
                //待评价
                textView.setText("待评价");
                break;
            case 5:
                //售后中
                textView.setText("售后中");
                break;
            case 6:
                //退款中
                textView.setText("退款中");
                break;
            case 7:
                //完成
                textView.setText("交易成功");
                break;
            case 8:
            case 9:
                //交易关闭
                textView.setText("交易关闭");
                break;
        }
    }

    /**
     * Each branch sets both buttons' flags and passes true for exactly the buttons it also labels
     * and wires. For example, status 3 shows a logistics button that calls onCheckDeliver and a
     * confirm-receipt button that calls onEnsureReceive. Status 7 wires only the second button, to
     * onGotoEvaluate. Statuses 2, 5 and 6 and any unlisted code fall to the last branch, which
     * passes false for both buttons, as 8 and 9 do.
     */
    private void showOrderBtn(LwViewHolder holder, OrderPageResBean item) {
        int status = item.getStatus();
        if (status == 9 || status == 8) {
            holder.setGone(R.id.btn_cancel_order, false);
            holder.setGone(R.id.btn_goto_pay_order, false);
        } else if (status == 4) {
            holder.setGone(R.id.btn_cancel_order, true);
            holder.setGone(R.id.btn_goto_pay_order, false);
            holder.setText(R.id.btn_cancel_order, "查看评价");
            // Each lambda captures the item bound in this call, so the callback receives this
            // row's bean.
            holder.setOnClickListener(R.id.btn_cancel_order, v -> {
                if (onOrderOperateCallback != null) {
                    onOrderOperateCallback.onShowEvaluate(item);
                }
            });
        } else if (status == 3) {
            holder.setGone(R.id.btn_cancel_order, true);
            holder.setGone(R.id.btn_goto_pay_order, true);
            holder.setText(R.id.btn_cancel_order, "查看物流");
            holder.setText(R.id.btn_goto_pay_order, "确认收货");
            holder.setOnClickListener(R.id.btn_cancel_order, v -> {
                if (onOrderOperateCallback != null) {
                    onOrderOperateCallback.onCheckDeliver(item);
                }
            });
            holder.setOnClickListener(R.id.btn_goto_pay_order, v -> {
                if (onOrderOperateCallback != null) {
                    onOrderOperateCallback.onEnsureReceive(item);
                }
            });
        } else if (status == 7) {
            holder.setGone(R.id.btn_cancel_order, false);
            holder.setGone(R.id.btn_goto_pay_order, true);
            holder.setText(R.id.btn_goto_pay_order, "评价商品");
            holder.setOnClickListener(R.id.btn_goto_pay_order, v -> {
                if (onOrderOperateCallback != null) {
                    onOrderOperateCallback.onGotoEvaluate(item);
                }
            });
        } else if (status == 1) {
            holder.setGone(R.id.btn_cancel_order, true);
            holder.setGone(R.id.btn_goto_pay_order, true);
            holder.setText(R.id.btn_cancel_order, "取消订单");
            holder.setText(R.id.btn_goto_pay_order, "立即付款");
            holder.setOnClickListener(R.id.btn_cancel_order, v -> {
                if (onOrderOperateCallback != null) {
                    onOrderOperateCallback.onCancelOrder(item);
                }
            });

            holder.setOnClickListener(R.id.btn_goto_pay_order, v -> {
                if (onOrderOperateCallback != null) {
                    onOrderOperateCallback.onPayOrder(item);
                }
            });
        } else {
            holder.setGone(R.id.btn_cancel_order, false);
            holder.setGone(R.id.btn_goto_pay_order, false);
        }
    }

    /**
     * Can be called before or after binding, because listeners read the field when clicked instead
     * of capturing its value.
     */
    public void setOnOrderOperateCallback(OnOrderOperateCallback onOrderOperateCallback) {
        this.onOrderOperateCallback = onOrderOperateCallback;
    }

    /**
     * Has one method per action a row's buttons can trigger, and each method is given the bean of
     * the row that was clicked.
     */
    public interface OnOrderOperateCallback {
        void onDeleteOrder(OrderPageResBean bean);

        void onShowEvaluate(OrderPageResBean bean);

        void onCancelOrder(OrderPageResBean bean);

        void onGotoEvaluate(OrderPageResBean bean);

        void onPayOrder(OrderPageResBean bean);

        void onCheckDeliver(OrderPageResBean bean);

        void onEnsureReceive(OrderPageResBean bean);
    }
}
