/*
 * Binds each coupon row in a list, formatting the discount amount, spend threshold, name, store
 * range, expiry and scope, then choosing the status label, colour and badge image. The status
 * comes from checks run in order. A used coupon is greyed out. Otherwise the row shows the cancel
 * label only if its coupon id matches the binder-wide selection set through setSelectItem. Last,
 * unless the binder was built with type -1, an item that cannot be used overrides either result
 * with the disabled "not usable" look. Because onBind reads the selection each time, rows must be
 * rebound after setSelectItem for a change to show.
 */
package com.solvirio.and.module.common.discount;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvirio.and.R;
import com.solvirio.and.bean.ReceiveDiscountBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class ReceiveDiscountBinder extends LwItemBinder<ReceiveDiscountBean> {

    /**
     * A value of -1 turns off the usability check at the end of onBind; any other value lets an
     * unusable item be shown as disabled.
     */
    int type;
    private ReceiveDiscountBean mSelectItem;

    public ReceiveDiscountBinder(int type) {
        this.type = type;
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_receive_discount, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, ReceiveDiscountBean item) {
        Context mContext = holder.getView().getContext();
        holder.setText(R.id.tv_discount_money, String.format(mContext.getResources().getString(R.string.and_money_sign), String.valueOf(item.getCouponJianMoney())));
        // A threshold of zero or below shows the no-threshold label instead of the formatted
        // minimum spend.
        holder.setText(R.id.tv_discount_condition, item.getCouponManMoney() <= 0 ? "无门槛" : String.format(mContext.getResources().getString(R.string.and_man_money), String.valueOf(item.getCouponManMoney())));
        holder.setText(R.id.tv_discount_name, item.getName());
        holder.setText(R.id.tv_discount_range, String.format(holder.getView().getContext().getResources().getString(R.string.and_discount_range), item.getStoreName()));
        // A null or empty invalid date is shown as never expiring.
        if (TextUtils.isEmpty(item.getCouponInvalidDate())) {
            holder.setText(R.id.tv_discount_deadline, "永久有效");
        } else {
            // Keeps only the first ten characters of the invalid date, followed by the expiry
            // suffix.
            holder.setText(R.id.tv_discount_deadline, item.getCouponInvalidDate().substring(0, 10) + "到期");
        }

        TextView tvDiscountStatus = holder.getView(R.id.tv_discount_status);
        ImageView ivDiscount = holder.getView(R.id.iv_discount);
        // A couponUse of 1 marks a used coupon, which is disabled and greyed whether or not it is
        // the selected one.
        if (item.getCouponUse() == 1) {//已使用
            holder.setText(R.id.tv_discount_status, "已使用");
            tvDiscountStatus.setEnabled(false);
            tvDiscountStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black_999999));
            ivDiscount.setBackgroundResource(R.mipmap.icon_discount_disenable);
        } else {
            // The selection is held by the binder, not per row; only the selected item's row shows
            // the cancel label.
            if (mSelectItem == null || !TextUtils.equals(mSelectItem.getCouponId(), item.getCouponId())) {
                holder.setText(R.id.tv_discount_status, "立即使用");
                tvDiscountStatus.setEnabled(true);
                ivDiscount.setBackgroundResource(R.mipmap.icon_discount_enable);
                tvDiscountStatus.setTextColor(ContextCompat.getColor(mContext, R.color.and_orange_ffa801));
            } else {
                holder.setText(R.id.tv_discount_status, "取消使用");
                tvDiscountStatus.setEnabled(true);
                ivDiscount.setBackgroundResource(R.mipmap.icon_discount_enable);
                tvDiscountStatus.setTextColor(ContextCompat.getColor(mContext, R.color.and_orange_ffa801));
            }
        }
        // Runs after the selection branch, so for an unusable item it replaces both the used and
        // unused looks; with type -1 this step is skipped.
        if (type != -1 && !item.isCanUse()) {
            holder.setText(R.id.tv_discount_status, "不可使用");
            tvDiscountStatus.setEnabled(false);
            ivDiscount.setBackgroundResource(R.mipmap.icon_discount_disenable);
            tvDiscountStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black_999999));
        }

        // Only a useGoods of 1 restricts the coupon to specific goods; every other value is shown
        // as usable across the whole store.
        if (item.getUseGoods() == 1) {//1.部分商品可用 其他.全店可用
            holder.setText(R.id.tv_use_arrange, "指定商品使用");
        } else {
            holder.setText(R.id.tv_use_arrange, "全店使用");
        }
    }

    /**
     * Compared by coupon id in onBind; passing null clears the selection, so every unused row
     * shows the use label again.
     */
    public void setSelectItem(ReceiveDiscountBean mReceiveDiscountBean) {
        this.mSelectItem = mReceiveDiscountBean;

    }
}
