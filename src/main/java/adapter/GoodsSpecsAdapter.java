/*
 * Binds each GoodsSpecs entry into a row of two fields: the spec name goes into the name field and
 * the spec value into the field whose id marks it as a price.
 */
package adapter;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsSpecs;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsSpecsAdapter extends BaseQuickAdapter<GoodsSpecs, BaseViewHolder> {
    public GoodsSpecsAdapter(int layoutResId, List<GoodsSpecs> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsSpecs item) {
        helper.setText(R.id.item_specs_name_et, item.getGoodsGuigeName())
                .setText(R.id.item_specs_price_et, item.getGoodsGuigeValue());
    }
}
