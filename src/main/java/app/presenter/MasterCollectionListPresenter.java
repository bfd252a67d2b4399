/*
 * Loads the user's collection list page by page into the base class's adapter-backed item list.
 * Page 1 replaces the items and later pages append, and after each page the view is told loading
 * has finished.
 */
package app.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.activity.MasterCollectionListActivity;
import com.allavex.common.base.BasePresenterWithAdapter;

import app.network.StoreApiRepository;

import java.util.List;

import util.ToastUtils2;

public class MasterCollectionListPresenter extends BasePresenterWithAdapter<MasterCollectionListActivity> {

    /**
     * Items requested per page. It is public, so a caller can change it before loading.
     */
    public int pageSize = 10;

    public MasterCollectionListPresenter() {
        // Runs after the superclass constructor, which has to have created mAdapter. The layout is
        // what the adapter shows when there are no items.
        mAdapter.setEmptyView(R.layout.item_measure_assistant_collection);
    }

    public void loadPage(int pageIndex) {
        // The page manager translates pageIndex for the request, while the raw value goes to
        // onPageLoaded, which compares it with 1.
        put(StoreApiRepository.getInstance().getCollectionList(getPageManager().getPageIndex(pageIndex), pageSize)
                .compose(loadingTransformer())
                .map(response -> response.getResults())
                .map(pageFunction(pageIndex))
                .subscribe(storeCollectionBeans -> onPageLoaded(pageIndex, storeCollectionBeans), throwable -> showError(throwable)));
    }

    private void onPageLoaded(int pageIndex, List storeCollectionBeans) throws Exception {
        // Page 1 counts as a refresh, so old items are dropped before the new ones are added.
        if (pageIndex == 1) {
            mItems.clear();
        }
        mItems.addAll(storeCollectionBeans);
        mAdapter.notifyDataSetChanged();
        getV().finishLoading();
    }

    public static void showError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
