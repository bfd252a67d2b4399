/*
 * Runs the invoice-application screen for one order: it loads the invoice options of the current
 * store for the order and passes them to the view, then checks and submits an invoice request.
 * submitInvoice picks one of four branches from mailBox and invoiceType, checks the fields that
 * branch needs through the check helpers, and fills a string map with the request fields. It then
 * adds the order number and posts the map. If a check fails, a toast is shown and no request is
 * made. On success the server message is shown and the view finishes with a result.
 */
package app.store.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.solvirio.and.bean.InvoiceOptionBean;
import com.solvirio.and.module.custom_store.activity.ApplyInvoiceActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;

import java.util.HashMap;

import com.solvirio.and.utils.ParamUtils;

public class ApplyInvoicePresenter extends BasePresenter<ApplyInvoiceActivity> {

    public void loadInvoiceOptions(String orderId) {
        // The store id is read from AppDataUtils instead of being passed in. The results are
        // unwrapped from BasicResponse before they reach the view, and a failure only shows a
        // toast.
        put(StoreApiRepository.getInstance().getInvoiceOption(AppDataUtils.getStoreId(), orderId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showInvoiceOptions, ApplyInvoicePresenter::showOptionsError)
        );
    }

    private void showInvoiceOptions(InvoiceOptionBean invoiceOptionBean) throws Exception {
        getV().showInvoiceOptions(invoiceOptionBean);
    }

    private static void showOptionsError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    // deliveryType 接收情况 1.邮箱,0 地址+收件人
    public void submitInvoice(String orderNo, int mailBox, int invoiceType,
                              boolean isNomer, String WeReceiverName,
                              String WeReceiverAddress, String WeReceiverPhone,
                              String elec, String personalName,
                              String companyName, String code, String duCompanyAddress,
                              String duCompanyPhone, String duKaiHuBank, String duAccount) {

        // The map holds only the keys that the chosen branch puts in, plus orderNo. It is passed
        // through ParamUtils.clearItemIsNull just before sending.
        HashMap<String, String> hashMap = new HashMap<>();
        // mailBox 0 means delivery to a postal receiver and 1 means email, as the comment on
        // deliveryType says. With invoiceType 0, isNomer chooses between the company path (false)
        // and the personal path (true). Any pair that matches none of the first three conditions
        // lands in the final else. For example, mailBox 2 with invoiceType 0 fails all three tests
        // and is sent as an email invoice of type 1.
        if (mailBox == 0 && invoiceType == 0) {
            //地址
            if (!isNomer) {
                //企业
                if (!TextUtils.equals(checkReceiver(WeReceiverName, WeReceiverAddress, WeReceiverPhone), "success")) {
                    return;
                }

                // On this path the receiver is checked before the unit. If both are incomplete,
                // the user sees the receiver message first.
                if (!TextUtils.equals(checkUnit(companyName, code, duCompanyAddress, duCompanyPhone, duKaiHuBank, duAccount), "success")) {
                    return;
                }

                hashMap.put("deliveryType", String.valueOf(0));
                hashMap.put("consigneeName", WeReceiverName);
                hashMap.put("consigneeAddress", WeReceiverAddress);
                hashMap.put("consigneePhone", WeReceiverPhone);

                hashMap.put("unitName", companyName);
                hashMap.put("invoiceType", String.valueOf(0));
                hashMap.put("taxpayerNumber", code);
                // invoicePayable is 1 on the company paths and 0 on the personal paths. The
                // invoiceType 1 branches never set it.
                hashMap.put("invoicePayable", String.valueOf(1));
                hashMap.put("unitAddress", duCompanyAddress);
                hashMap.put("phone", duCompanyPhone);
                hashMap.put("openingBank", duKaiHuBank);
                hashMap.put("bankAccount", duAccount);

            } else {
                //个人
                if (TextUtils.isEmpty(personalName)) {
                    ToastUtils.showShort("请输入个人姓名");
                    return;
                }

                if (!TextUtils.equals(checkReceiver(WeReceiverName, WeReceiverAddress, WeReceiverPhone), "success")) {
                    return;
                }
                hashMap.put("deliveryType", String.valueOf(0));
                hashMap.put("consigneeName", WeReceiverName);
                hashMap.put("consigneeAddress", WeReceiverAddress);
                hashMap.put("invoicePayable", String.valueOf(0));
                hashMap.put("consigneePhone", WeReceiverPhone);
                hashMap.put("personalName", personalName);
                hashMap.put("invoiceType", String.valueOf(0));
            }
        } else if (mailBox == 1 && invoiceType == 0) {
            //邮箱
            if (!isNomer) {
                //企业
                if (!TextUtils.equals(checkMailbox(elec), "success")) {
                    return;
                }
                if (!TextUtils.equals(checkUnit(companyName, code, duCompanyAddress, duCompanyPhone, duKaiHuBank, duAccount), "success")) {
                    return;
                }
                hashMap.put("invoicePayable", String.valueOf(1));
                hashMap.put("invoiceType", String.valueOf(0));
                hashMap.put("deliveryType", String.valueOf(1));
                hashMap.put("mailboxAddress", elec);
                hashMap.put("unitName", companyName);
                hashMap.put("taxpayerNumber", code);
                hashMap.put("unitAddress", duCompanyAddress);
                hashMap.put("phone", duCompanyPhone);
                hashMap.put("openingBank", duKaiHuBank);
                hashMap.put("bankAccount", duAccount);
            } else {
                //个人
                if (!TextUtils.equals(checkMailbox(elec), "success")) {
                    return;
                }
                if (TextUtils.isEmpty(personalName)) {
                    ToastUtils.showShort("请输入个人姓名");
                    return;
                }
                hashMap.put("invoicePayable", String.valueOf(0));
                hashMap.put("invoiceType", String.valueOf(0));
                hashMap.put("deliveryType", String.valueOf(1));
                hashMap.put("mailboxAddress", elec);
                hashMap.put("personalName", personalName);
            }
        } else if (mailBox == 0 && invoiceType == 1) {
            //地址
            if (!TextUtils.equals(checkReceiver(WeReceiverName, WeReceiverAddress, WeReceiverPhone), "success")) {
                return;
            }
            if (!TextUtils.equals(checkUnit(companyName, code, duCompanyAddress, duCompanyPhone, duKaiHuBank, duAccount), "success")) {
                return;
            }

            hashMap.put("deliveryType", String.valueOf(0));
            hashMap.put("invoiceType", String.valueOf(1));
            hashMap.put("consigneeName", WeReceiverName);
            hashMap.put("consigneeAddress", WeReceiverAddress);
            hashMap.put("consigneePhone", WeReceiverPhone);
            hashMap.put("unitName", companyName);
            hashMap.put("taxpayerNumber", code);
            hashMap.put("unitAddress", duCompanyAddress);
            hashMap.put("phone", duCompanyPhone);
            hashMap.put("openingBank", duKaiHuBank);
            hashMap.put("bankAccount", duAccount);

        } else {//mailBox==1&&invoiceType==1
            //邮箱
            if (!TextUtils.equals(checkMailbox(elec), "success")) {
                return;
            }
            if (!TextUtils.equals(checkUnit(companyName, code, duCompanyAddress, duCompanyPhone, duKaiHuBank, duAccount), "success")) {
                return;
            }
            hashMap.put("deliveryType", String.valueOf(1));
            hashMap.put("invoiceType", String.valueOf(1));
            hashMap.put("mailboxAddress", elec);
            hashMap.put("unitName", companyName);
            hashMap.put("taxpayerNumber", code);
            hashMap.put("unitAddress", duCompanyAddress);
            hashMap.put("phone", duCompanyPhone);
            hashMap.put("openingBank", duKaiHuBank);
            hashMap.put("bankAccount", duAccount);
        }
        // The order number is added after the branches, so it is sent on every path that gets past
        // the checks.
        hashMap.put("orderNo", orderNo);
        Log.e("applyInvoice: ", hashMap.toString());
        // The request is only built once every check in the branch has passed. A failure shows the
        // exception message and leaves the screen open.
        put(
                StoreApiRepository.getInstance().sendNotice(ParamUtils.clearItemIsNull(hashMap))

                        .compose(loadingTransformer())
                        .subscribe(this::onInvoiceSaved, ApplyInvoicePresenter::showSaveError)
        );
    }

