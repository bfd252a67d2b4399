/*
 * Loads the current withdrawal account info into the activity and saves new account details. The
 * save checks that the payee name and account are non-empty, toasts and returns at the first blank
 * one, and then sends all five fields. A true result closes the activity, while false or any
 * request error is shown as a toast.
 */
package app.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.common.financial.activity.WithdrawalSettingActivity;
import com.solvirio.and.module.measure_master.bean.ApplyWithdrawResBean;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.solvirio.and.net.ApiModel;

import app.network.StoreApiRepository;

import util.ToastUtils2;

public class WithdrawalSettingPresenter extends BasePresenter<WithdrawalSettingActivity> {

    public void loadWithdrawInfo() {
        put(StoreApiRepository.getInstance()
                .applyWithdraw()
                .compose(this.loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showWithdrawInfo, WithdrawalSettingPresenter::ignoreError));
    }

    private void showWithdrawInfo(ApplyWithdrawResBean data) throws Exception {
        getV().fillAccountInfo(data);
    }

    /**
     * Load errors are dropped without a toast, so a failed load leaves the fields as they were.
     */
    public static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * @param alipayName      收款人姓名
     * @param alipayAccount   收款人支付宝账号
     */
    public void applyWithdraw(String alipayName, String alipayAccount, String bankAccountName, String bankName, String cardNumber) {
        if (TextUtils.isEmpty(alipayName)) {
            ToastUtils2.show("请输入收款人姓名");
            return;
        }
        if (TextUtils.isEmpty(alipayAccount)) {
            ToastUtils2.show("请输入收款人支付宝账号");
            return;
        }
        // Only the first two fields are checked; the bank account name, bank name and card number
        // are sent as given, empty or not.
        put(ApiModel.getInstance()
                .SettingWithdrawAccount(alipayName, alipayAccount, bankAccountName, bankName, cardNumber)
                .compose(this.loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(response -> onSetSuccess(response), WithdrawalSettingPresenter::toastError));
    }

    private void onSetSuccess(Object response) throws Exception {
        // The unwrapped result is unboxed as a Boolean to choose between closing and the failure
        // toast.
        if ((Boolean) response) {
            getV().closeActivity();
        } else {
            ToastUtils2.show("设置失败");
        }
    }

    public static void toastError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

}
