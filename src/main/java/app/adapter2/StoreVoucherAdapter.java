/*
 * Fills each store voucher row with the recharge amount, the recharge-and-bonus rule, an expiry
 * line and which goods it covers.
 */
package app.adapter2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.StoreVoucherBean;
import com.blankj.utilcode.util.TimeUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class StoreVoucherAdapter extends BaseRecyclerAdapter<StoreVoucherBean> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_store_voucher, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, StoreVoucherBean item) {
        holder.setText(R.id.tv_num, String.format("充值¥%d", item.getRechargeAmount()));
        // %d needs integral values from both getters. For example, 100 and 20 give 充值100元送20元.
        holder.setText(R.id.store_voucher_type, String.format("充值%d元送%d元", item.getRechargeAmount(), item.getReturnAmout()));
        String effectiveDate = item.getEffectiveDate();
        // An empty date becomes 0 and shows 永久有效, as does any date that parses to zero or less. A
        // date already past shows 已失效. A future date is shown as the original string.
        long ms = TextUtils.isEmpty(effectiveDate) ? 0 : TimeUtils.string2Millis(effectiveDate);
        if (ms > 0 && ms < System.currentTimeMillis()) {
            effectiveDate = "已失效";
        } else if(ms<=0) {
            effectiveDate = "永久有效";
        }
        holder.setText(R.id.tv_end_date, String.format("到期时间：%s", effectiveDate));
        // Only useGoods 1 means specified goods. Any other value shows the all-goods text.
        holder.setText(R.id.tv_useGoods, item.getUseGoods() == 1 ? "使用商品：指定商品适用 不限使用金额" : "使用商品：所有商品适用 不限使用金额");
    }
}
