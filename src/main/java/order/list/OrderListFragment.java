/*
 * Shows a paged list of store orders for one status, loading pages through OrderListPresenter and
 * rendering them with StoreOrderBinder. The status comes from the arguments set by newInstance and
 * is read in initView, which then triggers the first load. Row actions from the binder either open
 * other screens or show a price or delete dialog that calls the presenter. The shipping action
 * instead waits for the logistics input screen and reloads page 1 when it returns RESULT_OK.
 */
package order.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.solvirio.and.bean.PersonOrderDetailVOListBean;
import com.solvirio.and.bean.StoreOrderManagerBean;
import com.solvirio.and.module.custom_store.activity.InputLogisticActivity;
import com.solvirio.and.module.factory.activity.CheckCyverioDataActivity;
import com.solvirio.and.module.measure_master.activity.LogisticsActivity;
import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerDetailsActivity;

import base.BaseMvpFragment;

import app.order.binder.StoreOrderBinder;

import result.ActivityResult2;

import app.order.presenter.OrderListPresenter;

import app.goods.spec.PriceInputDialog;

import ui.dialog.CancelConfirmDialog;

/**
 * 列表查看
 *
 * @see OrderListPresenter
 * @see StoreOrderBinder
 */
public class OrderListFragment extends BaseMvpFragment<OrderListPresenter> {
    public int status;
    public StoreOrderBinder adapter;


    /**
     * The status travels in the arguments bundle under "status" so that it survives fragment
     * recreation; initView reads it back.
     */
    public static OrderListFragment newInstance(int status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadMore() {
        getP().loadPage(2, status);
    }

    @Override
    public void refresh() {
        // Page 1 with the current status. onRefresh, onRetry, initView and a successful shipping
        // result all reload through here.
        getP().loadPage(1, status);
    }

    @Override
    public StoreOrderBinder createAdapter() {
        // Kept in a field because initEvent attaches the action listener to it; initEvent would
        // throw NullPointerException if it ran before this.
        adapter = new StoreOrderBinder();
        return adapter;
    }

    @Override
    public OrderListPresenter newP() {
        return new OrderListPresenter();
    }

    public void onRefresh() {
        refresh();
    }

    @Override
    public void initData() {

    }

    public void onRetry() {
        refresh();
    }

    /**
     * CheckResult is suppressed because the subscription returned in onShip is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initEvent() {
        super.initEvent();
        adapter.setListener(new StoreOrderBinder.OrderActionListener() {
            @Override
            public void onOpenOrder(StoreOrderManagerBean bean) {
                StoreOrderManagerDetailsActivity.start(hostActivity, bean.getPersonOrderId());
            }

            @Override
            public void onOpenGoodsDetail(PersonOrderDetailVOListBean bean) {
                CheckCyverioDataActivity.startForPersonOrder(hostActivity, bean.getPersonOrderDetailId());
            }

            @Override
            public void onChangePrice(StoreOrderManagerBean bean) {
                // The dialog opens with the order's current pay amount, and the entered price and
                // reason go to the presenter's updatePrice for this order id.
                PriceInputDialog
                        .newInstance(bean.getPersonOrderPayMoney())
                        .setListener((price, reason) -> updatePriceInfo(bean, price, reason))
                        .showDialog(OrderListFragment.this);
            }

            @Override
            public void onShip(StoreOrderManagerBean bean) {
                // Passes request code 0 and the order id, then subscribes to the returned result
                // stream so that a RESULT_OK return reloads the list.
                InputLogisticActivity.startInputLogistic(requireActivity(), 0, bean.getPersonOrderId())
                        .subscribe(result -> refreshIfOk(result));
            }

            @Override
            public void onDeleteOrder(StoreOrderManagerBean bean) {
                // Asks whether to delete the order and only on confirm calls the presenter's
                // changeStatus with this order id.
                CancelConfirmDialog
                        .newInstance().setDescription("是否确定删除订单")
                        .setOnConfirmListener(() -> changeOrderStatus(bean))
                        .show(requireActivity());
            }

            @Override
            public void onViewLogistics(StoreOrderManagerBean bean) {
                LogisticsActivity.startForOrderManager(hostActivity, bean.getPersonOrderId());
            }

            private void updatePriceInfo(StoreOrderManagerBean bean, String price, String reason) {
                getP().updatePrice(bean.getPersonOrderId(), price, reason);
            }

            private void changeOrderStatus(StoreOrderManagerBean bean) {
                getP().changeStatus(bean.getPersonOrderId());
            }

            private void refreshIfOk(ActivityResult2 result) throws Exception {
                // Any other result code, such as a cancelled screen, leaves the list unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    refresh();
                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Defaults to -1 when no status argument exists, for example when the fragment is created
        // without newInstance; the first refresh then sends -1.
        status = getArguments().getInt("status", -1);
        refresh();
    }

    @Override
    public Class<?> getBeanClass() {
        // Reports StoreOrderManagerBean, the same type that the order action callbacks receive.
        return StoreOrderManagerBean.class;
    }
}
