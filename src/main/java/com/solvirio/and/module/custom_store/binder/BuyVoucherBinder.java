/*
 * Binds one purchasable store voucher. The card background is loaded asynchronously as a bitmap.
 * Title and value text come from the recharge and bonus amounts. An empty effective date is shown
 * as never expiring. The last line and its colour depend on whether the voucher is limited to
 * particular goods.
 */
package com.solvirio.and.module.custom_store.binder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solvirio.and.R;
import com.solvirio.and.bean.StoreVoucherBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class BuyVoucherBinder extends LwItemBinder<StoreVoucherBean> {

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_voucher_buy, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, StoreVoucherBean data) {
        // Glide decodes the bundled image off the main thread. The callback applies the result to
        // the holder's rootView when it is ready, not during onBind.
        Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(R.mipmap.icon_buy_voucher_item_bg)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        RelativeLayout rootView = holder.getView(R.id.rootView);
                        rootView.setBackground(new BitmapDrawable(rootView.getResources(), resource));
                    }
                });

        String date = data.getEffectiveDate();
        // A null or empty effective date is treated as permanent, and the label text replaces the
        // date.
        boolean isForever = TextUtils.isEmpty(date);
        if (isForever) {
            date = "永久有效";
        }
        holder.setText(R.id.tv_title, String.format("充值\u00a5%d", data.getRechargeAmount()));
        // With a recharge of 100 and a return of 20, this reads "充值100元送20元".
        holder.setText(R.id.tv_value, String.format("充值%d元送%d元",
                data.getRechargeAmount(),
                data.getReturnAmout()));
        holder.setText(R.id.tv_period_tip, String.format("到期时间：%s", date));

        String rank;
        // A useGoods value of 1 means designated goods only and uses the primary colour. Any other
        // value is shown as valid for all goods, in grey.
        if (data.getUseGoods() == 1) {
            holder.setTextColor(R.id.tv_rank, ContextCompat.getColor(holder.itemView.getContext(),R.color.colorPrimary));
            rank = "指定商品使用 查看商品";
        } else {
            holder.setTextColor(R.id.tv_rank, ContextCompat.getColor(holder.itemView.getContext(),R.color.gray_888888));
            rank = "所有商品使用 不限使用金额";
        }
        holder.setText(R.id.tv_rank,rank);
    }
}
