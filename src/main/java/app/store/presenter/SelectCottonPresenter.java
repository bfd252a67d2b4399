/*
 * Loads two paged lists for the cotton selection screen, one from getGoodsListByStatus and one
 * from getCottonList. Each page goes to its own view callback together with the action. Both
 * requests take the page manager's index for the action and the fixed value 10, and are composed
 * with loadingTransformer(action).
 */
package app.store.presenter;

import com.solvirio.and.module.custom_store.activity.SelectCottonActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

public class SelectCottonPresenter extends BasePresenter<SelectCottonActivity> {

    /**
     * Only this path applies pageFunction(action) to the results before the view sees them.
     */
    public void loadCottonPage(int action) {
        put(StoreApiRepository.getInstance()
                .getGoodsListByStatus(1, 2, getPageManager().getPageIndex(action), 10)
                .compose(loadingTransformer(action))
                .map(BasicResponse::getResults)
                .map(pageFunction(action))
                .subscribe(list -> onCottonPageLoaded(action, list),
                        SelectCottonPresenter::onCottonPageError));
    }

    private void onCottonPageLoaded(int action, List list) {
        (getV()).onGoodsLoaded(action, list);
    }

    private static void onCottonPageError(Throwable it) {
        ToastUtils.showShort(it.getMessage());
    }

    /**
     * Passes the unwrapped list straight to onCottonLoaded, without pageFunction.
     */
    public void loadCottonList(int action) {
        put(StoreApiRepository.getInstance()
                .getCottonList(getPageManager().getPageIndex(action), 10)
                .compose(loadingTransformer(action))
                .map(BasicResponse::getResults)
                .subscribe(pageBean -> onCottonListLoaded(action, pageBean),
                        SelectCottonPresenter::onCottonListError));
    }

    private void onCottonListLoaded(int action, List data) {
        getV().onCottonLoaded(action, data);
    }

    private static void onCottonListError(Throwable exception) {
        ToastUtils.showShort(exception.getMessage());
    }
}
