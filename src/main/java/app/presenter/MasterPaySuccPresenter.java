/*
 * Fetches one order's details and passes them to the payment-success screen, or shows the error
 * message as a toast.
 */
package app.presenter;

import com.solvirio.and.bean.MallOrderDetailsBean;
import com.solvirio.and.module.measure_master.activity.MasterPaySuccActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import util.ToastUtils2;

public class MasterPaySuccPresenter extends BasePresenter<MasterPaySuccActivity> {
    public void loadOrderDetails(String storeOrderId) {
        // No map step is used here; the whole response reaches showOrderDetails, which casts its
        // results to MallOrderDetailsBean.
        put(StoreApiRepository.getInstance().getOrderDetails(storeOrderId)
                .compose(loadingTransformer())
                .subscribe(this::showOrderDetails, MasterPaySuccPresenter::toastOrderError));
    }

    private void showOrderDetails(BasicResponse basicResponse) throws Exception {
        getV().showPayInfo((MallOrderDetailsBean) basicResponse.getResults());
    }

    public static void toastOrderError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
