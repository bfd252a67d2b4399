/*
 * Binds GoodsPageBean.ResultData rows with title, third-level category name, price and cover
 * image. A tap on the image opens the goods detail screen for that item's store id and goods
 * number. convert only delegates to bindItem, which is public and final, so it can be called from
 * outside but not overridden.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsPageBean;
import com.solvirio.and.ui.activity.GoodsDetailActivityAnd;
import com.bumptech.glide.Glide;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsPageAdapter extends BaseQuickAdapter<GoodsPageBean.ResultData,
        BaseViewHolder> {
    public GoodsPageAdapter(int layoutResId, List<GoodsPageBean.ResultData>
            data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsPageBean.ResultData item) {
        bindItem(helper, item);
    }

    public final void bindItem(BaseViewHolder helper, GoodsPageBean.ResultData item) {
        helper.setText(R.id.goods_title_tv, item.getGoodsMaxLengthTitle())
                .setText(R.id.goods_category_tv, item.getThreeCategoryName())
                .setText(R.id.money_tv, "¥ " + item.getGoodsMoney());
        String url = item.getGoodsFengMianImg();
        // The image view id comes from another module's resource class, and the same view also
        // receives the click listener below.
        Glide.with(mContext).load(url).into((ImageView) helper.getView(com.hyphenate.easeui.R.id.icon));

        helper.getView(com.hyphenate.easeui.R.id.icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivityAnd.start(mContext, item.getStoreId(), item.getGoods_no());
            }
        });
    }
}
