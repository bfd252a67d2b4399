/*
 * Binds coupons into discount-dialog rows: the amount and minimum spend from string resource
 * templates, the name, the scope, the expiry and a claim button. The button state depends only on
 * whether the coupon has a receive id. Without one the button is enabled and reads as claimable.
 * With one it is disabled and shows the claimed text and color.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.bean.CouponBean;
import com.blankj.utilcode.util.TimeUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class CouponAdapter extends BaseRecyclerAdapter<CouponBean> {
    public CouponListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_dialog_discount, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, CouponBean bean) {
        holder.setText(R.id.tvMoney, String.format(holder.getItemView().getContext().getString(R.string.and_money_sign), String.valueOf(bean.getMoney())));
        holder.setText(R.id.tvSudkdu, String.format(holder.getItemView().getContext().getString(R.string.and_man_money), String.valueOf(bean.getManMoney())));
        holder.setText(R.id.tvCouponName, bean.getName());

        // A useGoods of 0 means the coupon applies store-wide; any other value is shown as limited
        // to specified goods.
        if (bean.getUseGoods() == 0) {
            holder.setText(R.id.tvStoreGoodsName, "使用商品：全店使用");
        } else {
            holder.setText(R.id.tvStoreGoodsName, "指定商品使用");
        }

        // An empty outDate gives 0 without calling TimeUtils.string2Millis. A 0 from either path is shown as
        // permanent validity.
        long time = TextUtils.isEmpty(bean.getOutDate()) ? 0 : TimeUtils.string2Millis(bean.getOutDate());
        if (time == 0) {
            holder.setText(R.id.tvDate, "永久有效");
        } else {
            // The raw outDate string, not the parsed millis, fills the deadline template.
            holder.setText(R.id.tvDate, String.format(holder.getItemView().getContext().getString(R.string.and_discount_deadline), bean.getOutDate()));
        }

        TextView btnCouponNow = holder.getView(R.id.btnCouponNow);
        // A null receive id marks an unclaimed coupon. Each branch sets the enabled state, the
        // text and the color, so a recycled row never keeps the previous coupon's button state.
        if (bean.getCouponReceiveId() == null) {
            btnCouponNow.setEnabled(true);
            holder.setText(R.id.btnCouponNow, "立即领取");
            holder.setTextColor(R.id.btnCouponNow, holder.getItemView().getContext().getResources().getColor(R.color.color_coupon_claim));
        } else {
            btnCouponNow.setEnabled(false);
            holder.setText(R.id.btnCouponNow, "已领取");
            holder.setTextColor(R.id.btnCouponNow, holder.getItemView().getContext().getResources().getColor(R.color.color_coupon_claimed));
        }
        // When a listener is set and the coupon is claimed, this applies the claimed color.
        if (listener != null && bean.getCouponReceiveId() != null) {
            holder.setTextColor(R.id.btnCouponNow, holder.getItemView().getContext().getResources().getColor(R.color.color_coupon_claimed));
        }
    }

    public interface CouponListener {
    }
}
