/*
 * Fills the shared adapter with vouchers in two ways: a paged list of vouchers the user has
 * bought, and the vouchers usable for an order, looked up from the order's goods ids. Both write
 * into mItems and refresh mAdapter, so the call that finishes last decides what is shown.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.module.custom_store.fragment.VoucherFragment;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.adapter.MyEmptyBinder;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.ArrayList;
import java.util.List;

public class VoucherPresenter extends BasePresenterWithAdapter<VoucherFragment> {
    /**
     * Sets the purchase-record empty text once; only a null goods list in
     * getSubmitOrderVoucherMoney swaps it.
     */
    public VoucherPresenter() {
        mAdapter.setEmptyViewEnable(false);
        mAdapter.setEmptyBinder(new MyEmptyBinder("暂无卡券购买记录"));
    }

    public void getVoucherList(int loadMode) {
        put(ApiModel.getInstance()
                .getUserHasBuyVoucherList(getPageManager().getPageIndex(loadMode), 20)
                .compose(loadingTransformer(loadMode))
                .map(BasicResponse::getResults)
                .map(pageFunction(loadMode))
                .subscribe(list -> {
                    // loadMode 1 clears the items before adding, and other modes append to what is
                    // already loaded.
                    if (loadMode == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> ToastUtils.showShort(e.getMessage()))
        );
    }

    public void getSubmitOrderVoucherMoney(String storeId, ArrayList<MallSubmitReqBean> goodList) {
        // For a null goods list no request is made; only the empty text changes, and mItems is
        // left as it is.
        if (goodList == null) {
            mAdapter.setEmptyBinder(new MyEmptyBinder("暂无卡券可用"));
            mAdapter.notifyDataSetChanged();
            return;
        }
        // Ids keep the goods order, and duplicates are kept; an empty goods list still sends a
        // request with no ids.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < goodList.size(); i++) {
            MallSubmitReqBean bean = goodList.get(i);
            ids.add(bean.getGoodsId());
        }
        put(ApiModel.getInstance().getSubmitOrderVoucherMoney(storeId, ids)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(list -> {
                    // The result is not paged, so it replaces all current items.
                    mItems.clear();
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, e -> ToastUtils.showShort(e.getMessage())));
    }
}
