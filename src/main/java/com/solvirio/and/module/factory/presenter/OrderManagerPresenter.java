/*
 * Loads the paged order list into the fragment's adapter, deletes a single order, and changes an
 * order's shipping cost and discount. The list load and the two actions are independent requests
 * run through put() and loadingTransformer(). The delete and price change report back through view
 * callbacks, and all three toast any error message.
 */
package com.solvirio.and.module.factory.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.factory.fragment.OrderManagerFragment;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理p
 */
public class OrderManagerPresenter extends BasePresenterWithAdapter<OrderManagerFragment> {

    public OrderManagerPresenter() {
        // Set in the constructor, so the empty layout is in place before the first page arrives.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    /**
     * mode selects the page index and page handling through the base PageManager. The page size is
     * fixed at 20 rows and mStatus filters by order status.
     */
    public void getOrderManagerList(int mode, int mStatus) {
        put(ApiModel.getInstance().getOrderManagerList(
                mStatus,
                getPageManager().getPageIndex(mode),
                20
        ).compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(mode))
                .subscribe(list -> {
                    // Mode 1 replaces the list with the new page; any other mode appends to what
                    // is already shown.
                    if (mode == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * The delete API takes a list, so the single id is wrapped. On success there is no toast, and
     * the view receives the same id.
     */
    public void onDeleteOrder(String storeOrderId) {
        List<String> ids = new ArrayList<>();
        ids.add(storeOrderId);
        put(ApiModel.getInstance().deleteMallOrderList(ids)
                .compose(loadingTransformer())
                .subscribe(new Consumer<BasicResponse>() {
                    @Override
                    public void accept(@NonNull BasicResponse basicResponse) throws Exception {
                        getV().onDeleteSucc(storeOrderId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    public void modifyPrice(String storeOrderId, String expressCost, String discountMoney) {
        put(ApiModel.getInstance().modifyPrice(storeOrderId, expressCost, discountMoney)
                .compose(loadingTransformer())
                .subscribe(new Consumer<BasicResponse>() {
                    @Override
                    public void accept(@NonNull BasicResponse basicResponse) throws Exception {
                        // Shows a fixed success text instead of the server's resultMsg, then
                        // notifies the view.
                        ToastUtils.showShort("订单金额修改成功");
                        getV().onModifyPriceSucc();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());

                    }
                }));
    }
}
