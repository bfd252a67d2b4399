/*
 * Runs paged goods searches for the mall search screen, either by keyword or by category, with ten
 * items per page and a sort code. Both searches convert the page number through the page manager
 * and pass the results through pageFunction. They then hand the results, with the page number, to
 * separate activity methods.
 */
package app.store.presenter;

import com.solvirio.and.module.custom_store.activity.MallSearchGoodsActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

public class MallSearchGoodsPresenter extends BasePresenterWithAdapter<MallSearchGoodsActivity> {

    public void searchByKeyword(String key, int pageNo, int sort) {
        // pageNo is captured in the lambda so the view receives the page the list belongs to. The
        // loading transformer is also given pageNo.
        put(StoreApiRepository.getInstance()
                .searchGoods(key, getPageManager().getPageIndex(pageNo), 10, sort)
                .compose(loadingTransformer(pageNo))
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNo))
                .subscribe(r -> showKeywordResult(pageNo, r)
                        , MallSearchGoodsPresenter::showKeywordError));
    }

    private void showKeywordResult(int pageNo, List results) throws Exception {
        getV().showGoodsList(results, pageNo);
    }

    public static void showKeywordError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void searchByCategory(int pageNo, String categoryId, int sort) {
        put(StoreApiRepository.getInstance()
                .getFactoryListByType(getPageManager().getPageIndex(pageNo), 10, sort, categoryId, null)
                .compose(loadingTransformer(pageNo))
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNo))
                .subscribe(r -> showCategoryResult(pageNo, r)
                        , MallSearchGoodsPresenter::showCategoryError));
    }

    private void showCategoryResult(int pageNo, List r) throws Exception {
        getV().showFactoryList(r, pageNo);
    }

    public static void showCategoryError(Throwable r) throws Exception {
        ToastUtils.showShort(r.getMessage());
    }

}
