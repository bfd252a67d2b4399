/*
 * Binds each category bean to a list row by writing its category name into a single text view; all
 * other list behaviour comes from the base quick adapter.
 */
package adapter;

import com.solvirio.and.R;
import com.solvirio.and.bean.CategoryBean;

import java.util.List;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public CategoryAdapter(int layoutResId, List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CategoryBean item) {
        helper.setText(R.id.tv_goods_category_type_tv,item.getGoodsCategoryName());
    }
}
