/*
 * Runs a mall order list fragment. It loads orders filtered by status, 10 per page, into the
 * adapter; page 1 replaces the list and later pages append. It also sends three actions on a
 * single order: cancelPersonOrder, confirmReceipt and deleteStoreOrder. On success each action
 * calls its own onRefreshEvent callback on the view with the string it was given. On failure each
 * action shows the error message.
 */
package app.store.presenter;

import com.solvirio.and.R;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import app.peltalia.fragment.MallOrderListFragment;

import util.ToastUtils2;

public class ListPagePresenter extends BasePresenterWithAdapter<MallOrderListFragment> {

    public ListPagePresenter() {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void loadPage(int pageNum, int status) {
        // The page number is turned into the server's page index by the base class's page manager
        // before the request. The status filter is sent as given.
        put(StoreApiRepository.getInstance().getMallOrderList(status, getPageManager().getPageIndex(pageNum), 10)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNum))
                .subscribe(result -> updatePageItems(pageNum, result), ListPagePresenter::showListError)
        );
    }

    private void updatePageItems(int pageNum, List results) throws Exception {
        // Page 1 clears the old orders so a refresh does not keep stale rows. Other pages append.
        if (pageNum == 1) {
            mItems.clear();
        }
        mItems.addAll(results);
        mAdapter.notifyDataSetChanged();
    }

    private static void showListError(Throwable throwable) throws Exception {
        ToastUtils2.showMessage(throwable.getMessage());
    }

    public void fetchCategory(String id) {
        // Despite the method name, this posts cancelPersonOrder for the id. On success only
        // onRefreshEventFirst(id) is called, with no toast.
        put(StoreApiRepository.getInstance().cancelPersonOrder(id)
                .compose(loadingTransformer())
                .subscribe(result -> onFirstResult(id, result), ListPagePresenter::showAddError)
        );
    }

    private void onFirstResult(String id, BasicResponse response) throws Exception {
        // The response body is ignored; only the id is forwarded to the view.
        getV().onRefreshEventFirst(id);
    }

    private static void showAddError(Throwable throwable) throws Exception {
        ToastUtils2.showMessage(throwable.getMessage());
    }

    public void fetchDetail(String id) {
        // Posts confirmReceipt for the id. On success only onRefreshEventSecond(id) is called.
        put(StoreApiRepository.getInstance().confirmReceipt(id)
                .compose(loadingTransformer())
                .subscribe(result -> onSecondResult(id, result), ListPagePresenter::showRemoveError)
        );
    }

    private void onSecondResult(String id, BasicResponse response) throws Exception {
        getV().onRefreshEventSecond(id);
    }

    private static void showRemoveError(Throwable throwable) throws Exception {
        ToastUtils2.showMessage(throwable.getMessage());
    }

    public void fetchStatus(String bodyStatus) {
        // The string is sent to deleteStoreOrder. On success the same string is passed back to
        // onRefreshEventThird.
        put(StoreApiRepository.getInstance().deleteStoreOrder(bodyStatus)
                .compose(loadingTransformer())
                .subscribe(result -> onThirdResult(bodyStatus, result), ListPagePresenter::showEditError)
        );
    }

    private void onThirdResult(String bodyStatus, BasicResponse response) throws Exception {
        getV().onRefreshEventThird(bodyStatus);
    }

    private static void showEditError(Throwable throwable) throws Exception {
        ToastUtils2.showMessage(throwable.getMessage());
    }
}
