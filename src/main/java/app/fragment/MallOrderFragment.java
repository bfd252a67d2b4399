/*
 * Shows mall orders filtered by a status code and routes each order action to a screen or a
 * presenter call. newInstance stores the status in the arguments, and initView copies it into the
 * status field and loads page 1. refresh, loadMore and the reload after a cancel all reuse that
 * field. Row taps and the adapter's OrderActionListener open the detail, stock-data check,
 * logistics or payment screens. Cancel and confirm-receipt first ask in a CancelConfirmDialog and
 * only reach the presenter after the user confirms.
 */
package app.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.adapter2.MallOrderItemBinder;
import app.presenter.OrderListPresenter;

import com.solvirio.and.bean.MallOrderBean;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.solvirio.and.module.factory.activity.CheckCyverioDataActivity;
import com.solvirio.and.module.measure_master.activity.LogisticsActivity;
import com.solvirio.and.module.measure_master.activity.MasterPayActivity;
import com.solvirio.and.module.measure_master.activity.PerchaseOrderDetailActivity;
import com.solvirio.and.R;

import base.BaseMvpFragment;

import resources.ColorHelper;

import ui.StatusBarAlphaHelper;
import ui.dialog.CancelConfirmDialog;

import util.ToastUtils2;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 * 商城订单Fragment
 */
public class MallOrderFragment extends BaseMvpFragment<OrderListPresenter> {

    /**
     * Set in createAdapter; initEvent registers both listeners on it, so it must exist before
     * initEvent runs.
     */
    public MallOrderItemBinder orderAdapter;
    /**
     * Status filter passed to every loadOrders call; -1 when the arguments carry no "status" (see
     * initView).
     */
    public int status;

    public static MallOrderFragment newInstance(int status) {
        MallOrderFragment fragment = new MallOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadMore() {
        // Same as refresh except the first argument, 2 instead of 1.
        getP().loadOrders(2, status);
    }

    @Override
    public void refresh() {
        getP().loadOrders(1, status);
    }

    /**
     * Reloads page 1 instead of editing the row in place, so the cancelled order's new state comes
     * from a fresh load with the current status filter.
     */
    public void onCancelOrderSuccess() {
        ToastUtils2.show("取消订单成功");
        getP().loadOrders(1, status);
    }

    public void openOrderDetail(String storeOrderId) {
        PerchaseOrderDetailActivity.start(hostActivity, storeOrderId);
    }

    @Override
    public OrderListPresenter newP() {
        return new OrderListPresenter();
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void initData() {


    }

    @Override
    public void initEvent() {
        super.initEvent();
        //点击
        orderAdapter.setOnItemClickListener(this::onOrderClick);
        //订单内部点击
        orderAdapter.setListener(new MallOrderItemBinder.OrderActionListener() {
            @Override
            public void onOrderClick(MallOrderBean orders) {
                // Same destination as a row tap through onOrderClick, reached from a click inside
                // the order item.
                PerchaseOrderDetailActivity.start(activityForDetail(MallOrderFragment.this), orders.getStoreOrderId());
            }

            @Override
            public void onStoreDetailClick(StoreOrderDetailVOSBean storeOrderDetail) {
                // Uses the detail line's own id, not the order id, so the check screen opens for
                // one line of the order.
                CheckCyverioDataActivity.startForStoreOrder(activityForCheck(MallOrderFragment.this), storeOrderDetail.getStoreOrderDetailId());
            }

            @Override
            public void onViewLogistics(MallOrderBean orders) {
                // Logistics are looked up by the store order id.
                LogisticsActivity.startForTool(activityForLogistics(MallOrderFragment.this), orders.getStoreOrderId());
            }

            @Override
            public void onConfirmReceipt(MallOrderBean orders) {
                // confirmReceipt runs only inside the confirm callback, so the presenter is not
                // called until the user confirms.
                CancelConfirmDialog.newInstance().setDescription("是否确认收货?").setOnConfirmListener(() -> {
                    confirmReceipt(orders);
                }).show(activityForReceive(MallOrderFragment.this));
            }

            @Override
            public void onCancelOrder(MallOrderBean orders) {
                // Same confirm-first pattern as receipt: cancelOrder is reached only from the
                // dialog's confirm callback.
                CancelConfirmDialog.newInstance().setDescription("是否确认取消该订单?").setOnConfirmListener(() -> {
                    cancelOrder(orders);
                }).show(activityForCancel(MallOrderFragment.this));
            }

            @Override
            public void onDeleteOrder(MallOrderBean orders) {

            }

            @Override
            public void onPayNow(MallOrderBean mallOrderBean) {
                // Hands the order's payable amount together with its id to the payment screen.
                MasterPayActivity.startForOrderId(activityForPay(MallOrderFragment.this), mallOrderBean.getPayMoney(), mallOrderBean.getStoreOrderId());
            }

            // Both helpers call getP() of the enclosing fragment when the user confirms, sending
            // only the store order id.
            private void cancelOrder(MallOrderBean orders) {
                getP().cancelOrder(orders.getStoreOrderId());
            }

            private void confirmReceipt(MallOrderBean orders) {
                getP().confirmReceipt(orders.getStoreOrderId());
            }
        });

    }

    /**
     * Each of these static helpers returns the same hostActivity; they differ only by name.
     */
    public static FragmentActivity activityForCheck(MallOrderFragment mallOrderFragment) {
        return mallOrderFragment.hostActivity;
    }

    public static FragmentActivity activityForPay(MallOrderFragment mallOrderFragment) {
        return mallOrderFragment.hostActivity;
    }

    public static FragmentActivity activityForCancel(MallOrderFragment mallOrderFragment) {
        return mallOrderFragment.hostActivity;
    }

    public static FragmentActivity activityForDetail(MallOrderFragment mallOrderFragment) {
        return mallOrderFragment.hostActivity;
    }

    public static FragmentActivity activityForLogistics(MallOrderFragment mallOrderFragment) {
        return mallOrderFragment.hostActivity;
    }

    public static FragmentActivity activityForReceive(MallOrderFragment mallOrderFragment) {
        return mallOrderFragment.hostActivity;
    }

    @Override
    public void initView(Bundle rootView) {
        super.initView(rootView);
        StatusBarAlphaHelper.setAlphaColor(hostActivity, ColorHelper.getColor(hostActivity, R.color.colorPrimary));
        // The default -1 is used when "status" is missing, but getArguments() itself must be
        // non-null, as newInstance ensures.
        status = getArguments().getInt("status", -1);
        // Loads the first page directly with the same arguments refresh would use.
        getP().loadOrders(1, status);
    }

    @Override
    public BaseRecyclerAdapter<MallOrderBean> createAdapter() {
        orderAdapter = new MallOrderItemBinder();
        orderAdapter.setSelectable(true);
        return orderAdapter;
    }


    @Override
    public Class<?> getBeanClass() {
        return MallOrderBean.class;
    }

    /**
     * Row tap handler; opens the same detail screen as the listener's onOrderClick.
     */
    private void onOrderClick(BaseViewHolder holder, MallOrderBean ordersResBean) {
        PerchaseOrderDetailActivity.start(hostActivity, ordersResBean.getStoreOrderId());
    }
}
