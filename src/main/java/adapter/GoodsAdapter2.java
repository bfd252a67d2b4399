/*
 * Shows goods with title, third-level category and price, and loads the first goods image from a
 * fixed base path. Tapping the image opens the goods detail screen for the item's store id and
 * goods number.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import com.solvirio.and.bean.Goods;
import com.solvirio.and.ui.activity.GoodsDetailActivityAnd;
import com.bumptech.glide.Glide;
import com.hyphenate.easeui.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsAdapter2 extends BaseQuickAdapter<Goods, BaseViewHolder> {
    public GoodsAdapter2(int layoutResId, List<Goods> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.tv_goodName, item.getGoodsMaxLengthTitle());
        helper.setText(R.id.tv_goodType, item.getThreeCategoryName());
        helper.setText(R.id.tv_goodMoney, "¥ " + item.getGoodsMoney());

        List<String> imgs = item.getGoodsImgs();
        // Precondition: the image list is non-null and holds at least one file name. Only the
        // first one is used.
        String imgsUrl = "https://file.tailorapp.example/goods/imgs/" + imgs.get(0);
        Glide.with(mContext).load(imgsUrl).into((ImageView) helper.getView(R.id.icon));
        helper.getView(R.id.icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads item when the tap happens, so it opens the goods bound at
                // that moment.
                GoodsDetailActivityAnd.start(mContext, item.getStoreId(), item.getGoods_no());
            }
        });
    }
}