    private void onInvoiceSaved(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
        // The server message is toasted before the view closes, so it stays visible after the
        // activity finishes.
        getV().finishWithResult();
    }

    private static void showSaveError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Only companyName and code must be non-empty. The address, phone, bank and account arguments
     * are not tested here. The method returns null after a toast, or "success".
     */
    public String checkUnit(String companyName, String code, String duCompanyAddress, String duCompanyPhone, String duKaiHuBank, String duAccount) {
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showShort("请输入单位名称");
            return null;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入纳税人识别号");
            return null;
        }

        return "success";
    }

    /**
     * Returns null and shows a toast when the email is empty; otherwise returns "success".
     */
    public String checkMailbox(String elec) {
        if (TextUtils.isEmpty(elec)) {
            ToastUtils.showShort("请输入收件人邮箱");
            return null;
        }
        return "success";
    }

    /**
     * Checks name, address and phone in that order and stops at the first empty one. It returns
     * null in that case, or "success" when all three are present.
     */
    public String checkReceiver(String WeReceiverName, String WeReceiverAddress, String WeReceiverPhone) {
        if (TextUtils.isEmpty(WeReceiverName)) {
            ToastUtils.showShort("请输入收件人姓名");
            return null;
        }
        if (TextUtils.isEmpty(WeReceiverAddress)) {
            ToastUtils.showShort("请输入收件人地址");
            return null;
        }
        if (TextUtils.isEmpty(WeReceiverPhone)) {
            ToastUtils.showShort("请输入收件人手机号");
            return null;
        }
        return "success";
    }
}
