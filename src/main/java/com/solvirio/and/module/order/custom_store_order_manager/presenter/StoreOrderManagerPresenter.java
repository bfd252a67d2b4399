/*
 * Loads the paged store order list for the fragment and runs the price change and close actions
 * for its rows. Each page is fetched for one status, 20 rows at a time. Mode 1 replaces the shared
 * item list and mode 2 appends to it, and the adapter is then notified. The price change and close
 * requests tell the fragment on success, and the fragment reloads page one.
 */
package com.solvirio.and.module.order.custom_store_order_manager.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.order.custom_store_order_manager.fragment.StoreOrderManagerFragment;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class StoreOrderManagerPresenter extends BasePresenterWithAdapter<StoreOrderManagerFragment> {
    public StoreOrderManagerPresenter() {
        // Set once at construction, so the empty layout is ready before the first page arrives.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void getOrderList(int modeReset, int mStatus) {
        // The page index comes from the page manager for the given mode, and the page size is
        // fixed at 20.
        put(ApiModel.getInstance().getStoreOrderManagerList(mStatus, getPageManager().getPageIndex(modeReset), 20)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(modeReset))
                .subscribe(list -> {
                    // With 20 rows shown, a refresh that returns 20 rows leaves 20 rows, while a
                    // load-more that returns 20 leaves 40.
                    if (modeReset == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    // The whole adapter is notified, not just the added range.
                    mAdapter.notifyDataSetChanged();

                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    public void modifyPrice(String personOrderId, String expressCost, String discountMoney) {
        put(ApiModel.getInstance().storeOrderManagerModifyPrice(personOrderId, expressCost, discountMoney)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort("订单金额修改成功");
                    getV().onModifyPriceSucc();
                }, e -> ToastUtils.showShort(e.getMessage())));

    }

    public void storeCloseOrder(String mOrderId) {
        // On success the fragment's onCloseSucc reloads the list from page one.
        put(ApiModel.getInstance().cancelStoreOrderManager(mOrderId)
                .compose(loadingTransformer())
                .subscribe(response -> getV().onCloseSucc(),
                        e -> ToastUtils.showShort(e.getMessage()))

        );
    }


}
