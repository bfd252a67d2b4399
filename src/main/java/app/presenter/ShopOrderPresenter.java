/*
 * Backs a fragment list with three loaders that fill one shared item list and adapter, plus two
 * actions that change an entry's settled-in state. Each loader requests pageSize items at the page
 * manager's index, unwraps and pages the results, then clears the list on page 1 and appends
 * otherwise. Whichever loader returns a page 1 therefore replaces what another loader showed.
 * After either action completes, the fragment reloads its data, and every error becomes a short
 * toast.
 */
package app.presenter;

import com.solvirio.and.R;
import app.fragment.PeltaLiaListFragment;
import app.network.StoreApiRepository;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.List;

public class ShopOrderPresenter extends BasePresenterWithAdapter<PeltaLiaListFragment> {

    public int pageSize = 10;

    {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void saveOrder(String storeClientListId, String type) {
        // When this apply request completes, the view reloads without the response being checked
        // or its message shown.
        put(StoreApiRepository.getInstance().applySettledIn(storeClientListId, type)
                .compose(this.loadingTransformer())
                .subscribe(response -> onActionDone(response), ShopOrderPresenter::toastSaveError));

    }

    private void onActionDone(BasicResponse response) throws Exception {
        getV().reloadData();
    }

    public static void toastSaveError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * @param page      页码
     */
    public void loadOrderList(int page, String orderBy, String keyword) {
        // keyword and orderBy go straight into the request along with a fixed value of 1; only
        // this loader passes the page to the loading transformer.
        put(StoreApiRepository.getInstance().getPeltaLiaList(getPageManager().getPageIndex(page), pageSize,keyword,1,orderBy)
                .compose(this.loadingTransformer(page))
                .map(BasicResponse::getResults)
                .map(this.pageFunction(page))
                .subscribe(list -> showOrderList(page, list), ShopOrderPresenter::toastOrderListError));

    }

    private void showOrderList(int page, List list) throws Exception {
        // Page 1 clears the list shared by all three loaders; for example, loading page 1 here
        // after two pages from another loader drops those 20 items.
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public static void toastOrderListError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void loadStatus(int page, int statusNum) {
        // The status number is sent in its string form, so 3 becomes "3".
        put(StoreApiRepository.getInstance().getStoreListByName(String.valueOf(statusNum), getPageManager().getPageIndex(page), pageSize)
                .compose(this.loadingTransformer())
                .map(BasicResponse::getResults)
                .map(this.pageFunction(page))
                .subscribe(list -> showStatusList(page, list), ShopOrderPresenter::toastStatusError));
    }

    private void showStatusList(int page, List list) throws Exception {
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public static void toastStatusError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void loadRecords(int currPage, int storeCategoryFour, int storeSort) {
        // The category number is sent as a string, while the sort value stays an int.
        put(StoreApiRepository.getInstance().getStoreListByCategory(String.valueOf(storeCategoryFour)
                , getPageManager().getPageIndex(currPage), pageSize, storeSort)
                .compose(this.loadingTransformer())
                .map(BasicResponse::getResults)
                .map(this.pageFunction(currPage))
                .subscribe(list -> showRecordList(currPage, list), ShopOrderPresenter::toastRecordError));
    }

    private void showRecordList(int page, List list) throws Exception {
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public static void toastRecordError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void submitOrder(int position, String storeClientId, String levelNumber) {
        // Unlike saveOrder, a completed cancel first toasts the server's result message and then
        // reloads.
        put(StoreApiRepository.getInstance()
                .cancelSettledIn(position, storeClientId, levelNumber)
                .compose(this.loadingTransformer())
                .subscribe(response -> onSubmitSuccess(response), ShopOrderPresenter::toastSubmitError));
    }

    private void onSubmitSuccess(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
        getV().reloadData();
    }

    public static void toastSubmitError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
