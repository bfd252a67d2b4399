/*
 * Shows a paged list of store orders filtered by a status value passed in through the fragment
 * arguments. initView reads that status and requests the first page. Refresh and load-more send
 * the same status with 1 or 2 as the first argument. getItemBinder creates the binder and keeps it
 * in a field, and initEvent attaches the order action callbacks to it, so getItemBinder must have
 * run before initEvent or that field is still null. Confirm-receipt, cancel and delete ask for
 * confirmation first, and the presenter's success callbacks below reload the list from page 1.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.solvirio.and.ListFragment;
import com.solvirio.and.R;
import com.solvirio.and.bean.MallOrderBean;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.solvirio.and.module.common.evaluate.AddEvaluateActivity;
import com.solvirio.and.module.custom_store.activity.MallOrderDetailsActivity;
import com.solvirio.and.module.custom_store.binder.MallOrderBinder;
import com.solvirio.and.module.custom_store.presenter.MallOrderListPresenter;
import com.solvirio.and.module.factory.activity.CheckCyverioDataActivity;
import com.solvirio.and.module.measure_master.activity.LogisticsActivity;
import com.solvirio.and.module.measure_master.activity.MasterPayActivity;
import com.allavex.common.dialog.CancelConfirmDialog;

public class MallOrderListFragment extends ListFragment<MallOrderListPresenter> {

    /**
     * Order status sent unchanged with every page request; it is -1 when the arguments carry no
     * "status" entry.
     */
    private int mStatus;
    private MallOrderBinder mMallOrderBinder;

    /**
     * Stores the status under the "status" key, which initView reads back.
     */
    public static MallOrderListFragment newInstance (int status) {
        MallOrderListFragment mallOrderListFragment = new MallOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        mallOrderListFragment.setArguments(bundle);
        return mallOrderListFragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mStatus = getArguments().getInt("status", -1);
        // The first page is requested here because initData is empty.
        getP().getTrderPage(1, mStatus);
    }

    @Override
    public void initData() {

    }

    @Override
    public MallOrderListPresenter newP() {
        return new MallOrderListPresenter();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mMallOrderBinder.setOnOrderOperateCallback(new MallOrderBinder.OnOrderOperateCallback() {
            @Override
            public void onEnsureReceive(MallOrderBean item) {
                // The presenter call runs only when the dialog is confirmed; a successful receipt
                // comes back through onConfirmReceiptSucc, which reloads the list.
                CancelConfirmDialog.getInstance().setDescription("是否确认收货?")
                        .setConfirmLitener(() -> {
                            getP().onConfirmReceipt(item.getStoreOrderId());
                        }).showDialog(hostActivity);
            }

            @Override
            public void onCheckDeliver(MallOrderBean item) {
                // Opens the logistics screen for this order, keyed by the store order id.
                LogisticsActivity.toLogisticsActivityFromMall(hostActivity, item.getStoreOrderId());
            }

            @Override
            public void onCancelOrder(MallOrderBean item) {
                CancelConfirmDialog.getInstance()
                        .setDescription("是否确认取消该订单?")
                        .setConfirmLitener(() -> {
                            getP().onCancelOrder(item.getStoreOrderId());
                        }).showDialog(hostActivity);
            }

            @Override
            public void onDeleteOrder(MallOrderBean item) {
                CancelConfirmDialog.getInstance()
                        .setDescription("是否确认删除该订单?")
                        .setConfirmLitener(() -> {
                            getP().onDeleteOrder(item.getStoreOrderId());
                        }).showDialog(hostActivity);
            }

            @Override
            public void onPayOrder(MallOrderBean item) {
                // Passes the order's pay amount together with its id, so the pay screen shows the
                // amount held in this list item.
                MasterPayActivity.toMasterPayActivityFromOrder(hostActivity, item.getPayMoney(), item.getStoreOrderId());
            }

            @Override
            public void onGotoEvaluate(MallOrderBean item) {
                // The evaluate screen gets the order's detail list; the list is reloaded only when
                // it returns RESULT_OK, and any other result leaves it as it is.
                AddEvaluateActivity.toAddEvaluateActivity(hostActivity, item.getStoreOrderId(), item.getStoreOrderDetailVOS()).subscribe(info -> {
                    if (info.getResultCode() == Activity.RESULT_OK) {
                        onRefresh();
                    }
                });
            }

            @Override
            public void onShowEvaluate(MallOrderBean item) {

            }

            @Override
            public void onShowDetails(MallOrderBean item) {
                // Opens the order details screen using only the store order id.
                MallOrderDetailsActivity.toMallOrderDetailsActivity(hostActivity, item.getStoreOrderId());
            }

            @Override
            public void onAfterSalesDetails(MallOrderBean item) {

            }

            @Override
            public void onCheckCyverioData(StoreOrderDetailVOSBean bean) {

            }
        });
        // 查看量尺数据
        mMallOrderBinder.setOnChildClickListener(R.id.tv_check_cyverio_data, (holder, view, bean) -> {
            // Opens the measurement data screen for the store order of the clicked row.
            CheckCyverioDataActivity.toStoreMeasureDataActivity(hostActivity, bean.getStoreOrderId());
        });
    }

    @Override
    public void onLoadMore() {
        // Differs from onRefresh only in the first argument, 2 instead of 1.
        getP().getTrderPage(2, mStatus);
    }

    @Override
    public void onRefresh() {
        getP().getTrderPage(1, mStatus);
    }

    @Override
    public MallOrderBinder getItemBinder () {
        // Each call builds a new binder and overwrites the field, so the callbacks set in
        // initEvent go only to the binder stored at that moment.
        mMallOrderBinder = new MallOrderBinder();
        return mMallOrderBinder;
    }

    @Override
    public Class<?> getRegisertBinderClass () {
        return MallOrderBean.class;
    }

    /**
     * These success callbacks all ignore their id argument and reload from page 1.
     */
    public void onDeleteSucc(String storeOrderId) {
        onRefresh();
    }

    public void onConfirmReceiptSucc(String orderId) {
        onRefresh();
    }

    public void onCancelSucc(String orderId) {
        onRefresh();
    }
}
