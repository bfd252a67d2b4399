/*
 * Binds each SpecialGoodsBean to the special-goods item layout by setting one text view to the
 * bean's getGoodsMaxLengthTitle value. Nothing else on the row is set by this class.
 */
package coupon.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.SpecialGoodsBean;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class SpecialGoodsItem extends BaseRecyclerAdapter<SpecialGoodsBean> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.layout_item_new_good_special_item, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, SpecialGoodsBean item) {
        holder.setText(R.id.tv_new_good_special_goods_title, item.getGoodsMaxLengthTitle());
    }
}
