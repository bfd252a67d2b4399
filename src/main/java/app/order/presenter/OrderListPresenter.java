/*
 * Loads a paged order list into the shared adapter items for the list fragment, and sends price
 * edits and cancellations, telling the fragment to reload after each one succeeds. Every failure
 * toasts the throwable's message.
 */
package app.order.presenter;

import com.solvirio.and.R;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import order.list.OrderListFragment;

import java.util.List;

public class OrderListPresenter extends BasePresenterWithAdapter<OrderListFragment> {

    public OrderListPresenter() {
        // The adapter shows this layout when the list has no items.
        mAdapter.setEmptyView(R.layout.item_store_order_manager_2);
    }

    /**
     * Requests ten orders per page; the page manager turns the page number into a request index,
     * and the results then pass through pageFunction(page).
     */
    public void loadPage(int page,int orderStatus){
        put(StoreApiRepository.getInstance()
                .getStoreOrderList(orderStatus, getPageManager().getPageIndex(page), 10)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(result -> appendItems(page, result),OrderListPresenter::onLoadError));
    }

    private void appendItems(int page, List result) throws Exception {
        // Page 1 clears the old items first, so a refresh replaces the list; any other page is
        // appended to what is already there.
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(result);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * On success, toasts that the order amount was changed and then calls the fragment's onRetry.
     */
    public void updatePrice(String id, String freight, String price){
        put(StoreApiRepository.getInstance()
                .updateStoreData(id,freight,price)
                .compose(loadingTransformer())
                .subscribe(this::onAmountUpdated,OrderListPresenter::onPriceError));
    }

    /**
     * Cancels the order through ApiModel rather than StoreApiRepository, then calls the fragment's
     * onRefresh.
     */
    public void changeStatus(String ordreId){
        put(ApiModel.getInstance()
                .cancelStoreOrderManager(ordreId)
                .compose(loadingTransformer())
                .subscribe(this::onStatusChanged,OrderListPresenter::onStatusError)
               );

    }
    public static void onStatusError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public static void onPriceError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private void onStatusChanged(BasicResponse basicResponse) throws Exception {
        getV().onRefresh();
    }

    private void onAmountUpdated(BasicResponse basicResponse) throws Exception {
        ToastUtils.showShort("订单金额修改成功");
        getV().onRetry();
    }

    public static void onLoadError(Throwable throwable) throws Exception{
        ToastUtils.showShort(throwable.getMessage());
    }
}
