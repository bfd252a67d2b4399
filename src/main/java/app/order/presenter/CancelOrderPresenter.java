/*
 * Validates a cancel-and-refund request from the cancel screen and sends it as either a store or a
 * personal refund. On success the screen is closed with a result; on failure the error message is
 * toasted.
 */
package app.order.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.order.custom_store_order_manager.activity.CancelOrderActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import io.reactivex.Flowable;

import util.ToastUtils2;

public class CancelOrderPresenter extends BasePresenter<CancelOrderActivity> {
    public void cancelOrder(String orderId, double price, String orderDes, int reason, String cancelReason, int refundType) {
        // Checks run in order and stop at the first failure, each showing a toast: first an empty
        // refund description, then reason 0, meaning no reason was selected.
        if (TextUtils.isEmpty(orderDes)) {
            ToastUtils2.show("请输入退款说明");
            return;
        }
        if (reason == 0) {
            ToastUtils2.show("请选择取消原因");
            return;
        }
        // Reason 4 also needs a typed cancel reason before anything is sent.
        if (reason==4){
            if (TextUtils.isEmpty(cancelReason)){
                ToastUtils2.show("请输入取消原因");
                return;
            }
        }
        Flowable<BasicResponse<Object>> ccc;
        // refundType 0 picks the store refund call; any other value picks the personal one, with
        // the same arguments.
        if (refundType == 0) {
            ccc = StoreApiRepository.getInstance().applyStoreRefund(orderId, price, orderDes, reason, cancelReason);
        } else {
            ccc = StoreApiRepository.getInstance().applyPersonRefund(orderId,price,orderDes,reason,cancelReason);
        }
        put(
                ccc
                        .compose(loadingTransformer())
                        .subscribe(this::onCancelSucceeded,CancelOrderPresenter::showCancelError));
    }

    private void onCancelSucceeded(BasicResponse base) throws Exception {
        getV().finishWithResult();
    }

    public static void showCancelError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
