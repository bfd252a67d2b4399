/*
 * Shows a paged list of store orders for one status and routes each per-order action to a screen,
 * a dialog or the presenter. The status comes from the arguments built in newInstance. initView
 * loads page one through onRefresh. Scrolling for more calls onLoadMore, which appends the next
 * page. Row callbacks are attached in initEvent to the binder that getItemBinder stored, so
 * getItemBinder must run before initEvent or the field is still null. The presenter calls
 * onModifyPriceSucc and onCloseSucc after a successful request, and both reload the list from page
 * one.
 */
package com.solvirio.and.module.order.custom_store_order_manager.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.solvirio.and.ListFragment;
import com.solvirio.and.bean.PersonOrderDetailVOListBean;
import com.solvirio.and.bean.StoreOrderManagerBean;
import com.solvirio.and.dialog.ModifyPriceDialog;
import com.solvirio.and.module.custom_store.activity.InputLogisticActivity;
import com.solvirio.and.module.factory.activity.CheckCyverioDataActivity;
import com.solvirio.and.module.measure_master.activity.LogisticsActivity;
import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerDetailsActivity;
import com.solvirio.and.module.order.custom_store_order_manager.binder.StoreOrderManagerBinder;
import com.solvirio.and.module.order.custom_store_order_manager.presenter.StoreOrderManagerPresenter;
import com.allavex.common.dialog.CancelConfirmDialog;

public class StoreOrderManagerFragment extends ListFragment<StoreOrderManagerPresenter> {

    public static StoreOrderManagerFragment newInstance(int status) {
        StoreOrderManagerFragment fragment = new StoreOrderManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private StoreOrderManagerBinder mStoreOrderManagerBinder;

    private int mStatus;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Falls back to -1 when the argument is absent; whatever is read here is passed unchanged
        // to every list request.
        mStatus = getArguments().getInt("status", -1);
        onRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLoadMore() {
        // Mode 2 asks the presenter to append the next page to the current items.
        getP().getOrderList(2, mStatus);
    }

    @Override
    public void onRefresh() {
        // Mode 1 makes the presenter clear its items before adding the first page, so the list is
        // replaced rather than extended.
        getP().getOrderList(1, mStatus);
    }

    @Override
    public StoreOrderManagerBinder getItemBinder() {
        // Each call replaces the stored binder, and only the binder held when initEvent runs gets
        // the callbacks.
        mStoreOrderManagerBinder = new StoreOrderManagerBinder();
        return mStoreOrderManagerBinder;
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return StoreOrderManagerBean.class;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mStoreOrderManagerBinder.setOnOrderOperateCallback(new StoreOrderManagerBinder.OnOrderOperateCallback() {
            @Override
            public void onDeliverGoods(StoreOrderManagerBean item) {
                // The list is reloaded only when the logistics screen returns RESULT_OK; any other
                // result leaves the list untouched.
                InputLogisticActivity.startInputLogistic(hostActivity, 0, item.getPersonOrderId()).subscribe(info -> {
                    if (info.getResultCode() == Activity.RESULT_OK) {
                        onRefresh();
                    }
                });
            }

            @Override
            public void onCheckDeliver(StoreOrderManagerBean item) {
                LogisticsActivity.startForOrderManager(hostActivity, item.getPersonOrderId());
            }

            @Override
            public void onDeleteOrder(StoreOrderManagerBean item) {
                // Nothing is sent until the user confirms. The presenter's success path then calls
                // onCloseSucc, which reloads the list.
                CancelConfirmDialog.getInstance().setDescription("是否确定删除订单")
                        .setConfirmLitener(() -> getP().storeCloseOrder(item.getPersonOrderId())).showDialog(hostActivity);
            }

            @Override
            public void onChangePrice(StoreOrderManagerBean item) {
                // The dialog starts from the order's current payment amount. Its two strings are
                // passed in order as the express cost and discount arguments of modifyPrice.
                ModifyPriceDialog.newInstance(item.getPersonOrderPayMoney())
                        .setOnModefiyPriceCallback((s, s1) -> getP().modifyPrice(item.getPersonOrderId(), s, s1))
                        .showDialog(StoreOrderManagerFragment.this);
            }

            @Override
            public void onShowDetails(StoreOrderManagerBean item) {
                StoreOrderManagerDetailsActivity.start(hostActivity, item.getPersonOrderId());
            }

            @Override
            public void onCheckCyverioData(PersonOrderDetailVOListBean item) {
                // Uses the line item's own detail id, not the parent order id.
                CheckCyverioDataActivity.startForPersonOrder(hostActivity, item.getPersonOrderDetailId());
            }
        });
    }

    @Override
    public StoreOrderManagerPresenter newP() {
        return new StoreOrderManagerPresenter();
    }

    public void onModifyPriceSucc() {
        onRefresh();
    }

    public void onCloseSucc() {
        onRefresh();
    }
}
