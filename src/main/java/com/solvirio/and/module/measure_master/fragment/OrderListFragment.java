/*
 * Shows a paged list of mall orders for one status value and turns each row action into navigation
 * or a presenter call. The status comes from newInstance; initView reads it and asks
 * OrderListPresenter for the first page. onRefresh and onLoadMore repeat that request, passing 1
 * or 2 as the first argument. getItemBinder creates the MallOrderBinder that initEvent later wires
 * up, so the binder must exist before initEvent runs. Confirming receipt and cancelling both go
 * through a confirmation dialog and then the presenter, which reports back through
 * ConfirmReceiptSucc or CancelOrderSucc.
 */
package com.solvirio.and.module.measure_master.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.solvirio.and.ListFragment;
import com.solvirio.and.R;
import com.solvirio.and.bean.MallOrderBean;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.solvirio.and.module.custom_store.binder.MallOrderBinder;
import com.solvirio.and.module.factory.activity.CheckCyverioDataActivity;
import com.solvirio.and.module.measure_master.activity.LogisticsActivity;
import com.solvirio.and.module.measure_master.activity.MasterPayActivity;
import com.solvirio.and.module.measure_master.activity.PerchaseOrderDetailActivity;
import com.solvirio.and.module.measure_master.presenter.OrderListPresenter;
import util.ToastUtils2;
import com.allavex.common.dialog.CancelConfirmDialog;
import com.allavex.common.utils.StatusBarUtil;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;

public class OrderListFragment extends ListFragment<OrderListPresenter> {

    /**
     * Assigned only in getItemBinder and read in initEvent, so it stays null until the base class
     * has asked for the binder.
     */
    private MallOrderBinder mOrderBinder;
    /**
     * Status filter sent with every page request; it is -1 when the argument bundle has no
     * "status" key.
     */
    private int mStatus;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtil.addStatusBar4Color(hostActivity, ContextCompat.getColor(hostActivity, R.color.colorPrimary));
        // Expects the fragment to be created through newInstance, which sets the bundle that
        // getArguments returns here.
        mStatus = getArguments().getInt("status", -1);
        // Initial load, the same request that onRefresh makes.
        getP().getTrderPage(1, mStatus);
    }

    /**
     * The parameter is stored under "status" and becomes mStatus, the filter for every page
     * request.
     */
    public static OrderListFragment newInstance(int canBeDelivered) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", canBeDelivered);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Tapping a row and the row's details action in onShowDetails both open the same order
        // detail screen by store order id.
        mOrderBinder.setOnItemClickListener((holder, bean) -> {
            // 跳转 采购商订单详情
            PerchaseOrderDetailActivity.toPerchaseOrderDetailActivity(hostActivity, bean.getStoreOrderId());
        });
        mOrderBinder.setOnOrderOperateCallback(new MallOrderBinder.OnOrderOperateCallback() {


            @Override
            public void onEnsureReceive(MallOrderBean item) {
                // The presenter is called only when the user confirms the dialog; when it succeeds
                // it calls back ConfirmReceiptSucc.
                CancelConfirmDialog.getInstance().setDescription("是否确认收货?").setConfirmLitener(() -> getP().ConfirmReceipt(item.getStoreOrderId())).showDialog(hostActivity);
            }

            @Override
            public void onCheckDeliver(MallOrderBean item) {
                // 查看物流
                LogisticsActivity.toLogisticsActivityFromTool(hostActivity, item.getStoreOrderId());
            }

            @Override
            public void onCancelOrder(MallOrderBean item) {
                // Cancelling also waits for confirmation; success comes back through
                // CancelOrderSucc, which reloads the first page.
                CancelConfirmDialog.getInstance().setDescription("是否确认取消该订单?").setConfirmLitener(() -> getP().CancelOrder(item.getStoreOrderId())).showDialog(hostActivity);
            }

            @Override
            public void onDeleteOrder(MallOrderBean item) {

            }

            @Override
            public void onPayOrder(MallOrderBean item) {
                // 去支付
                MasterPayActivity.toMasterPayActivityFromOrder(hostActivity, item.getPayMoney(), item.getStoreOrderId());
            }

            @Override
            public void onGotoEvaluate(MallOrderBean item) {

            }

            @Override
            public void onAfterSalesDetails(MallOrderBean item) {

            }

            @Override
            public void onShowDetails(MallOrderBean item) {
                // 查看详情
                PerchaseOrderDetailActivity.toPerchaseOrderDetailActivity(hostActivity, item.getStoreOrderId());
            }

            @Override
            public void onShowEvaluate(MallOrderBean item) {

            }

            @Override
            public void onCheckCyverioData(StoreOrderDetailVOSBean bean) {
                // Uses the order line's own detail id rather than the order id, because this entry
                // is raised for a StoreOrderDetailVOSBean.
                CheckCyverioDataActivity.toStoreMeasureDataActivity(hostActivity, bean.getStoreOrderDetailId());
            }

        });
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void onRefresh() {
        getP().getTrderPage(1, mStatus);
    }

    @Override
    public void onLoadMore() {
        // Load more passes 2 where refresh passes 1, with the same status.
        getP().getTrderPage(2, mStatus);
    }

    @Override
    public LwItemBinder<MallOrderBean> getItemBinder() {
        // Every call replaces the field with a new binder, so the callbacks set in initEvent apply
        // only to the binder created before initEvent ran.
        mOrderBinder = new MallOrderBinder();
        // Turns on the measurement-data entry in each row. Its taps arrive in onCheckCyverioData.
        mOrderBinder.setShowMeasureData(true);
        return mOrderBinder;
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        // Rows are registered by MallOrderBean, the type the binder renders.
        return MallOrderBean.class;
    }

    @Override
    public OrderListPresenter newP() {
        return new OrderListPresenter();
    }


    public void ConfirmReceiptSucc(String storeOrderId) {
        // After receipt is confirmed the user is taken to that order's detail screen; the list
        // itself is not reloaded here.
        PerchaseOrderDetailActivity.toPerchaseOrderDetailActivity(hostActivity, storeOrderId);
    }

    public void CancelOrderSucc() {
        ToastUtils2.show("取消订单成功");
        // Reloads from the first page with the current status, so the list shows the cancelled
        // order's new state.
        getP().getTrderPage(1, mStatus);
    }

}
