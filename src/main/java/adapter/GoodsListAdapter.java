/*
 * Binds each Goods row with its title, selling price, agent price, sales count and first image,
 * and labels two action buttons by a mode fixed at construction. Those buttons are registered
 * through the base adapter's child-click mechanism, so the owning screen decides what a tap does.
 */
package adapter;

import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.Goods;
import com.bumptech.glide.Glide;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//商品列表的adapter
public class GoodsListAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    /**
     * With mode 0 the buttons read as unlink and edit price; any other value makes them read as
     * link and delete.
     */
    public int type = -1;

    public GoodsListAdapter(int layoutResId, List<Goods> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, Goods item) {

        helper.setText(R.id.item_goods_title_tv, item.getGoodsMaxLengthTitle())
                .setText(R.id.item_goods_price1, "销售价格¥" + item.getConsignmentDiyMoney())
                .setText(R.id.item_goods_price, "代理价格¥" + item.getGoodsMoney())
                .setText(R.id.item_sales_volume, "已售" + item.getXiaoliang())
                .setText(R.id.deal_tv, type == 0 ? "取消关联" : "关联商品")
                .setText(R.id.delete, type == 0 ? "编辑价格" : "删除")
                .addOnClickListener(R.id.deal_tv)
                .addOnClickListener(R.id.delete);
        // Only the first image name is used, appended to a fixed host prefix, so every item needs
        // at least one entry in its image list.
        Glide.with(mContext)
                .load("https://file.shop.example/goods/imgs/" + item.getGoodsImgs().get(0))
                .into((ImageView) helper.getView(com.solvirio.and.R.id.image));

    }
}
