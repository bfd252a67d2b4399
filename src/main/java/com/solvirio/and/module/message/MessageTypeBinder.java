package com.solvirio.and.module.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MessageBean;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class MessageTypeBinder extends LwItemBinder<MessageBean> {
    /**
     * Titles are indexed by message type minus one: type 1 shows the first entry and type 31 the
     * last. The order must follow the server's type codes, because inserting an entry shifts every
     * later type.
     */
    String[] mMessageType = new String[]{
            "申请合作",
            "同意合作",
            "拒绝合作",
            "终止合作",
            "用户预约",
            "取消预约",
            "新品上架",
            "商品下架",
            "删除商品",
            "订单评价",
            "提醒发货",
            "订单待付款",
            "订单已付款",
            "订单已发货",
            "订单已签收",
            "取消订单",
            "订单改价",
            "采购通知",
            "待确认发票申请",
            "已开票",
            "提现提示",
            "提现成功提示",
            "申请返修消息",
            "同意返修",
            "拒绝返修",
            "返修发货",
            "返修完成",
            "退款退货",
    "优惠券快到期",
    "添加分店邀请消息",
            "消息日报"
    };

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_type_message, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, MessageBean item) {
        View groundView = holder.getView(R.id.iv_ground);
        TextView signView = holder.getView(R.id.tv_sign);
        // The unread marker shows only for status 0 messages received by the current store.
        // INVISIBLE rather than GONE keeps its layout space.
        groundView.setVisibility(item.getStatus() == 0 && TextUtils.equals(item.getReceiveStoreId(), AppDataUtils.getStoreId()) ? View.VISIBLE : View.INVISIBLE);
        holder.setText(R.id.tv_message_time, item.getCreateTime());
        // Types outside 1 to 31 set no title, so the row keeps whatever title the view held
        // before.
        if (item.getType() > 0 && item.getType() <= mMessageType.length) {
            holder.setText(R.id.tv_message_type, mMessageType[item.getType() - 1]);
        }
        holder.setText(R.id.tv_order_type, item.getReceiveMassage());
        holder.setGone(R.id.tv_order_type, false);
        // The current store sees the receive text when it is the receiver and the send text when
        // it is the sender. When it is neither, the receive text is used.
        String msg = TextUtils.equals(item.getReceiveStoreId(), AppDataUtils.getStoreId()) ?
                item.getReceiveMassage() : TextUtils.equals(item.getSendStoreId(), AppDataUtils.getStoreId()) ?
                item.getSendMassage() : item.getReceiveMassage();
        holder.setText(R.id.tv_message_detail, msg);
        // Classify values other than 1 to 4 leave the colour and label unchanged.
        switch (item.getClassify()) {
            //商家消息 紫色
            case 1:
                groundView.setBackgroundResource(R.drawable.user_rect_9f87fe);
                signView.setBackgroundResource(R.drawable.user_rect_9f87fe);
                signView.setText("经营");
                break;
            //商品消息 橘红
            case 2:
                groundView.setBackgroundResource(R.drawable.rect_f76050_radius_2);
                signView.setBackgroundResource(R.drawable.rect_f76050_radius_2);
                signView.setText("商品");
                break;
            //交易消息 橘黄
            case 3:
                groundView.setBackgroundResource(R.drawable.rect_ffa801_radius_2);
                signView.setBackgroundResource(R.drawable.rect_ffa801_radius_2);
                signView.setText("交易");
                break;
            //通知消息
            case 4:
                groundView.setBackgroundResource(R.drawable.rect_84b2fc_radius_2);
                signView.setBackgroundResource(R.drawable.rect_84b2fc_radius_2);
                signView.setText("通知");
                break;
        }
    }
}
