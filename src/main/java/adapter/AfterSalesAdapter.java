/*
 * Binds one AlterationBean per row in convert. The order number and date become labelled text, and
 * the numeric type and dealWay codes become fixed Chinese labels. Only the first entry of the
 * goods list is shown. The tab status is a single adapter-wide field set through setStatus. Each
 * bind reads it, so rows already on screen keep their buttons until they are bound again.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.solvirio.and.R;
import com.solvirio.and.bean.AlterationBean;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 * Rows of the alteration (after-sales) list: order number and date, complaint type and requested
 * handling, the first goods of the order. Only the pending tab (status 0) shows the agree (fill
 * the return address) and refuse buttons.
 */
public class AfterSalesAdapter extends BaseRecyclerAdapter<AlterationBean> {

    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflater.inflate(R.layout.item_alteration, parent, false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull AlterationBean item) {
        holder.setText(R.id.tv_order_no, String.format("订单编号：%s", item.getOrderNo()));
        holder.setText(R.id.tv_order_time, String.format("下单时间：%s", item.getOrderCreateDate()));
        String type;
        // Codes 1 to 3 have their own labels; any other value, such as 0 or 4, falls to 质量问题.
        switch (item.getType()) {
            case 1:
                type = "发错/漏发/多发";
                break;
            case 2:
                type = "协商一致退货";
                break;
            case 3:
                type = "其他";
                break;
            default:
                type = "质量问题";
        }
        holder.setText(R.id.tv_type, String.format("申诉类型：%s", type));
        // Only dealWay 1 shows 换货; every other value shows 返修.
        holder.setText(R.id.tv_deal_way, String.format("申请处理方式：%s", item.getDealWay() == 1 ? "换货" : "返修"));
        // With a null or empty goods list, the title, price, count and image views are not set in
        // this bind.
        if (item.getOrderDetailVOList() != null && !item.getOrderDetailVOList().isEmpty()) {
            AlterationBean.OrderDetailVOListBean goods = item.getOrderDetailVOList().get(0);
            holder.setText(R.id.tv_goods_title, goods.getStoreOrderDetailGoodsTitle());
            holder.setText(R.id.tv_goods_price, "¥" + goods.getStoreOrderDetailDanjiaMoney());
            holder.setText(R.id.tv_goods_num, "x" + goods.getStoreOrderDetailNum());
            Glide.with(holder.itemView).load(goods.getStoreOrderDetailGoodsImg()).into((ImageView) holder.getView(R.id.iv_goods));
        }
        // Both buttons follow the same test: visible on the pending tab 0 and hidden on every
        // other status.
        holder.setVisible(R.id.btnAddShippingInfo, status == 0);
        holder.setVisible(R.id.btnViewRejectionReason, status == 0);
    }
}
