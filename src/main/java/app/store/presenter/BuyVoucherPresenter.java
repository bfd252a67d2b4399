/*
 * Loads one page of vouchers filtered by a name, ten per request, and hands the results to the
 * activity; any failure becomes a short toast of the error message.
 */
package app.store.presenter;

import com.solvirio.and.module.custom_store.activity.BuyVoucherActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

public class BuyVoucherPresenter extends BasePresenter<BuyVoucherActivity> {

    private void showPage(int page, List list) throws Exception {
        getV().showVouchers(page, list);
    }

    public static void showError(Throwable t) throws Exception {
        ToastUtils.showShort(t.getMessage());
    }

    public void loadPage(int page, String name) {
        // The page number is turned into a request index by the page manager, the results pass
        // through pageFunction(page) before showPage, and the subscription is handed to put.
        put(StoreApiRepository.getInstance().getStoreVoucherListByUser(name, getPageManager().getPageIndex(page), 10)
                .compose(loadingTransformer(page))
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(list -> showPage(page, list),
                        e -> showError(e)));
    }
}
