/*
 * Runs a master customer list fragment. It searches customers by keyword, 10 per page, and merges
 * the results into the adapter's items. Page 1 replaces the list and other pages append to it. On
 * success the view's loading indicator is hidden; a failure only shows the error message.
 */
package app.store.presenter;

import com.solvirio.and.R;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import app.peltalia.fragment.MasterCustomerListFragment;

import util.ToastUtils2;

public class PagedAdapterPresenter extends BasePresenterWithAdapter<MasterCustomerListFragment> {

    public PagedAdapterPresenter() {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void loadPage(int pageNum, String keyword) {
        // No loadingTransformer is used. The loading state is ended by hideLoading in
        // appendPageItems.
        put(StoreApiRepository.getInstance().searchCustomerList(getPageManager().getPageIndex(pageNum), 10, keyword)
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNum))
                .subscribe(result -> appendPageItems(pageNum, result), PagedAdapterPresenter::showPageError)
        );
    }

    private static void showPageError(Throwable throwable) throws Exception {
        ToastUtils2.showMessage(throwable.getMessage());
    }

    private void appendPageItems(int pageNum, List processList) throws Exception {
        // Clearing on page 1 makes a new search or a refresh replace the old results instead of
        // adding to them.
        if (pageNum == 1) {
            mItems.clear();
        }
        mItems.addAll(processList);
        mAdapter.notifyDataSetChanged();
        getV().hideLoading();
    }
}
