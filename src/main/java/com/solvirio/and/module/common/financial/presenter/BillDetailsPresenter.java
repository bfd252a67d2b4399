/*
 * Fetches one bill's details by id through ApiModel, with the loading transformer applied while
 * the request runs. It unwraps the response results and hands them to the activity's showBill, and
 * any error shows its message as a toast.
 */
package com.solvirio.and.module.common.financial.presenter;

import com.solvirio.and.module.common.financial.activity.BillDetailsActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class BillDetailsPresenter extends BasePresenter<BillDetailsActivity> {
    public void GetBillDetail(String billId) {
        put(ApiModel.getInstance()
                .GetBillDetail(billId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> getV().showBill(bean), e -> ToastUtils2.show(e.getMessage()))
        );
    }
}
