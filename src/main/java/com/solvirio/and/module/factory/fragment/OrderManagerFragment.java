/*
 * Lists mall orders for one status. Each list request goes through the presenter with the status
 * taken from the "status" argument, both on refresh and on load-more. Row actions reported by
 * OrderManagerBinder go to detail, logistics and review screens, a confirm dialog, a price dialog
 * or presenter calls. The list reloads after a confirmed delivery, and through the success hooks
 * onDeleteSucc and onModifyPriceSucc.
 */
package com.solvirio.and.module.factory.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.solvirio.and.ListFragment;
import com.solvirio.and.bean.MallOrderBean;
import com.solvirio.and.dialog.ModifyPriceDialog;
import com.solvirio.and.module.common.evaluate.EvaluateDetailsActivity;
import com.solvirio.and.module.custom_store.activity.InputLogisticActivity;
import com.solvirio.and.module.custom_store.activity.MallOrderDetailsActivity;
import com.solvirio.and.module.factory.binder.OrderManagerBinder;
import com.solvirio.and.module.factory.presenter.OrderManagerPresenter;
import com.solvirio.and.module.measure_master.activity.LogisticsActivity;
import com.allavex.common.dialog.CancelConfirmDialog;

/**
 * description: <OrderManagerFragment><br>
 */
public class OrderManagerFragment extends ListFragment<OrderManagerPresenter> {

    private int mStatus;
    private OrderManagerBinder mOrderManagerBinder;

    public static OrderManagerFragment newInstance(int status) {
        OrderManagerFragment fragment = new OrderManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing "status" argument yields -1, which is then passed to the presenter as the
        // filter; the first load starts right away.
        mStatus = getArguments().getInt("status", -1);
        onRefresh();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // mOrderManagerBinder is assigned only in getItemBinder, so that must have run before
        // initEvent, or this line throws NullPointerException.
        mOrderManagerBinder.setOnOrderOperateCallback(new OrderManagerBinder.OnOrderOperateCallback() {
            //去发货
            @Override
            public void onDeliverGoods(MallOrderBean item) {
                // The list reloads only when the logistics input screen returns RESULT_OK; any
                // other result leaves it as it is.
                InputLogisticActivity.startInputLogistic(
                        hostActivity, 1, item.getStoreOrderId())
                        .subscribe(info -> {
                            if (info.getResultCode() == Activity.RESULT_OK) {
                                onRefresh();
                            }
                        });
            }

            //查看物流
            @Override
            public void onCheckDeliver(MallOrderBean item) {
                LogisticsActivity.startForMall(hostActivity, item.getStoreOrderId());
            }

            //删除订单
            @Override
            public void onDeleteOrder(MallOrderBean item) {
                // Deletion reaches the presenter only after the user confirms; dismissing the
                // dialog sends nothing.
                CancelConfirmDialog.getInstance()
                        .setDescription("是否确认删除该订单?")
                        .setConfirmLitener(() -> {
                            getP().onDeleteOrder(item.getStoreOrderId());
                        }).showDialog(hostActivity);
            }

            //修改价格
            @Override
            public void onChangePrice(MallOrderBean item) {
                // The dialog opens with the order's current pay amount, and the two values it
                // returns go to modifyPrice unchanged, together with the order id.
                ModifyPriceDialog.newInstance(item.getPayMoney())
                        .setOnModefiyPriceCallback((s1, s2) -> {
                            getP().modifyPrice(item.getStoreOrderId(), s1, s2);
                        })
                        .showDialog(OrderManagerFragment.this);
            }

            @Override
            public void onShowDetails(MallOrderBean item) {
                MallOrderDetailsActivity.start(hostActivity,
                        item.getStoreOrderId());
            }

            @Override
            public void onEvaluate(String commentId) {
                EvaluateDetailsActivity.start(hostActivity, commentId);
            }
        });
    }


    @Override
    public void onRefresh() {
        // The first argument is all that separates a refresh request from a load-more one, and
        // both use the same status filter.
        getP().getOrderManagerList(1, mStatus);
    }

    @Override
    public void onLoadMore() {
        getP().getOrderManagerList(2, mStatus);
    }

    @Override
    public OrderManagerBinder getItemBinder() {
        // Each call replaces the field with a new binder, and initEvent attaches its callback to
        // whichever binder the field holds at that moment.
        mOrderManagerBinder = new OrderManagerBinder();
        return mOrderManagerBinder;
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return MallOrderBean.class;
    }

    @Override
    public OrderManagerPresenter newP() {
        return new OrderManagerPresenter();
    }

    /**
     * 删除成功
     */
    public void onDeleteSucc(String storeOrderId) {
        // Reloads the whole list for the current status rather than removing only the deleted row.
        onRefresh();
    }


    /**
     * 修改价格成功
     */
    public void onModifyPriceSucc() {
        // Reloads the list so that the changed price is fetched again.
        onRefresh();
    }
}
