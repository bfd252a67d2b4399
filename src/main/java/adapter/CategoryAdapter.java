package adapter;

import com.solvirio.and.R;
import com.solvirio.and.bean.CategoryBean;

import java.util.List;

public class CategoryAdapter extends da.b_2<CategoryBean, da.d_2> {

    public CategoryAdapter(int layoutResId, List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void u(da.d_2 helper, CategoryBean item) {
        // Only the category name is shown, and this adapter sets no click handling.
        helper.j(R.id.tv_goods_category_type_tv,item.getGoodsCategoryName());
    }
}
