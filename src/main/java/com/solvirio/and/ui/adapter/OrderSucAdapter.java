/*
 * Binds a list of quoted purchase requests, one LTOrder per row, showing title, description,
 * delivery date, invoice flag, quantity and expected unit-price range. The status passed to the
 * constructor applies to every row alike: 0 labels the commit view as quoted, anything else as
 * closed, and both cases turn it grey.
 */
package com.solvirio.and.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solvirio.and.R;
import com.solvirio.and.bean.LTOrder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderSucAdapter extends BaseQuickAdapter<LTOrder, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime; there is no setter, so a different status needs a new
     * adapter.
     */
    private int mStatus;


    public OrderSucAdapter(int layoutResId, @Nullable List<LTOrder> data, int status) {
        super(layoutResId, data);
        mStatus = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, LTOrder item) {
        helper.setText(R.id.tv_order, item.getPersonNeedTitle());
        helper.setText(R.id.tv_order_requirements, item.getPersonNeedDesc());
        helper.setText(R.id.tv_handoverTime, "交货时间:" + item.getJiaohuoDate());
        // Only the value 1 shows the invoice text; any other value clears the view so a recycled
        // row keeps no old label.
        if (item.getPersonNeedFaPiao() == 1) {
            helper.setText(R.id.tv_needs, "需要发票");
        } else {
            helper.setText(R.id.tv_needs, "");
        }
        helper.setText(R.id.tv_needSum, "x" + item.getPersonNeedNum());
        // For example, a minimum of 10 and a maximum of 20 give a text ending in ¥10-20.
        helper.setText(R.id.tv_price, "期望单价范围¥" + item.getPersonNeedMinMoney() + "-" + item.getPersonNeedMaxMoney());

        String url = item.getPersonNeedImgs();

        // The URL is cut from the first "http" up to the first "jpg", then "jpg" is appended
        // again. Without both, in that order, the string (or a null field) is loaded as it is.
        String target = url;
        if (url != null && url.indexOf("http") >= 0 && url.indexOf("jpg") > url.indexOf("http")) {
            target = url.substring(url.indexOf("http"), url.indexOf("jpg")) + "jpg";
        }

        Glide.with(mContext).load(target).into((ImageView) helper.getView(R.id.image));


        if (mStatus == 0) {
            helper.setText(R.id.tv_commit, "已报价");
        } else {
            helper.setText(R.id.tv_commit, "已关闭");
        }
        helper.setBackgroundColor(R.id.tv_commit, ContextCompat.getColor(mContext, R.color.main_gray));
    }
}
