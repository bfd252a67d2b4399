/*
 * Keeps a paged customer list in the inherited adapter. Page 1 replaces mItems and later pages
 * append to it. After each successful load the view is told to finish its refresh; a failure shows
 * the error message as a toast.
 */
package app.presenter;

import com.solvirio.and.module.measure_master.activity.MasterCustomerManagerActivity;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import util.ToastUtils2;

public class CustomerManagerPresenter extends BasePresenterWithAdapter<MasterCustomerManagerActivity> {
    public int pageSize = 10;

    public void loadCustomers(int page) {
        // Requests page getPageIndex(page) with pageSize rows and wraps the request in
        // loadingTransformer.
        put(StoreApiRepository.getInstance().getCustomerList(getPageManager().getPageIndex(page), pageSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(result -> onCustomersLoaded(page, result),
                        CustomerManagerPresenter::toastCustomersError));
    }

    private void onCustomersLoaded(int page, List result) throws Exception {
        // Clearing on page 1 stops a refresh from stacking the new rows on top of the old ones.
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(result);
        mAdapter.notifyDataSetChanged();
        // finishRefresh runs only on success; the error path shows a toast and does not call it.
        getV().finishRefresh();
    }

    public static void toastCustomersError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void searchCustomers(String keyword) {
    }
}
