/*
 * Fetches the category list for a type and a consignment flag and passes the results to the
 * activity's setCategories, toasting the message on failure.
 */
package app.store.presenter;

import com.solvirio.and.module.custom_store.activity.SetOneCategoryActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

public class SetOneCategoryPresenter extends BasePresenter<SetOneCategoryActivity> {

    private void showCategories(List model) throws Exception {
        getV().setCategories(model);
    }

    public static void showError(Throwable t) throws Exception {
        ToastUtils.showShort(t.getMessage());
    }

    public void loadCategories(int type, int consignment) {
        // There is no paging here: the whole results list is handed over at once, behind the
        // loading transformer.
        put(StoreApiRepository.getInstance().getCategoryList(type, consignment)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(list -> showCategories(list),
                        e -> showError(e)));
    }
}
