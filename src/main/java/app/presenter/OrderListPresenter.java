/*
 * Backs the mall order list fragment. It loads paged orders for a status code into the inherited
 * item list and runs the cancel and confirm-receipt actions, reporting failures as toasts. A
 * successful cancel is handed to the view to react to. A successful receipt confirmation opens
 * that order's detail page.
 */
package app.presenter;

import app.fragment.MallOrderFragment;

import com.solvirio.and.R;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import util.ToastUtils2;

public class OrderListPresenter extends BasePresenterWithAdapter<MallOrderFragment> {
    /**
     * Orders requested per page, passed on every loadOrders call.
     */
    public int pageSize = 10;

    public OrderListPresenter() {
        // The empty-state layout is set once, so the adapter has it before the first load.
        mAdapter.setEmptyView(R.layout.include_empty_order);
    }

    public void loadOrders(int pageIndex, int orderStatusCode) {
        // The arguments go in this order: the status code, then the page index translated by the
        // page manager, then the page size.
        put(StoreApiRepository.getInstance().getMallOrderList(orderStatusCode, getPageManager().getPageIndex(pageIndex), pageSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(pageIndex))
                .subscribe(
                        (data) -> onOrdersLoaded(pageIndex, data),
                        OrderListPresenter::showOrdersLoadError
                )
        );
    }

    private  void onOrdersLoaded(int pageIndex, List data) throws Exception {
        // Page 1 replaces what is shown; later pages append to it.
        if (pageIndex == 1) {
            mItems.clear();
        }
        mItems.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    public static void showOrdersLoadError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }

    public void cancelOrder(String orderId) {
        put(StoreApiRepository.getInstance().cancelPersonOrder(orderId)
                .compose(loadingTransformer())
                .subscribe(this::onCancelOrderResult, OrderListPresenter::showCancelOrderError));
    }

    private void onCancelOrderResult(BasicResponse<Object> res) throws Exception {
        if (res != null) {
            getV().onCancelOrderSuccess();
        } else {
            ToastUtils2.show("取消订单失败");
        }
    }

    public static void showCancelOrderError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }

    public void confirmReceipt(String orderId) {
        put(StoreApiRepository.getInstance().confirmReceipt(orderId)
                .compose(loadingTransformer())
                .subscribe(
                        (res) -> onConfirmReceiptResult(orderId, res),
                        OrderListPresenter::showConfirmReceiptError
                )
        );
    }

    private void onConfirmReceiptResult(String orderId, BasicResponse<Object> res) throws Exception {
        if (res != null) {
            getV().openOrderDetail(orderId);
        } else {
            ToastUtils2.show("确认收货失败");
        }
    }

    public static void showConfirmReceiptError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }
}
