/*
 * Loads one store's voucher records for a given voucher, page by page, into the adapter and item
 * list from BasePresenterWithAdapter. mType is sent with the request and also picks the
 * empty-state text.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.fragment.VoucherConsumeFragment;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.adapter.MyEmptyBinder;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class VoucherConsumePresenter extends BasePresenterWithAdapter<VoucherConsumeFragment> {
    /**
     * 获取用户卡券消费记录
     */

    public void getCoucherConsumeList(String mFactoryStoreId, String cardTicketId, int mType, int loadMode) {
        // Page size is fixed at 20, and loadingTransformer and pageFunction both take loadMode.
        put(ApiModel.getInstance()
                .getUserVoucherConsumeDetailsList(mFactoryStoreId, cardTicketId, mType, getPageManager().getPageIndex(loadMode),
                        20)
                .compose(loadingTransformer(loadMode))
                .map(BasicResponse::getResults)
                .map(pageFunction(loadMode))
                .subscribe(list -> {
                    // loadMode 1 replaces the list by resetting the empty binder and clearing
                    // items; any other mode appends the page.
                    if (loadMode == 1) {
                        mAdapter.setEmptyViewEnable(false);
                        // mType 0 shows the consumption-records text; any other value shows the
                        // purchase-records text.
                        if (mType == 0) {
                            mAdapter.setEmptyBinder(new MyEmptyBinder("暂无卡券消费记录"));
                        } else {
                            mAdapter.setEmptyBinder(new MyEmptyBinder("暂无卡券购买记录"));
                        }
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    // The whole list is refreshed after each page, including a page that is empty.
                    mAdapter.notifyDataSetChanged();
                }, e -> ToastUtils.showShort(e.getMessage()))
        );
    }
}
