/*
 * Loads pages of a store's goods list for the mall goods fragment and fills the adapter's item
 * list, either replacing it or appending to it.
 */
package app.store.presenter;

import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import app.peltalia.fragment.MallGoodsListFragment;

import util.ToastUtils2;

public class PagedListPresenter extends BasePresenterWithAdapter<MallGoodsListFragment> {

    public void refreshPage(String storeId, String searchStr, int action) {
        loadPage(storeId, searchStr, action);
    }

    /**
     * The page index comes from getPageManager() for the given action, and the fixed values -2 and
     * 10 are sent as they stand. pageFunction(action) runs on the unwrapped results before
     * onPageLoaded.
     */
    public final void loadPage(String storeId, String searchStr, int action) {
        put(StoreApiRepository.getInstance()
                .getGoodsListByStore(storeId, searchStr, getPageManager().getPageIndex(action), -2, 10)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(action))
                .subscribe(list -> onPageLoaded(action, list),
                        PagedListPresenter::onPageError));
    }

    /**
     * Any other action appends the new items after the existing ones. notifyDataSetChanged redraws
     * the whole list either way.
     */
    private void onPageLoaded(int action, List list) {
        // action 1 reloads the first page
        if (action == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private static void onPageError(Throwable it) {
        ToastUtils2.show(it.getMessage());
    }
}
