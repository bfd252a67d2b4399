/*
 * Checks a new voucher request on the client and sends it to the store API, closing the screen
 * with a result once the request succeeds.
 */
package app.store.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.ReqAddVoucherBean;
import com.solvirio.and.module.custom_store.activity.AddVoucherActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

public class AddVoucherPresenter extends BasePresenter<AddVoucherActivity> {
    /**
     * Both amounts must be non-empty before any request is sent. The recharge amount is checked
     * first, then the return amount. The first empty one shows its own toast and stops the method.
     * No format or range check happens here.
     */
    public void addVoucher(ReqAddVoucherBean bean) {
        if (TextUtils.isEmpty(bean.getRechargeAmount())) {
            ToastUtils.showShort("请输入卡券金额");
            return;
        }
        if (TextUtils.isEmpty(bean.getReturnAmout())) {
            ToastUtils.showShort("请输入返现金额");
            return;
        }
        put(StoreApiRepository.getInstance()
                .addVoucher(bean)
                .subscribe(this::onVoucherAdded,
                        AddVoucherPresenter::onAddVoucherError));
    }

    private void onVoucherAdded(BasicResponse basicResponse) {
        getV().finishWithResult();
    }

    private static void onAddVoucherError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
