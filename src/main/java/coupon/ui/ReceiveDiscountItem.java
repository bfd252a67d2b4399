/*
 * Renders a list of coupons the user can pick, where the host marks one coupon with
 * setSelectedDiscount and then rebinds. Each row shows the amount, the threshold, the store, the
 * expiry, the scope and a status button. The button's text, color and background come from three
 * steps in order: the used state, then the selection, then the mode check. The last step runs
 * after the others, so it overrides whatever they set.
 */
package coupon.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.bean.ReceiveDiscountBean;

import resources.ColorHelper;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class ReceiveDiscountItem extends BaseRecyclerAdapter<ReceiveDiscountBean> {

    /**
     * A value of -1 turns off the canUse check. Any other value greys out coupons whose isCanUse
     * is false.
     */
    public int mode;

    public ReceiveDiscountItem(int mode) {
        this.mode = mode;
    }

    /**
     * Matched against rows by couponId rather than by reference, so a bean from another list load
     * still selects the same row.
     */
    public ReceiveDiscountBean selectedDiscount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.layout_item_receive_discount, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, ReceiveDiscountBean item) {
        Context context = holder.getItemView().getContext();
        holder.setText(R.id.tv_discount_price, String.format(context.getResources().getString(R.string.cny_string), String.valueOf(item.getCouponJianMoney())));
        // A threshold of 0 or less shows the no-threshold text; otherwise the value is formatted
        // into full_string.
        holder.setText(R.id.tv_full, item.getCouponManMoney() <= 0 ? "无门槛" : String.format(context.getResources().getString(R.string.full_string), String.valueOf(item.getCouponManMoney())));
        holder.setText(R.id.tv_discount_name, item.getName());
        holder.setText(R.id.tv_purchase_promotion, String.format(context.getResources().getString(R.string.purchase_promotion), item.getStoreName()));
        if (TextUtils.isEmpty(item.getCouponInvalidDate())) {
            holder.setText(R.id.tv_valid_period, "永久有效");
        } else {
            // Keeps only the first ten characters, which expects at least a yyyy-MM-dd prefix in
            // the value.
            holder.setText(R.id.tv_valid_period, item.getCouponInvalidDate().substring(0, 10) + "到期");
        }
        TextView tvStatus = holder.getView(R.id.tv_status);
        ImageView background = holder.getView(R.id.image_background);
        // A couponUse of 1 means used, and this takes precedence over the selection.
        if (item.getCouponUse() == 1) {
            holder.setText(R.id.tv_status, "已使用");
            tvStatus.setEnabled(false);
            tvStatus.setTextColor(ColorHelper.getColor(context, R.color.color_ffb1b1b1));
            background.setBackgroundResource(R.drawable.bg_discount_used);
        } else {
            // Only the selected discount's row, matched by couponId, shows the cancel text.
            if (selectedDiscount == null || !TextUtils.equals(selectedDiscount.getCouponId(), item.getCouponId())) {
                holder.setText(R.id.tv_status, "立即使用");
                tvStatus.setEnabled(true);
                background.setBackgroundResource(R.drawable.bg_discount_unchecked);
                tvStatus.setTextColor(ColorHelper.getColor(context, R.color.text_red));
            } else {
                // Both branches set the same enabled state, background and color, so only the text
                // differs. Setting all of them on every bind resets views that a previous row left
                // disabled or grey.
                holder.setText(R.id.tv_status, "取消使用");
                tvStatus.setEnabled(true);
                background.setBackgroundResource(R.drawable.bg_discount_unchecked);
                tvStatus.setTextColor(ColorHelper.getColor(context, R.color.text_red));
            }
        }
        // This runs last, so it relabels even a used or selected coupon as unusable.
        if (mode != -1 && !item.isCanUse()) {
            holder.setText(R.id.tv_status, "不可使用");
            tvStatus.setEnabled(false);
            background.setBackgroundResource(R.drawable.bg_discount_used);
            tvStatus.setTextColor(ColorHelper.getColor(context, R.color.color_ffb1b1b1));
        }
        // Here 1 means specific goods and every other value means the whole store, the reverse of
        // DiscountItem's test on 0.
        if (item.getUseGoods() == 1) {
            holder.setText(R.id.tv_purchase_direction, "指定商品使用");
        } else {
            holder.setText(R.id.tv_purchase_direction, "全店使用");
        }
    }

    /**
     * Only stores the bean; rows change only once they are bound again.
     */
    public void setSelectedDiscount(ReceiveDiscountBean selectedDiscount) {
        this.selectedDiscount = selectedDiscount;
    }
}
