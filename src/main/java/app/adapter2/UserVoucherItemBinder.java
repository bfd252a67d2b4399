/*
 * Binds a voucher card with a background image loaded through Glide, the factory logo and name,
 * the summed amount and a line describing where the voucher can be used. In edit mode the detail
 * arrow is replaced by a checkbox, which is checked only for the row matching selectedVoucher.
 * editMode and selectedVoucher are read only during binding, so a change shows only on rows bound
 * afterwards.
 */
package app.adapter2;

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
import com.bumptech.glide.Glide;

import app.image.ImageLoader;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import util.FormatUtils;
import util.UrlUtils;

public class UserVoucherItemBinder extends BaseRecyclerAdapter<UserVoucherBean> {
    public boolean editMode = false;
    public UserVoucherBean selectedVoucher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.list_user_voucher_item, parent, false);
    }

    public void setSelectedVoucher(UserVoucherBean selectedVoucher) {
        this.selectedVoucher = selectedVoucher;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public void convert(BaseViewHolder holder, UserVoucherBean bean) {
        Context context = holder.itemView.getContext();
        // 加载卡片背景图，作为根布局背景
        Glide.with(holder.itemView.getContext()).asBitmap().load(R.mipmap.voucher_card_bg).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {
                holder.getView(R.id.rootView).setBackground(new BitmapDrawable(resource));
            }
        });

        ImageView imageView = holder.getView(R.id.factoryImg);
        ImageLoader.getInstance().load(context, imageView, UrlUtils.publicImageUrl(bean.getFactoryImg()));
        holder.setText(R.id.factoryName, bean.getFactoryName());
        holder.setText(R.id.card_ticket_amout, FormatUtils.doubleFormat(bean.getSumCardTicketAmout()));
        // useGoods 0 shows the store-wide text, and any other value shows the designated-goods
        // text.
        if (bean.getUseGoods() == 0) {
            holder.setText(R.id.voucher_useGoods, "该额度仅限本店商品可用");
        } else {
            holder.setText(R.id.voucher_useGoods, "该额度仅限本店指定商品可用");
        }

        if (editMode) {
            holder.setVisible(R.id.enterDetail, false);
            holder.setVisible(R.id.checkbox, true);
            // A row counts as selected only when both buyingCardId and cardBalanceId equal those
            // of selectedVoucher, and TextUtils.equals treats two nulls as equal. For example, a
            // row with the same card id but a different balance id stays unchecked. With no
            // selected voucher, every row is unchecked.
            if (selectedVoucher == null ||
                    !(TextUtils.equals(bean.getBuyingCardId(), selectedVoucher.getBuyingCardId()) &&
                            TextUtils.equals(bean.getCardBalanceId(), selectedVoucher.getCardBalanceId()))) {
                holder.setChecked(R.id.checkbox, false);
            } else {
                holder.setChecked(R.id.checkbox, true);
            }
        } else {
            holder.setVisible(R.id.enterDetail, true);
            holder.setVisible(R.id.checkbox, false);
        }
    }
}
