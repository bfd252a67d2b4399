/*
 * Loads goods of a given status type ten per page into the inherited adapter. It reports the
 * response's total count to the fragment before the page items are unpacked.
 */
package app.store.presenter;

import com.solvirio.and.module.custom_store.fragment.SelfGoodsFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

public class PeltaLiaListPresenter extends BasePresenterWithAdapter<SelfGoodsFragment> {

    /**
     * Returns the response unchanged so it fits inside the map chain; the fragment receives the
     * count for this type as a side effect.
     */
    private <T> BasicResponse<T> updateCount(int type, BasicResponse<T> response) throws Exception {
        getV().notifyChange(type, response.getSumCount());
        return response;
    }

    private void addPage(int page, List list) throws Exception {
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public static void showError(Throwable t) throws Exception {
        ToastUtils.showShort(t.getMessage());
    }

    public void loadPage(int page, int type) {
        // updateCount has to run before getResults, because the sum count is read from the
        // response wrapper and not from the results list.
        put(StoreApiRepository.getInstance().getGoodsListByStatus(type, 1, getPageManager().getPageIndex(page), 10)
                .compose(loadingTransformer(page))
                .map(response -> updateCount(type, response))
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(list -> addPage(page, list),
                        e -> showError(e)));
    }
}
