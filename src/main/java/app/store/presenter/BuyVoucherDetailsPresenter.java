package app.store.presenter;

import com.solvirio.and.module.custom_store.activity.BuyVoucherDetailsActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import com.solvirio.and.net.ApiModel;

import java.util.List;

import util.ToastUtils2;

public class BuyVoucherDetailsPresenter extends BasePresenter<BuyVoucherDetailsActivity> {
    /**
     * Not paged: the whole list of the voucher's goods goes to the view in one call, and a
     * failure only shows a toast.
     */
    public void loadVoucherDetails(String cardTicketId) {
        put(ApiModel.getInstance()
                .getGoodsBelowVoucher(cardTicketId)
                .map(BasicResponse::getResults)
                .subscribe(this::showVouchers, BuyVoucherDetailsPresenter::showLoadError));
    }

    private void showVouchers(List data) throws Exception {
        getV().showGoods(data);
    }

    public static void showLoadError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
