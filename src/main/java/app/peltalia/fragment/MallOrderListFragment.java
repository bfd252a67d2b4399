/*
 * Shows mall orders for one status code, loading pages through ListPagePresenter and drawing rows
 * with MallOrderItemBinder. newInstance puts the status into the arguments and initView reads it
 * back and loads page 1. refresh and the three refresh-event handlers also reload page 1.
 * initEvent wires the row actions: navigation actions start an activity at once, while delete,
 * cancel and confirm-receipt first show a confirmation dialog and only reach the presenter if the
 * user confirms.
 */
package app.peltalia.fragment;

import android.os.Bundle;
import android.view.View;

import com.solvirio.and.R;
import com.solvirio.and.bean.MallOrderBean;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.solvirio.and.module.custom_store.activity.MallOrderDetailsActivity;
import com.solvirio.and.module.factory.activity.CheckCyverioDataActivity;
import com.solvirio.and.module.measure_master.activity.LogisticsActivity;
import com.solvirio.and.module.measure_master.activity.MasterPayActivity;

import app.adapter2.MallOrderItemBinder;
import app.store.presenter.ListPagePresenter;
import base.BaseMvpFragment;
import ui.dialog.CancelConfirmDialog;
import recycler.BaseViewHolder;

public class MallOrderListFragment extends BaseMvpFragment<ListPagePresenter> {
    /**
     * The status goes under the "status" key, which is the same key initView reads.
     */
    public static MallOrderListFragment newInstance(int status) {
        MallOrderListFragment fragment = new MallOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    public int status;

    public MallOrderItemBinder adapter;

    @Override
    public MallOrderItemBinder createAdapter() {
        adapter = new MallOrderItemBinder();
        return adapter;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // Falls back to -1 when the fragment was built without a status argument, for example
        // without going through newInstance.
        status = getArguments().getInt("status", -1);
        getP().loadPage(1, status);
    }

    @Override
    public ListPagePresenter newP() {
        return new ListPagePresenter();
    }

    @Override
    public Class<?> getItemClass() {
        return MallOrderBean.class;
    }


    @Override
    public void loadMore() {
        getP().loadPage(2, status);
    }

    @Override
    public void refresh() {
        getP().loadPage(1, status);
    }

    /**
     * Each of the three event handlers ignores its json payload and simply reloads page 1.
     */
    public void onRefreshEventFirst(String json) {
        refresh();
    }

    public void onRefreshEventSecond(String json) {
        refresh();
    }

    public void onRefreshEventThird(String json) {
        refresh();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // adapter is assigned only in createAdapter, so createAdapter must have run before
        // initEvent or this call has no adapter to use.
        adapter.setListener(new MallOrderItemBinder.OrderActionListener() {

            @Override
            public void onViewLogistics(MallOrderBean entity) {
                LogisticsActivity.startForMall(hostActivity, entity.getStoreOrderId());
            }

            @Override
            public void onDeleteOrder(MallOrderBean entity) {
                // deleteOrder is reached only through the dialog's confirm listener.
                CancelConfirmDialog.newInstance().setDescription("是否确认删除该订单?").setOnConfirmListener(() -> deleteOrder(entity)).show(hostActivity);
            }

            @Override
            public void onOrderClick(MallOrderBean entity) {
                MallOrderDetailsActivity.start(hostActivity, entity.getStoreOrderId());
            }

            @Override
            public void onCancelOrder(MallOrderBean entity) {
                CancelConfirmDialog.newInstance().setDescription("是否确认取消该订单?").setOnConfirmListener(() -> cancelOrder(entity)).show(hostActivity);
            }

            @Override
            public void onPayNow(MallOrderBean entity) {
                // Passes the order's pay amount and id straight to the payment screen, with no
                // confirmation step.
                MasterPayActivity.startForOrderId(hostActivity, entity.getPayMoney(), entity.getStoreOrderId());
            }

            @Override
            public void onConfirmReceipt(MallOrderBean entity) {
                CancelConfirmDialog.newInstance().setDescription("是否确认收货?").setOnConfirmListener(() -> confirmReceipt(entity)).show(hostActivity);
            }

            @Override
            public void onStoreDetailClick(StoreOrderDetailVOSBean entity) {

            }
        });
        // A tap on a row's measuring-data view opens CheckCyverioDataActivity for that row's
        // order.
        adapter.setOnChildClickListener(R.id.tv_check_measuring_data, this::openCheckCyverioData);
    }

    /**
     * Sends the confirmed order's id to the presenter's fetchStatus.
     */
    private void deleteOrder(MallOrderBean entity) {
        getP().fetchStatus(entity.getStoreOrderId());
    }

    /**
     * Sends the order id to fetchCategory once the cancel dialog is confirmed.
     */
    private void cancelOrder(MallOrderBean entity) {
        getP().fetchCategory(entity.getStoreOrderId());
    }

    /**
     * Sends the order id to fetchDetail after receipt is confirmed.
     */
    private void confirmReceipt(MallOrderBean entity) {
        getP().fetchDetail(entity.getStoreOrderId());
    }

    /**
     * Matches the child-click listener's signature; only the row data is used, and holder and view
     * are ignored.
     */
    private void openCheckCyverioData(BaseViewHolder holder, View view, MallOrderBean data) {
        CheckCyverioDataActivity.startForStoreOrder(hostActivity, data.getStoreOrderId());
    }
}
