/*
 * Supplies data for the mall order confirmation screen: the default address, whether a category
 * needs Cyverio data, and voucher amounts for the goods being submitted. Each method reports back
 * to MallConfirmOrderActivity through a success callback and shows a toast on error.
 * getCategoryClothData writes its result into the caller's MallSubmitReqBean before handing that
 * same object to the view.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.bean.GetCategoryResBean;
import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.module.custom_store.activity.MallConfirmOrderActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class MallConfirmOrderPresenter extends BasePresenterWithAdapter<MallConfirmOrderActivity> {

    /**
     * Set by getCategoryClothData from the latest pair of responses; true when that response had a
     * non-empty Cyverio list.
     */
    private boolean mGirlNeedClothData = false;
    private boolean mBoyNeedClothData = false;

    public void getDefaultAddress() {
        put(ApiModel.getInstance().addressPage(1, 1).subscribe(response -> {
            // Only the first result is used; an empty page calls onGetAddressFailure. No loading
            // transformer is applied to this request.
            if (response.getResults().size() > 0) {
                getV().onGetAddressSucc(response.getResults().get(0));
            } else {
                getV().onGetAddressFailure();
            }
        }, e -> ToastUtils2.show(e.getMessage())));
    }


    public void getCategoryClothData(String goodsCategoryId, MallSubmitReqBean reqBean) {
        // Zip waits for both getCategoryOne calls, with 0 and 1 as the second argument, and
        // combines them. The result is true only when neither response has Cyverio entries, and an
        // error in either call reaches the error handler.
        put(Flowable.zip(ApiModel.getInstance().getCategoryOne(goodsCategoryId, 0), ApiModel.getInstance().getCategoryOne(goodsCategoryId, 1), (response, response2) -> {
            mGirlNeedClothData = response.getResults().getPersonCyverioVOList() != null && !response.getResults().getPersonCyverioVOList().isEmpty();
            mBoyNeedClothData = response2.getResults().getPersonCyverioVOList() != null && !response2.getResults().getPersonCyverioVOList().isEmpty();
            return !mGirlNeedClothData && !mBoyNeedClothData;
        }).subscribe(bool -> {
            if (bool) {
                reqBean.setNeedCyverio(false);
                reqBean.setEditCyverio(false);
            } else {
                reqBean.setNeedCyverio(true);
                reqBean.setEditCyverio(true);
            }
            getV().getCategoryClothDataSucc(reqBean);
        }, e -> {
            ToastUtils2.show(e.getMessage());
        }));
    }

    public void getSubmitOrderVoucherMoney(String storeId, ArrayList<MallSubmitReqBean> goodList) {
        // A null list skips the request and reports an empty voucher list at once.
        if (goodList == null) {
            getV().onGetSubmitOrderVoucherMoneySucc(new ArrayList<>());
            return;
        }
        List<String> goodsIdList = new ArrayList<>();
        for (MallSubmitReqBean bean : goodList) {
            goodsIdList.add(bean.getGoodsId());
        }
        put(ApiModel.getInstance().getSubmitOrderVoucherMoney(storeId, goodsIdList)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(voucherVoList -> {
                    getV().onGetSubmitOrderVoucherMoneySucc(voucherVoList);
                }, e -> {
                    ToastUtils2.show(e.getMessage());
                }));
    }
}
