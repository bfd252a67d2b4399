/*
 * Binds a user's card voucher: an asynchronously loaded background bitmap, the store's round logo,
 * its name, the total amount and a use-scope note. In select mode the row shows a checkbox in
 * place of tv_look, and the box is checked when the item matches the stored selection. selectMode
 * and mSelectItem are plain fields read on each bind. Setting them redraws nothing, so the caller
 * must refresh the adapter.
 */
package com.solvirio.and.module.custom_store.binder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.UserVoucherBean;
import com.solvirio.and.utils.LwStringHelper;
import util.UrlUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class VoucherBinder extends LwItemBinder<UserVoucherBean> {

    /**
     * Default false, so rows start in the tv_look layout with no checkbox.
     */
    private boolean  selectMode = false;

    /**
     * Selected voucher, compared by its two ids rather than by identity. Null leaves every row
     * unchecked.
     */
    private UserVoucherBean mSelectItem;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_card_voucher, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, UserVoucherBean item) {
        Context context = holder.itemView.getContext();
        // The bitmap arrives after this bind returns, so the background is set in the callback.
        Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(R.mipmap.icon_voucher_bg)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        holder.getView(R.id.rootView).setBackground(new BitmapDrawable(resource));
                    }
                });


        ImageView ivUserHeader = holder.getView(R.id.iv_header);
        ImageLoaderUtils.getInstance().loadCircleImage(context, ivUserHeader, UrlUtils.publicImageUrl(item.getFactoryImg()));
        holder.setText(R.id.tv_store_name, item.getFactoryName());
        holder.setText(R.id.tv_voucher_price, LwStringHelper.doubleFormat(item.getSumCardTicketAmout()));
        // useGoods 0 means any goods of this store; every other value means specified goods only.
        if (item.getUseGoods() == 0) {
            holder.setText(R.id.tv_voucher_user_tip, "该额度仅限本店商品可用");
        } else {
            holder.setText(R.id.tv_voucher_user_tip, "该额度仅限本店指定商品可用");
        }

        if (selectMode) {
            holder.setGone(R.id.tv_look, false);
            holder.setGone(R.id.checkbox, true);

            // A match needs both the buying card id and the card balance id to be equal.
            // TextUtils.equals treats two nulls as equal, so a selection with both ids null
            // matches an item with both null.
            if (mSelectItem != null && TextUtils.equals(item.getBuyingCardId(), mSelectItem.getBuyingCardId()) && TextUtils.equals(item.getCardBalanceId(), mSelectItem.getCardBalanceId())) {
                holder.setChecked(R.id.checkbox, true);
            } else {
                holder.setChecked(R.id.checkbox, false);
            }

        } else {
            holder.setGone(R.id.tv_look, true);
            holder.setGone(R.id.checkbox, false);
        }
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setSelectItem(UserVoucherBean mSelectUserVoucherBean) {
        mSelectItem = mSelectUserVoucherBean;
    }
}
