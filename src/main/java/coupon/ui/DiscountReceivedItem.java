/*
 * Fills each item_discount_received row with one received coupon: the receiver's nickname, the
 * receive date, a usage label from LabelMapper, the order number and the pay date. An empty order
 * number or pay date gets fixed placeholder text instead. Because every field is set on every
 * bind, a recycled row never keeps a previous coupon's values.
 */
package coupon.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.DiscountReceiveResBean;

import util.LabelMapper;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class DiscountReceivedItem extends BaseRecyclerAdapter<DiscountReceiveResBean> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_discount_received, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, DiscountReceiveResBean item) {
        holder.setText(R.id.tv_discount_rec_name, item.getPersonDisanfangAccountNickName());
        holder.setText(R.id.tv_discount_rec_time, item.getCouponReceiveDate());
        holder.setText(R.id.tv_discount_rec_status, LabelMapper.usedStateLabel(item.getCouponUse()));
        // TextUtils.isEmpty treats null and "" the same, so both show the placeholder.
        if (!TextUtils.isEmpty(item.getOrderNo())) {
            holder.setText(R.id.tv_discount_rec_order, item.getOrderNo());
        } else {
            holder.setText(R.id.tv_discount_rec_order, "无");
        }
        if (TextUtils.isEmpty(item.getPayDate())) {
            holder.setText(R.id.tv_discount_rec_time2, "未使用");
        } else {
            holder.setText(R.id.tv_discount_rec_time2, item.getPayDate());
        }
    }
}
