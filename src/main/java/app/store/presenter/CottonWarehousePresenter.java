/*
 * Presenter for a paged cotton list shown through the inherited adapter, plus a submit call that
 * sends names to the deleteCotton endpoint. Loaded pages replace or extend mItems and end the
 * activity's refresh. Submit results toast and make the activity reload its first page.
 */
package app.store.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.activity.CottonWarehouseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;
import com.solvirio.and.net.ApiModel;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.List;

public class CottonWarehousePresenter extends BasePresenterWithAdapter<CottonWarehouseActivity> {
    /**
     * Read on each loadPage call, so a change applies to the next request.
     */
    public int pageSize = 10;

    public CottonWarehousePresenter() {
        // layout resource id
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public static void showResultMessage(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
    }

    private void showErrorAndFinish(Throwable t) throws Exception {
        ToastUtils.showShort(t.getMessage());
        getV().reloadFirstPage();
    }

    /**
     * The single string is wrapped in a one-element list and serialized to JSON, e.g. "a" becomes
     * ["a"]. Both success and failure toast and reload the first page.
     */
    public void submitNames(String names) {
        List<String> t = new ArrayList<>();
        t.add(names);
        put(ApiModel.getInstance().deleteCotton(new Gson().toJson(t))
                .compose(loadingTransformer())
                .subscribe(response -> { showResultMessage(response); getV().reloadFirstPage(); },
                        e -> showErrorAndFinish(e)));
    }

    private void addPage(int page, List model) throws Exception {
        // Page 1 replaces the list and later pages append; for example, loading page 1 and then
        // page 2 leaves both pages' items in mItems.
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(model);
        mAdapter.notifyDataSetChanged();
        getV().finishRefreshing();
    }

    public static void showLoadError(Throwable t) throws Exception {
        ToastUtils.showShort(t.getMessage());
    }

    public void loadPage(int page) {
        // addPage is not reached on failure, so the error handler has to call finishRefreshing
        // itself to end the refresh after a failed load.
        put(StoreApiRepository.getInstance().getCottonList(getPageManager().getPageIndex(page), pageSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(list -> addPage(page, list),
                        e -> { showLoadError(e); getV().finishRefreshing(); }));
    }

}
