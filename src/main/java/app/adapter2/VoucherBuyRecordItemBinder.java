/*
 * Binds one voucher purchase record with the buyer name, purchase time, balance, a derived amount
 * and a fixed detail label.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.VoucherUserBuyRecordBean;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class VoucherBuyRecordItemBinder extends BaseRecyclerAdapter<VoucherUserBuyRecordBean> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.voucher_buy_record_item, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, VoucherUserBuyRecordBean bean) {
        holder.setText(R.id.name, bean.getPersonName());
        // Only the first space becomes a line break, e.g. "A B C" shows as "A" above "B C".
        holder.setText(R.id.orderTime, bean.getPurchaseDate().replaceFirst(" ", "\n"));
        holder.setText(R.id.originMoney, String.valueOf(bean.getCardTicketBalance()));
        // The shown value is the return amount plus the balance minus the summed amount, e.g. 20 +
        // 100 - 50 = 70.
        holder.setText(R.id.voucherMoney, String.valueOf(
                bean.getReturnAmout() + bean.getCardTicketBalance() - bean.getSumCardTicketAmout()));
        holder.setText(R.id.view_record_detail, "查看详情");
    }
}
