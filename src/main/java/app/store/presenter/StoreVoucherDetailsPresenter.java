/*
 * Presenter for a voucher detail page that loads the voucher's details and deletes the voucher. It
 * also pages the voucher's buy records twenty at a time into the inherited adapter while reporting
 * their total count. The details and delete calls apply no loading transformer, and every failure
 * toasts the error message.
 */
package app.store.presenter;

import com.solvirio.and.bean.StoreVoucherDetailsBean;
import com.solvirio.and.module.custom_store.activity.StoreVoucherDetailsActivity;
import com.solvirio.and.net.ApiModel;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import util.ToastUtils2;

public class StoreVoucherDetailsPresenter extends BasePresenterWithAdapter<StoreVoucherDetailsActivity> {

    /**
     * Returns the response unchanged so the total count reaches the activity before the results
     * are unpacked.
     */
    private <T> BasicResponse<T> updateSumCount(BasicResponse<T> response) throws Exception {
        getV().showCount(response.getSumCount());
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
        ToastUtils2.show(t.getMessage());
    }

    public void loadSearchResults(int page, String voucherId, String userId) {
        // Buy records come from ApiModel rather than StoreApiRepository; page 1 clears mItems in
        // addPage and later pages append.
        put(ApiModel.getInstance().getVoucherBuyRecordPage(voucherId, userId, getPageManager().getPageIndex(page), 20)
                .compose(loadingTransformer(page))
                .map(response -> updateSumCount(response))
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(list -> addPage(page, list),
                        e -> showError(e)));
    }

    private void showDetails(BasicResponse response) throws Exception {
        // A null response is ignored; otherwise its results are cast to StoreVoucherDetailsBean.
        if (response != null) {
            getV().showVoucherDetails((StoreVoucherDetailsBean) response.getResults());
        }
    }

    public static void showDetailsError(Throwable t) throws Exception {
        ToastUtils2.show(t.getMessage());
    }

    public void loadDetails(String voucherId) {
        put(StoreApiRepository.getInstance().getStoreVoucherDetails(voucherId)
                .subscribe(response -> showDetails(response),
                        e -> showDetailsError(e)));
    }

    private void finishAction(BasicResponse response) throws Exception {
        // The activity is finished only for a non-null response, and the response content is not
        // read.
        if (response != null) {
            getV().finishWithResult();
        }
    }

    public static void showActionError(Throwable t) throws Exception {
        ToastUtils2.show(t.getMessage());
    }

    /**
     * Sends a delete for the given voucher id; success finishes the activity with a result through
     * finishAction.
     */
    public void submit(String voucherId) {
        put(StoreApiRepository.getInstance().deleteVoucher(voucherId)
                .subscribe(response -> finishAction(response),
                        e -> showActionError(e)));
    }
}
