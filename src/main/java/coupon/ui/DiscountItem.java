/*
 * Binds each DiscountResBean to one row of the item_discount layout in a recycler list. The type
 * given to the constructor picks the card background for every row. Each bind fills in the name,
 * the scope, the validity text, the amount and the threshold. The validity text is worked out by
 * comparing the parsed expiry time with the current clock.
 */
package coupon.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.DiscountResBean;
import com.blankj.utilcode.util.TimeUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class DiscountItem extends BaseRecyclerAdapter<DiscountResBean> {

    /**
     * A value of 0 picks the receive background, and any other value picks the invalid one for all
     * rows.
     */
    public int type;

    public DiscountItem(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_discount, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, DiscountResBean item) {
        ImageView image = holder.getView(R.id.image_background);
        if (type == 0) {
            image.setBackgroundResource(R.drawable.bg_discount_receive);
        } else {
            image.setBackgroundResource(R.drawable.bg_discount_invalid);
        }
        holder.setText(R.id.tv_discount_name, item.getName());
        // Only 0 gets the whole-store text; every other value, not just 1, gets the specific-goods
        // text.
        if (item.getUseGoods() == 0) {
            holder.setText(R.id.tv_purchase_promotion,
                    String.format(holder.getItemView().getContext().getString(R.string.use_scope), "全店使用"));
        } else {
            holder.setText(R.id.tv_purchase_promotion,
                    String.format(holder.getItemView().getContext().getString(R.string.use_scope), "指定商品适用"));
        }
        // An empty or null outDate leaves date at 0, which shows the permanent-validity text. A
        // parsed time after now shows the expiry date, and anything else shows the expired text.
        long date = 0;
        if (!TextUtils.isEmpty(item.getOutDate())) {
            date = TimeUtils.string2Millis(item.getOutDate());
        }
        if (date == 0L) {
            holder.setText(R.id.tv_valid_period, "永久有效");
        } else {
            if (date > System.currentTimeMillis()) {
                holder.setText(R.id.tv_valid_period, String.format(holder.getItemView().getContext().getString(R.string.valid_period), item.getOutDate()));
            } else {
                holder.setText(R.id.tv_valid_period, "已失效");
            }
        }
        // intValue truncates toward zero, so a money of 9.9 shows as 9 and 20.0 shows as 20. The
        // threshold on the next line is formatted the same way.
        holder.setText(R.id.tv_discount_price, String.format(holder.getItemView().getContext().getString(R.string.cny_int_string), new Double(item.getMoney()).intValue()));
        holder.setText(R.id.tv_full, String.format(holder.getItemView().getContext().getString(R.string.full_int_string), new Double(item.getManMoney()).intValue()));
    }
}
