/*
 * Runs the network calls behind the cooperation list. It loads store list pages into the adapter
 * items it shares with CooperateListFragment, and it sends accept, reject and remove requests.
 * Each call goes through loadingTransformer, and its subscription is handed to put. Page mode 1
 * replaces the items and any other mode appends to them. After accept, reject or remove succeed,
 * and also when accept fails, it calls the view's refresh to reload page one. Other failures only
 * show the throwable's message.
 */
package com.solvirio.and.module.common.cooperateManager;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GetPeltaLiaListResBean;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

public class CooperatePresenter extends BasePresenterWithAdapter<CooperateListFragment> {
    {
        // Instance initializer: sets the adapter's empty-state layout once for each presenter.
        mAdapter.setEmptyLayout(R.layout.fragment_user_empty_refresh);
    }

    /**
     * Number of items asked for per page, sent with each list query.
     */
    public int pageSize = 10;

    /**
     * The fragment calls this with status 1 to end a cooperation. On success the server's result
     * message is shown, then the list reloads.
     */
    public void updateCooperateStatus(int storeStatus, String storeStoreId, String storeStatusRemark) {
        put(StoreApiRepository.getInstance().cancelSettledIn(storeStatus, storeStoreId, storeStatusRemark)
                .compose(loadingTransformer())
                .subscribe(this::onPassSuccess, CooperatePresenter::toastListError));
    }

    private void onPassSuccess(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
        getV().refresh();
    }

    public void loadList(int pageMode, int requestStatus, int mReqType) {
        // requestStatus is sent as a string, so 1 becomes "1". The page index comes from the page
        // manager for this mode, and pageFunction(pageMode) runs on the results before
        // onListLoaded.
        put(StoreApiRepository.getInstance().getStoreListByCategory(requestStatus + "", getPageManager().getPageIndex(pageMode), pageSize, mReqType)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(pageMode))
                .subscribe(s -> onListLoaded(pageMode, s), CooperatePresenter::toastPageError)
        );
    }

    public static void toastPageError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private void onListLoaded(int pageMode, List<GetPeltaLiaListResBean> rList) throws Exception {
        // page mode 1 reloads from the first page
        if (pageMode == 1) {
            mItems.clear();
        }
        mItems.addAll(rList);
        mAdapter.notifyDataSetChanged();
        // Called after every successful load, even an empty one, so the indicators stop.
        getV().refreshData();
    }

    public static void toastListError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void confirmCooperateRequest(String storeStoreId) {
        put(StoreApiRepository.getInstance().agreeSettledIn(storeStoreId).compose(loadingTransformer())
                .subscribe(this::onRefreshSuccess, this::onRefreshError));
    }

    /**
     * A failed accept still reloads the list. Failed reject and remove requests only show a toast.
     */
    private void onRefreshError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
        getV().refresh();
    }

    /**
     * A successful accept shows no message; the reloaded list shows the change.
     */
    private void onRefreshSuccess(BasicResponse response) throws Exception {
        getV().refresh();
    }

    public void submitRejection(String storeStoreId, String reason) {
        put(StoreApiRepository.getInstance().refuseSettledIn(storeStoreId, reason)
                .compose(loadingTransformer())
                .subscribe(this::onSubmitSuccess, CooperatePresenter::toastError));
    }

    public static void toastError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Shows the server's message for a rejection, then reloads page one.
     */
    private void onSubmitSuccess(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
        getV().refresh();
    }
}
