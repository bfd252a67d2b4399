/*
 * Searches goods by a sort field name and a sort type, one page of pageSize items at a time, and
 * shows them in the fragment's adapter. Page 1 replaces the shown items and later pages append;
 * errors become short toasts.
 */
package app.presenter;

import app.fragment.GoodsListFragment;
import app.network.StoreApiRepository;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.List;

public class ItemListPresenter extends BasePresenterWithAdapter<GoodsListFragment> {
    public int pageSize = 10;

    /**
     * currentPage is converted to the request's page index and is also passed to pageFunction and
     * showItems, so one value drives both paging and clearing.
     */
    public void loadItems(String orderByName, int currentPage, int sortType) {
        put(StoreApiRepository.getInstance().searchGoods(orderByName, getPageManager().getPageIndex(currentPage), pageSize, sortType)
                .compose(this.loadingTransformer())
                .map(BasicResponse::getResults)
                .map(this.pageFunction(currentPage))
                .subscribe(list -> showItems(currentPage, list), ItemListPresenter::toastError));
    }

    private void showItems(int page, List list) throws Exception {
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public static void toastError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
