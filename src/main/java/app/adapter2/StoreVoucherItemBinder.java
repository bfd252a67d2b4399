/*
 * Binds store voucher rows: a voucher background image, the recharge amount, the bonus rule, the
 * expiry date and a usage-limit line. Glide loads the background asynchronously and applies it to
 * the row's root layout when it is ready, while the text fields are set at once. A useGoods value
 * of 1 shows the restricted-goods wording in the primary color; any other value shows the
 * all-goods wording in a fixed color.
 */
package app.adapter2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solvirio.and.R;
import com.solvirio.and.bean.StoreVoucherBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import resources.ColorHelper;

/*
* 卡券列表
* */
public class StoreVoucherItemBinder extends BaseRecyclerAdapter<StoreVoucherBean> {


    @Override
    public void convert(BaseViewHolder holder, StoreVoucherBean item) {

        // 卡券背景图以位图加载后设为根布局背景
        Glide.with(holder.itemView.getContext())
            .asBitmap()
            .load(R.drawable.voucher)
            .into(
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The root view is looked up when the bitmap arrives, through the holder
                        // captured at bind time.
                        RelativeLayout rootView = holder.getView(com.solvirio.and.R.id.rootView);
                        rootView.setBackground(new BitmapDrawable(rootView.getResources(),resource));
                    }
                }
            );

        String effectiveDate = item.getEffectiveDate();
        // A null or empty effective date is shown as 永久有效.
        if (TextUtils.isEmpty(effectiveDate)) {
            effectiveDate = "永久有效";
        }

        // For example, recharge 100 with return 20 gives "充值¥100" and "充值100元送20元".
        holder.setText(R.id.voucher_price, String.format("充值¥%d", item.getRechargeAmount()));
        holder.setText(R.id.tv_rule, String.format("充值%d元送%d元", item.getRechargeAmount(), item.getReturnAmout()));
        holder.setText(R.id.tv_date, String.format("到期时间：%s", effectiveDate));

        // Both the text and the color are set in each branch, so a recycled row never keeps the
        // other style.
        if (item.getUseGoods() == 1) {
            holder.setTextColor(
                R.id.tv_limit,
                ColorHelper.getColor(
                    holder.itemView.getContext(),
                    com.solvirio.and.R.color.colorPrimary
                )
            );
            holder.setText(R.id.tv_limit, "指定商品使用 查看商品");
        } else {
            holder.setTextColor(
                R.id.tv_limit,
                ColorHelper.getColor(
                    holder.itemView.getContext(),
                    R.color.color_af845c
                )
            );
            holder.setText(R.id.tv_limit, "所有商品使用 不限使用金额");
        }

    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_store_voucher, viewGroup, false);
    }
}
