/*
 * Runs a factory list fragment. It loads pages of factories filtered by business type, sort order
 * and city, with page size pageSize. Page 1 replaces the adapter's items and later pages append to
 * them. Failures only show the error message.
 */
package app.store.presenter;

import com.solvirio.and.R;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import app.peltalia.fragment.FactoryListFragment;

public class StorePagePresenter extends BasePresenterWithAdapter<FactoryListFragment> {

    /**
     * pageSize is public and read on each call to loadPage.
     */
    public int pageSize = 10;

    public StorePagePresenter() {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void loadPage(int pageNum, int jingyingType, String sortWay, String cityName) {
        // The coordinates are always sent as 0 and 0. loadingTransformer is given the page number.
        put(StoreApiRepository.getInstance().getFactoryList(getPageManager().getPageIndex(pageNum), pageSize, sortWay, 0, 0, jingyingType, cityName)
                .compose(loadingTransformer(pageNum))
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNum))
                .subscribe(processList -> updatePage(pageNum, processList), StorePagePresenter::showPageError)
        );

    }

    private void updatePage(int pageNum, List list) throws Exception {
        // For example, loading page 1 with 10 factories leaves 10 items, and loading page 2 with
        // 10 more makes 20.
        if (pageNum == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private static void showPageError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

}
