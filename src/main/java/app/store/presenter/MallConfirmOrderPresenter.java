/*
 * Supplies the mall order confirmation screen with three things. It loads the first address from
 * the user's address list and the vouchers usable for the chosen goods. For each submit item it
 * fetches the category's measurement list for type values 0 and 1 together. It records in two
 * public flags whether each list is non-empty, and marks the item as needing measurements when
 * either one is. An item reaches the view only after that check, so a failed request leaves it
 * out. Errors are shown as toasts.
 */
package app.store.presenter;

import com.solvirio.and.bean.GetCategoryResBean;
import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.module.custom_store.activity.MallConfirmOrderActivity;
import com.solvirio.and.module.measure_master.bean.AddressPageResBean;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

import util.ToastUtils2;

public class MallConfirmOrderPresenter extends BasePresenterWithAdapter<MallConfirmOrderActivity> {

    /**
     * Both flags are set as a side effect of checkCyverioConfig and stay false until its first
     * result arrives.
     */
    public boolean hasPersonCyverio = false;
    /**
     * Every later check overwrites both flags, so with several items they describe the check that
     * finished last.
     */
    public boolean hasCategoryCyverio = false;

    /**
     * Calls getAddressPage with (1, 1). Only the first entry of the returned list is shown, and an
     * empty list clears the address.
     */
    public void loadAddress() {
        put(StoreApiRepository.getInstance()
                .getAddressPage(1, 1)
                .subscribe(this::onAddressLoaded,
                        MallConfirmOrderPresenter::onAddressError));
    }

    private void onAddressLoaded(BasicResponse<List<AddressPageResBean>> basicResponse) {
        if (basicResponse.getResults().size() > 0) {
            getV().showAddress(basicResponse.getResults().get(0));
        } else {
            getV().clearAddress();
        }
    }

    private static void onAddressError(Throwable throwable) {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * A null item list skips the request and gives the view an empty list. An empty but non-null
     * list still sends a request with no ids. Goods ids are collected in item order.
     */
    public void loadGoodsInfo(String storeId, ArrayList<MallSubmitReqBean> items) {
        if (items == null) {
            getV().updateVoucherVisibility(new ArrayList<>());
            return;
        }
        List<String> goodsIds = new ArrayList<>();
        for (MallSubmitReqBean bean : items) {
            goodsIds.add(bean.getGoodsId());
        }
        put(StoreApiRepository.getInstance()
                .getUserVoucherList(storeId, goodsIds)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onGoodsInfoLoaded,
                        MallConfirmOrderPresenter::onGoodsInfoError));
    }

    private void onGoodsInfoLoaded(List data) {
        getV().updateVoucherVisibility(data);
    }

    private static void onGoodsInfoError(Throwable throwable) {
        ToastUtils2.show(throwable.getMessage());
    }

    public void loadCyverioConfig(String categoryId, MallSubmitReqBean submitBean) {
        put(Flowable.zip(StoreApiRepository.getInstance()
                        .getCategoryByType(categoryId, 0),
                StoreApiRepository.getInstance()
                        .getCategoryByType(categoryId, 1),
                this::checkCyverioConfig)
                .subscribe(noCyverioConfig -> applyCyverioConfig(submitBean, noCyverioConfig),
                        MallConfirmOrderPresenter::onCyverioConfigError));
    }


    /**
     * Runs as the zip combiner and returns true only when both lists are null or empty. Example:
     * an empty person list and a category list with 2 entries set hasPersonCyverio false and
     * hasCategoryCyverio true. The result is false, so the item is marked as needing measurements.
     */
    private Boolean checkCyverioConfig(BasicResponse<GetCategoryResBean> personCyverio,
                                       BasicResponse<GetCategoryResBean> categotyCyverio) throws Exception {
        hasPersonCyverio = personCyverio.getResults().getPersonCyverioVOList() != null
                && !personCyverio.getResults().getPersonCyverioVOList().isEmpty();
        hasCategoryCyverio = categotyCyverio.getResults().getPersonCyverioVOList() != null
                && !categotyCyverio.getResults().getPersonCyverioVOList().isEmpty();
        return !hasPersonCyverio && !hasCategoryCyverio;
    }

    private void applyCyverioConfig(MallSubmitReqBean bean, Boolean noCyverioConfig) throws Exception {
        // needCyverio and editCyverio always take the same value. The item is added to the view
        // only after this runs.
        if (noCyverioConfig) {
            bean.setNeedCyverio(false);
            bean.setEditCyverio(false);
        } else {
            bean.setNeedCyverio(true);
            bean.setEditCyverio(true);
        }
        getV().addSubmitItem(bean);
    }

    private static void onCyverioConfigError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
