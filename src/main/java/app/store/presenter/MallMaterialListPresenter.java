/*
 * Runs a mall material list activity. It loads tag data by type and hands the whole response to
 * the view. It also loads pages of the factory list filtered by city, coordinates and sort order,
 * and passes each page to the view with its page number. The view, not this presenter, merges the
 * pages.
 */
package app.store.presenter;

import com.solvirio.and.R;
import android.util.Log;

import com.solvirio.and.module.custom_store.activity.MallMaterialListActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

public class MallMaterialListPresenter extends BasePresenterWithAdapter<MallMaterialListActivity> {

    /**
     * pageSize is public and read on every request, so changing it affects the next page loaded.
     */
    public int pageSize = 10;

    public MallMaterialListPresenter() {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    /**
     * Errors here are logged and shown to the user.
     */
    public void loadMaterial(int type) {
        // No loading transformer is used here. The full BasicResponse, not its results, is passed
        // to showTags.
        put(StoreApiRepository.getInstance().getEmployeeNames(type)
                .subscribe(this::handleMaterialResponse, error -> {
                    Log.d("TAG", "getCity: ", error);
                    ToastUtils.showShort(error.getMessage());
                }));
    }

    private void handleMaterialResponse(BasicResponse response) throws Exception {
        (getV()).showTags(response);
    }

    public void loadFilteredMaterials(int pageNum, String cityName, double buttonX, double buttonY, String sort) {
        // The fixed value 3 is always sent as the sixth argument. loadingTransformer is given the
        // page number, unlike the no-argument form used elsewhere.
        put(StoreApiRepository.getInstance().getFactoryList(getPageManager().getPageIndex(pageNum), pageSize, cityName, buttonX, buttonY, 3, sort)
                .compose(loadingTransformer(pageNum))
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNum))
                .subscribe(result -> appendMaterials(pageNum, result), MallMaterialListPresenter::showMaterialError)
        );
    }

    /**
     * Unlike the adapter presenters that clear and append mItems, this one does not touch mItems.
     * It forwards the page number so the view can decide whether to replace or append.
     */
    private void appendMaterials(int pageNum, List processList) throws Exception {
        (getV()).showFactories(pageNum, processList);
    }

    private static void showMaterialError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
