/*
 * Binds an order row whose status text, prices and action buttons depend on the order's numeric
 * status and on whether AppDataUtils reports a customized shop. Prices and the picture come from
 * the first detail line, whose image field is a JSON array of file names parsed with Gson. The
 * remind and delete buttons are child clicks handled by the owning screen.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.bean.Order;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.allavex.common.utils.AppDataUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import resources.ColorHelper;
import util.EmptyChecks;
import util.GsonUtils;

public class OrderListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    public OrderListAdapter(int layoutResId, List<Order> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Order item) {
        helper.setText(R.id.fir_store_name_tv, item.getPersonNickName());
        // For status 2 in a customized shop, the first detail line's goods status picks the label:
        // 0 gives awaiting factory shipment and any other value gives awaiting production and
        // shipment. Status 9 gets a closed label, and every other status shows the order's own
        // status text.
        if (item.getOrderStat() == 2) {
            if (AppDataUtils.isCustomizedShop()) {
                if (item.getOrderDetailList().get(0).getGoodsOrderStatus() == 0) {
                    helper.setText(R.id.item_status, "待工厂发货");
                } else {
                    helper.setText(R.id.item_status, "待生产，待发货");
                }
            } else {
                helper.setText(R.id.item_status, "待发货");
            }
        } else if (item.getOrderStat() == 9) {
            helper.setText(R.id.item_status, "交易关闭");
        } else {
            helper.setText(R.id.item_status, item.getOrderStatus());
        }

        helper.setText(R.id.item_goodsname_tv, item.getOrderDetailList().get(0).getGoodsTitle());

        // A customized shop shows the per-item price and the order's paid amount; otherwise both
        // prices come from the factory fields of the first detail line.
        if (AppDataUtils.isCustomizedShop()) {
            helper.setText(R.id.unit_price, "¥" + item.getOrderDetailList().get(0).getPersonOrderDetailDanjiaMoney());
            helper.setText(R.id.pay_tv, "¥" + item.getPayMoney());
        } else {
            helper.setText(R.id.unit_price, "¥" + item.getOrderDetailList().get(0).getFactoryGoodsMoney());
            helper.setText(R.id.pay_tv, "¥" + item.getOrderDetailList().get(0).getFactorySumMoney());
        }

        helper.setText(R.id.quantity, "x" + item.getGoodsCount());
        helper.setText(R.id.date_create_tv, item.getCreateDate());
        helper.setText(R.id.totla_num, "共" + item.getGoodsCount() + "件商品");
        AutoLinearLayout cv = helper.getView(R.id
                .order_action_ll);
        TextView remindSendout = helper.getView(R.id
                .order_remind_tv);
        TextView cancelOrder = helper.getView(R.id
                .delete);
        // In a customized shop, status 1 shows the bar with the cancel button but not the remind
        // button. Status 2 hides cancel and shows the bar and remind button only when the first
        // detail line's goods status is 1, and any other status hides the bar. Otherwise the bar
        // and remind button show only for status 2, and cancel only for status 1.
        if (AppDataUtils.isCustomizedShop()) {
            //这个是定制会用到
            if (item.getOrderStat() == 1) {
                cancelOrder.setVisibility(View.VISIBLE);
                cv.setVisibility(View.VISIBLE);
                remindSendout.setVisibility(View.GONE);
            } else if (item.getOrderStat() == 2) {
                cancelOrder.setVisibility(View.GONE);
                cv.setVisibility(item.getOrderDetailList().get(0).getGoodsOrderStatus() == 1 ? View.VISIBLE : View.GONE);
                remindSendout.setVisibility(item.getOrderDetailList().get(0).getGoodsOrderStatus() == 1 ? View.VISIBLE : View.GONE);
            } else {
                cv.setVisibility(View.GONE);
            }
        } else {
            cv.setVisibility(item.getOrderStat() == 2 ? View.VISIBLE : View.GONE);
            remindSendout.setVisibility(item.getOrderStat() == 2 ? View.VISIBLE : View.GONE);
            cancelOrder.setVisibility(item.getOrderStat() == 1 ? View.VISIBLE : View.GONE);
        }

        // When isCollectionEmpty reports the parsed list empty, the logo is shown; otherwise the
        // first file name is appended to a fixed image-host prefix.
        List<String> list = GsonUtils.parseJsonToList(item.getOrderDetailList().get(0).getGoodsImg(), new TypeToken<List<String>>() {
        }.getType());
        if (EmptyChecks.isCollectionEmpty(list)) {
            Glide.with(mContext).load(ColorHelper.getDrawable(mContext, R.drawable.logo)).into((ImageView) helper.getView(com.solvirio.and.R.id.image));
        } else {
            Glide.with(mContext).load("https://file.shop.example/goods/imgs/" + list.get(0)).into((ImageView) helper.getView(com.solvirio.and.R.id.image));
        }

        helper.addOnClickListener(R.id.order_remind_tv)
                .addOnClickListener(R.id.delete);
    }
}
