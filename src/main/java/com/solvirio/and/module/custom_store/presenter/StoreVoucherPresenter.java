/*
 * Pages through the store's vouchers, 20 at a time, into the inherited adapter, replacing the list
 * when loadMode is 1 and appending otherwise.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.fragment.StoreVoucherFragment;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.adapter.MyEmptyBinder;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class StoreVoucherPresenter extends BasePresenterWithAdapter<StoreVoucherFragment> {


    public void getStoreVoucherList(int loadMode) {
        put(ApiModel.getInstance().getStoreVoucherList(getPageManager().getPageIndex(loadMode),
                20)
                .compose(loadingTransformer(loadMode))
                .map(BasicResponse::getResults)
                .map(pageFunction(loadMode))
                .subscribe(list -> {
                    if (loadMode == 1) {
                        // On each refresh the stock empty view is switched off and a binder with
                        // the no-voucher message is set, so an empty first page shows that message
                        // instead.
                        mAdapter.setEmptyViewEnable(false);
                        mAdapter.setEmptyBinder(new MyEmptyBinder("暂无卡券添加记录"));
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> ToastUtils2.show(e.getMessage())));
    }
}
