/*
 * Binds one voucher ledger entry whose layout depends on consumeStatus: 0 is a purchase charge, 2
 * is the expiry of a remaining amount, and any other value is shown as a recharge. Charges appear
 * as negative values in the primary colour, and recharges appear as positive values in the green
 * value colour. The effective-date line is visible only for recharges.
 */
package app.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.VoucherConsumeDetailsBean;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class VoucherConsumeItemBinder extends BaseRecyclerAdapter<VoucherConsumeDetailsBean> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.list_voucher_consume_item, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, VoucherConsumeDetailsBean bean) {
        Context context = holder.itemView.getContext();
        if (bean.getConsumeStatus() == 0) {
            holder.setVisible(R.id.effctive_date, false);
            holder.setText(R.id.state, "购买商品");
            holder.setTextColor(R.id.active_value, context.getColor(R.color.colorPrimary));
            // consumeMoney is cast to int before formatting with %d, so only its whole part is
            // shown after the minus sign.
            holder.setText(R.id.active_value, String.format("-%d额度", (int) bean.getConsumeMoney()));
            holder.setText(R.id.message, "订单编号：" + bean.getOrderNo());
        } else if (bean.getConsumeStatus() == 2) {
            holder.setVisible(R.id.effctive_date, false);
            holder.setTextColor(R.id.active_value, context.getColor(R.color.colorPrimary));
            holder.setText(R.id.active_value, String.format("-%d额度", (int) bean.getConsumeMoney()));
            holder.setText(R.id.state, "剩余额度到期");
            holder.setText(R.id.message, String.format("充值%d额度到期时间%s", bean.getRechargeAmount(), bean.getEffectiveDate()));
        } else {
            holder.setVisible(R.id.effctive_date, true);
            holder.setTextColor(R.id.active_value, context.getColor(R.color.colorGreenValue));
            holder.setText(R.id.state, String.format("充%d返%d", bean.getRechargeAmount(), bean.getReturnAmout()));
            holder.setText(R.id.active_value, String.format("+%d额度",bean.getRechargeMoney()));
            holder.setText(R.id.message, bean.getPurchaseDate());
            // A null or empty effective date is shown as permanent validity; otherwise the date
            // follows the validity prefix.
            if (TextUtils.isEmpty(bean.getEffectiveDate())) {
                holder.setText(R.id.effctive_date, "永久有效");
            } else {
                holder.setText(R.id.effctive_date, String.format("有效期至%s", bean.getEffectiveDate()));
            }
        }

    }
}
