package com.solvirio.and.module.common.discount;

import com.solvirio.and.R;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class DiscountPresenter extends BasePresenterWithAdapter<DiscountFragment> {
    //分页加载条数
    private int mSize = 10;

    public DiscountPresenter() {
        // This layout is shown when the list has no rows.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void getDiscountList(int status, final int loadModel) {
        // There is no loading transformer here, so the loading state is hidden by hand, on
        // success and on failure.
        put(ApiModel.getInstance()
                .getDiscountPage(status, getPageManager().getPageIndex(loadModel), mSize)
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    getV().hideLoading();
                    //添加数据到适配器
                    if (loadModel == 1) {
                        // The mItems null checks mean a missing list skips the update without
                        // throwing.
                        if (mItems != null) mItems.clear();
                    }
                    if (mItems != null) mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils2.show(throwable.getMessage());
                }));
    }
}
