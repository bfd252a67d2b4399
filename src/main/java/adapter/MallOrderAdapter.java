/*
 * Binds a mall order row: store name, a status label, a set of action buttons chosen by the
 * order's numeric status, and a summary taken from the order's first detail line. All seven
 * buttons are registered as child clicks, so the owner's child-click listener decides what each
 * one does; this class only shows or hides them. The remind button turns into a disabled "already
 * reminded" label once a reminder has been sent.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MallOrder;
import com.bumptech.glide.Glide;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import resources.ColorHelper;
import util.EmptyChecks;

public class MallOrderAdapter extends BaseQuickAdapter<MallOrder, BaseViewHolder> {

    public MallOrderAdapter(int layoutResId, List<MallOrder> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MallOrder item) {
        helper.setText(R.id.fir_store_name_tv, item.getStoreOrderToStoreName());
        TextView payBtn = helper.getView(R.id
                .order_topay_tv);
        final TextView cancelBtn = helper.getView(R.id
                .order_cancel_tv);
        TextView commentBtn = helper.getView(R.id
                .order_comment_tv);
        TextView remindBtn = helper.getView(R.id
                .remind_sendout_tv);
        TextView completeBtn = helper.getView(R.id
                .delete_tv);
        TextView exchangeBtn = helper.getView(R.id
                .order_exchange_tv);
        TextView logiBtn = helper.getView(R.id
                .order_logistics_tv);
        // The bar that holds every action button; hiding it is how statuses 5, 6, 8, 9 and unknown
        // values drop all actions without setting each button.
        LinearLayout actionLl = (AutoLinearLayout) helper.getView(R.id
                .order_action_ll);
        // "1" means a reminder was already sent, which changes the label and disables the button.
        // Because equals is called on the returned value, that value must not be null.
        remindBtn.setText(item.getRemindDelivery().equals("1") ? "已提醒发货" : "提醒发货");
        remindBtn.setEnabled(!item.getRemindDelivery().equals("1"));
        // Listeners are attached to every button whatever the status; buttons hidden below simply
        // cannot be tapped.
        helper.addOnClickListener(R.id.order_topay_tv)
                .addOnClickListener(R.id.order_cancel_tv)
                .addOnClickListener(R.id.order_comment_tv)
                .addOnClickListener(R.id.remind_sendout_tv)
                .addOnClickListener(R.id.delete_tv)
                .addOnClickListener(R.id.order_exchange_tv)
                .addOnClickListener(R.id.order_logistics_tv);

        //订单状态（1）未付款（2）生产中，待发货（3)已发货待收货（4）已收货待评价（5）售后中（6）退款中（7）已完成（8）交易失败（9)已取消
        switch (item.getStoreOrderStatus()) {
            case 1:
                helper.setText(R.id.item_status, "未付款");
                actionLl.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.VISIBLE);
                commentBtn.setVisibility(View.GONE);
                remindBtn.setVisibility(View.GONE);
                completeBtn.setVisibility(View.GONE);
                exchangeBtn.setVisibility(View.GONE);
                logiBtn.setVisibility(View.GONE);
                break;
            case 2:
                helper.setText(R.id.item_status, "生产中,待发货");
                actionLl.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                commentBtn.setVisibility(View.GONE);
                remindBtn.setVisibility(View.VISIBLE);
                completeBtn.setVisibility(View.GONE);
                exchangeBtn.setVisibility(View.GONE);
                logiBtn.setVisibility(View.GONE);
                break;
            case 3:
                helper.setText(R.id.item_status, "待收货");
                actionLl.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                commentBtn.setVisibility(View.GONE);
                remindBtn.setVisibility(View.GONE);
                completeBtn.setVisibility(View.GONE);
                exchangeBtn.setVisibility(View.GONE);
                logiBtn.setVisibility(View.VISIBLE);
                break;
            case 4:
                helper.setText(R.id.item_status, "待评价");
                actionLl.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                commentBtn.setVisibility(View.VISIBLE);
                remindBtn.setVisibility(View.GONE);
                completeBtn.setVisibility(View.GONE);
                exchangeBtn.setVisibility(View.GONE);
                logiBtn.setVisibility(View.GONE);
                break;
            case 5:
                helper.setText(R.id.item_status, "售后中");
                actionLl.setVisibility(View.GONE);
                break;
            case 6:
                helper.setText(R.id.item_status, "退款中");
                actionLl.setVisibility(View.GONE);
                break;
            case 7:
                helper.setText(R.id.item_status, "已完成");
                actionLl.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                commentBtn.setVisibility(View.GONE);
                remindBtn.setVisibility(View.GONE);
                completeBtn.setVisibility(View.VISIBLE);
                exchangeBtn.setVisibility(View.GONE);
                logiBtn.setVisibility(View.GONE);

                break;
            case 8:
                helper.setText(R.id.item_status, "交易失败");
                actionLl.setVisibility(View.GONE);
                break;
            case 9:
                helper.setText(R.id.item_status, "订单已取消");
                actionLl.setVisibility(View.GONE);
                break;
            // Any status outside 1 to 9 only hides the action bar.
            default:
                actionLl.setVisibility(View.GONE);
                break;
        }
        // The row shows only the first detail line's name, unit price and quantity, while the
        // count and paid total come from the order itself, so each order needs at least one detail
        // line.
        helper.setText(R.id.item_goodsname_tv, item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailGoodsTitle())
                .setText(R.id.unit_price, "¥" + item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailDanjiaMoney())
                .setText(R.id.quantity, "x" + item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailNum())
                .setText(R.id.date_create_tv, item.getStoreOrderCreateDate())
                .setText(R.id.totla_num, "共" + item.getStoreOrderSumNum() + "件商品")
                .setText(R.id.pay_tv, "¥" + item.getStoreOrderShijiPayMoney());
        String url = item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailGoodsImg();
        // An empty image URL falls back to the app logo, so the recycled image view does not keep
        // an earlier order's picture.
        if (EmptyChecks.isCharSequenceEmpty(url)) {
            Glide.with(mContext).load(ColorHelper.getDrawable(mContext, R.drawable.logo)).into((ImageView) helper.getView(com.solvirio.and.R.id.image));
        } else {
            Glide.with(mContext).load(url).into((ImageView) helper.getView(com.solvirio.and.R.id.image));
        }
    }
}
