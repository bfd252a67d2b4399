/*
 * Fetches one store's goods detail for a goods id and passes the resulting list to the voucher
 * details activity. On failure it shows a toast with the error message.
 */
package app.store.presenter;

import com.solvirio.and.module.custom_store.activity.BuyVoucherDetailsActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import util.ToastUtils2;

public class BuyVoucherDetailsPresenter extends BasePresenter<BuyVoucherDetailsActivity> {
    public void loadVoucherDetails(String goodsId) {
        // The response is unwrapped to its results before the view sees them, and the list is
        // passed on untyped.
        put(StoreApiRepository.getInstance()
                .getGoodsDetailByStore(goodsId)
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
