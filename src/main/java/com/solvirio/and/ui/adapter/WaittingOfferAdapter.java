package com.solvirio.and.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solvirio.and.R;
import com.solvirio.and.bean.LTOrder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Lists requests still waiting for a quote. The button tv_commit is a child click: the fragment
 * opens the quote dialog for that row.
 */
public class WaittingOfferAdapter extends BaseQuickAdapter<LTOrder, BaseViewHolder> {

    public WaittingOfferAdapter(int layoutResId, @Nullable List<LTOrder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LTOrder item) {
        helper.setText(R.id.tv_order, item.getPersonNeedTitle());
        helper.setText(R.id.tv_order_requirements, item.getPersonNeedDesc());
        helper.setText(R.id.tv_handoverTime, "交货时间:" + item.getJiaohuoDate());
        if (item.getPersonNeedFaPiao() == 1) {
            helper.setText(R.id.tv_needs, "需要发票");
        } else {
            helper.setText(R.id.tv_needs, "");
        }
        helper.setText(R.id.tv_needSum, "x" + item.getPersonNeedNum());
        helper.setText(R.id.tv_price, "期望单价范围¥" + item.getPersonNeedMinMoney() + "-" + item.getPersonNeedMaxMoney());
        String url = item.getPersonNeedImgs();
        // Same cut as OrderSucAdapter: from the first "http" up to the first "jpg".
        String target = url;
        if (url != null && url.indexOf("http") >= 0 && url.indexOf("jpg") > url.indexOf("http")) {
            target = url.substring(url.indexOf("http"), url.indexOf("jpg")) + "jpg";
        }
        Glide.with(mContext).load(target).into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tv_commit, "报价");
        helper.addOnClickListener(R.id.tv_commit);
    }
}
