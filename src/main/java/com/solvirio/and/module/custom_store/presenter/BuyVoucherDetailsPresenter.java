/*
 * Loads the goods attached to a card ticket id and passes the unwrapped list to the activity's
 * onGetGoodsListSucc. A failure is shown through ToastUtils2, and no loading transformer is
 * applied.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.activity.BuyVoucherDetailsActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class BuyVoucherDetailsPresenter extends BasePresenter<BuyVoucherDetailsActivity> {
    public void getGoodsList(String cardTicketId) {
        put(ApiModel.getInstance()
            .getGoodsBelowVoucher(cardTicketId)
            .map(BasicResponse::getResults)
            .subscribe(
                goodsBelowVoucherResBeans -> getV().onGetGoodsListSucc(
                    goodsBelowVoucherResBeans),
                throwable -> ToastUtils2.show(throwable.getMessage())));
    }
}
