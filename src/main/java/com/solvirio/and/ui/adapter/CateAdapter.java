/*
 * Shows each CategoryBean's category name in the tv_cate text view of the given row layout, one
 * row per category.
 */
package com.solvirio.and.ui.adapter;

import com.solvirio.and.R;
import com.solvirio.and.bean.CategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CateAdapter extends BaseQuickAdapter<com.solvirio.and.bean.CategoryBean,BaseViewHolder> {

    public CateAdapter(int layoutResId, List<CategoryBean> data) {
        super(layoutResId, data);
    }

    /**
     * The row layout must contain tv_cate, and no click handling is set here.
     */
    @Override
    protected void convert(BaseViewHolder helper, final CategoryBean item) {
        helper.setText(R.id.tv_cate,item.getGoodsCategoryName());
    }
}
