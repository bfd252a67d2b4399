/*
 * Renders goods rows: the cover image, the title, the price after "¥" and the sold count after
 * "已售". Each row's tv_edit and tv_down buttons are registered for child clicks, and their labels
 * come from the goods status string.
 */
package adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.bean.Goods;
import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    /**
     * A value of 0 labels tv_down "下架"; any other value labels it "删除".
     */
    public int actionType;

    /**
     * @param layoutResId      资源ID
     * @param data             数据
     * @param actionType 删除记录还是下架商品
     */
    public GoodsAdapter(int layoutResId, List<Goods> data, int actionType) {
        super(layoutResId, data);
        this.actionType = actionType;
    }


    @Override
    public void convert(BaseViewHolder helper, Goods item) {
        Glide.with(mContext).load(item.getGoodsFengMianImg()).into(((ImageView)helper.getView(com.solvirio.and.R.id.image)));
        //商品标题
        helper.setText(R.id.tv_title, item.getGoodsMaxLengthTitle());
        //商品金额
        helper.setText(R.id.tv_price, "¥" + item.getGoodsMoney());
        helper.setText(R.id.tv_sell_number, "已售" + item.getXiaoliang());

        TextView statusTv = helper.getView(R.id.tv_down);
        if (actionType == 0) {
            statusTv.setText("下架");
        } else {
            statusTv.setText("删除");
        }

        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_down);
        // This runs after the actionType labelling and overwrites tv_down, so the status decides
        // the final label on every row. "出售中" gives "编辑"/"下架"; any other status, null included,
        // gives "上架"/"删除". Calling equals on the literal keeps a null status from throwing.
        if ("出售中".equals(item.getGoodsStatus())) {
            helper.setText(R.id.tv_edit, "编辑");
            helper.setText(R.id.tv_down, "下架");
        } else {
            helper.setText(R.id.tv_edit, "上架");
            helper.setText(R.id.tv_down, "删除");
        }

    }
}
