/*
 * Lists mall orders for one status taken from the arguments, loads them through the presenter and
 * wires each row action. refresh calls loadPage with 1 and loadMore calls it with 2, both passing
 * orderStatus, and initView refreshes at once. initEvent gives orderAdapter a listener that opens
 * the tracking, detail or evaluation screen, asks before deleting, takes a new price, and reloads
 * after a successful shipping entry.
 */
package cyverio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.solvirio.and.bean.MallOrderBean;
import com.solvirio.and.module.common.evaluate.EvaluateDetailsActivity;
import com.solvirio.and.module.custom_store.activity.InputLogisticActivity;
import com.solvirio.and.module.custom_store.activity.MallOrderDetailsActivity;
import com.solvirio.and.module.measure_master.activity.LogisticsActivity;

import base.BaseMvpFragment;

import app.goods.spec.PriceInputDialog;
import app.adapter3.MallOrderAdapter;
import presenter.MaterialOrderPresenter;
import ui.dialog.CancelConfirmDialog;
import result.ActivityResult2;

public class MallOrderFragment extends BaseMvpFragment<MaterialOrderPresenter> {

    public int orderStatus;

    /**
     * Create the fragment through this method: initView reads "status" from the arguments and
     * throws if there are none.
     */
    public static MallOrderFragment newInstance(int status) {
        MallOrderFragment fragment = new MallOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadMore() {
        // Passes 2 where refresh passes 1; the presenter decides what each value means.
        getP().loadPage(2, orderStatus);
    }

    @Override
    public void refresh() {
        getP().loadPage(1, orderStatus);
    }

    @Override
    public Class<?> getItemClass() {
        return MallOrderBean.class;
    }

    @Override
    public MallOrderAdapter createAdapter() {
        // initEvent dereferences orderAdapter, so createAdapter has to run before it.
        orderAdapter = new MallOrderAdapter();
        return orderAdapter;
    }

    @Override
    public MaterialOrderPresenter newP() {
        return new MaterialOrderPresenter();
    }

    public void refreshWithKey(String key) {
        refresh();
    }

    public void refreshList() {
        refresh();
    }

    public MallOrderAdapter orderAdapter;

    @Override
    public void initEvent() {
        super.initEvent();
        orderAdapter.setListener(new MallOrderAdapter.OrderActionListener() {

            @Override
            public void onTrackOrder(MallOrderBean bean) {//展示物流
                LogisticsActivity.startForMall(hostActivity, bean.getStoreOrderId());
            }

            @Override
            public void onDeleteOrder(MallOrderBean bean) {//删除订单
                // deleteOrder runs only from the confirm callback.
                CancelConfirmDialog.newInstance().setDescription("是否确认删除该订单?")
                        .setOnConfirmListener(() -> deleteOrder(bean))
                        .show(hostActivity);
            }

            @Override
            public void onViewOrder(MallOrderBean bean) {//展示订单详细
                MallOrderDetailsActivity.start(hostActivity, bean.getStoreOrderId());
            }

            @Override
            public void onComment(String orderId) {//去评论
                EvaluateDetailsActivity.start(hostActivity, orderId);
            }

            @Override
            public void onModifyAmount(MallOrderBean bean) {//改价
                // The dialog opens with the current pay amount; its callback passes price and
                // remark to modifyPrice with the store order id.
                PriceInputDialog.newInstance(bean.getPayMoney())
                        .setListener((price, remark) -> payOrder(bean, price, remark))
                        .show(MallOrderFragment.this);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onShip(MallOrderBean bean) {//输入物流发货
                // Launches InputLogisticActivity with 1 and the store order id, and subscribes to
                // its result, which goes to onDeleteResult.
                InputLogisticActivity.startInputLogistic(hostActivity, 1, bean.getStoreOrderId())
                        .subscribe(result -> onDeleteResult(result));
            }

            private void onDeleteResult(ActivityResult2 result) throws Exception {
                // Only RESULT_OK triggers a reload; any other result code leaves the list as it
                // is.
                if (result.getResultCode() == Activity.RESULT_OK) refresh();
            }

            /*删除订单*/
            private void deleteOrder(MallOrderBean bean) {
                getP().removeItem(bean.getStoreOrderId());
            }

            /*改价付款*/
            private void payOrder(MallOrderBean bean, String payPrice, String orderRemark) {
                getP().modifyPrice(bean.getStoreOrderId(), payPrice, orderRemark);
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Falls back to -1 when the key is absent; refresh and loadMore pass this value on
        // unchanged.
        orderStatus = getArguments().getInt("status", -1);
        refresh();
    }

    @Override
    public void initData() {

    }
}
