/*
 * Fetches the current store's invoice options and submits invoice applications for an order.
 * applyInvoice picks one of four field sets from the delivery type and invoice type, and runs the
 * matching check helpers. Each helper toasts its own message and returns "success" or null, so the
 * caller only has to stop. The chosen fields and the order number go into one map, which is
 * filtered through ParamUtils.clearItemIsNull and posted under the loading transformer. Success
 * and failure both toast a message, and success also calls applyInvoiceSucc.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.solvirio.and.module.custom_store.activity.ApplyInvoiceActivity;
import com.solvirio.and.net.ApiModel;
import com.solvirio.and.utils.ParamUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import java.util.HashMap;

public class ApplyInvoicePresenter extends BasePresenter<ApplyInvoiceActivity> {
    public void getStoreInvoiceOption(String type) {
        // The store id comes from AppDataUtils, so only the option type is passed in; the
        // unwrapped result goes to getStoreInvoiceOptionSucc.
        put(ApiModel.getInstance()
                .getStoreInvoiceOption(AppDataUtils.getStoreId(), type)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(getStoreInvoiceOptionResBean ->
                        getV().getStoreInvoiceOptionSucc(getStoreInvoiceOptionResBean),
                        throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    public void applyInvoice(String orderNo, int deliverType, int invoiceType, boolean isNormal,
                             String deliverName, String deliverAddress, String deliverPhone,
                             String mailbox, String peopleName, String unitName, String naSeIdentity,
                             String unitAddress, String phone, String openingBank, String bankAccount) {
        // The branch chosen by deliverType and invoiceType decides which keys go into this map.
        // For example, deliverType 1, invoiceType 0 and isNormal true sends invoicePayable "0",
        // invoiceType "0", deliveryType "1", mailboxAddress, personalName and orderNo.
        HashMap<String, String> param = new HashMap<>();
        // Postal delivery with invoice type 0. Here isNormal selects a personal title
        // (invoicePayable "0") or a unit title (invoicePayable "1").
        if (deliverType == 0 && invoiceType == 0) {
            if (!isNormal) {
                // TextUtils.equals compares against a null return without throwing, and the helper
                // has already shown its toast, so a bare return is enough.
                if (!TextUtils.equals("success", checkByType1(deliverName, deliverAddress, deliverPhone))) {
                    return;
                }
                if (!TextUtils.equals("success", checkByType3(unitName, naSeIdentity,
                    unitAddress, phone, openingBank, bankAccount))) {
                    return;
                }
                param.put("deliveryType", "0");
                param.put("consigneeName", deliverName);
                param.put("consigneeAddress", deliverAddress);
                param.put("consigneePhone", deliverPhone);
                param.put("unitName", unitName);
                param.put("invoiceType", "0");
                param.put("taxpayerNumber", naSeIdentity);
                param.put("invoicePayable", "1");
                param.put("unitAddress", unitAddress);
                param.put("phone", phone);
                param.put("openingBank", openingBank);
                param.put("bankAccount", bankAccount);
            } else {
                // The personal name is checked before the postal details, so an empty name is
                // reported first.
                if (TextUtils.isEmpty(peopleName)) {
                    ToastUtils.showShort("请输入个人姓名");
                    return;
                }
                if (!TextUtils.equals("success", checkByType1(deliverName, deliverAddress, deliverPhone))) {
                    return;
                }
                param.put("deliveryType", "0");
                param.put("consigneeName", deliverName);
                param.put("consigneeAddress", deliverAddress);
                param.put("invoicePayable", "0");
                param.put("consigneePhone", deliverPhone);
                param.put("personalName", peopleName);
                param.put("invoiceType", "0");
            }
        } else if (deliverType == 1 && invoiceType == 0) {
            if (!isNormal) {
                if (!TextUtils.equals("success", checkByType2(mailbox))) {
                    return;
                }
                if (!TextUtils.equals("success", checkByType3(unitName, naSeIdentity,
                    unitAddress, phone, openingBank, bankAccount))) {
                    return;
                }
                param.put("invoicePayable", "1");
                param.put("invoiceType", "0");
                param.put("deliveryType", "1");
                param.put("mailboxAddress", mailbox);
                param.put("unitName", unitName);
                param.put("taxpayerNumber", naSeIdentity);
                param.put("unitAddress", unitAddress);
                param.put("phone", phone);
                param.put("openingBank", openingBank);
                param.put("bankAccount", bankAccount);
            } else {
                // In this branch the mailbox is checked before the personal name, the reverse of
                // the postal branch.
                if (!TextUtils.equals("success", checkByType2(mailbox))) {
                    return;
                }
                if (TextUtils.isEmpty(peopleName)) {
                    ToastUtils.showShort("请输入个人姓名");
                    return;
                }
                param.put("invoicePayable", "0");
                param.put("invoiceType", "0");
                param.put("deliveryType", "1");
                param.put("mailboxAddress", mailbox);
                param.put("personalName", peopleName);
            }
        } else if (deliverType == 0 && invoiceType == 1) {
            if (!TextUtils.equals("success", checkByType1(deliverName, deliverAddress, deliverPhone))) {
                return;
            }
            if (!TextUtils.equals("success", checkByType3(unitName, naSeIdentity,
                unitAddress, phone, openingBank, bankAccount))) {
                return;
            }
            param.put("deliveryType", "0");
            param.put("invoiceType", "1");
            param.put("consigneeName", deliverName);
            param.put("consigneeAddress", deliverAddress);
            param.put("consigneePhone", deliverPhone);
            param.put("unitName", unitName);
            param.put("taxpayerNumber", naSeIdentity);
            param.put("unitAddress", unitAddress);
            param.put("phone", phone);
            param.put("openingBank", openingBank);
            param.put("bankAccount", bankAccount);
        } else {
            if (!TextUtils.equals("success", checkByType2(mailbox))) {
                return;
            }
            if (!TextUtils.equals("success", checkByType3(unitName, naSeIdentity,
                unitAddress, phone, openingBank, bankAccount))) {
                return;
            }
            param.put("deliveryType", "1");
            param.put("invoiceType", "1");
            param.put("mailboxAddress", mailbox);
            param.put("unitName", unitName);
            param.put("taxpayerNumber", naSeIdentity);
            param.put("unitAddress", unitAddress);
            param.put("phone", phone);
            param.put("openingBank", openingBank);
            param.put("bankAccount", bankAccount);
        }
        // The order number is added after the branches, so every request carries it.
        param.put("orderNo", orderNo);
        Log.e("applyInvoice: ", param.toString());
        // The map is passed through ParamUtils.clearItemIsNull before it is sent.
        put(ApiModel.getInstance()
                .applyInvoice(ParamUtils.clearItemIsNull(param))
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort(response.getResultMsg());
                    getV().applyInvoiceSucc();
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

    /**
     * @return 检测通过返回 "success"，否则返回 null
     */
    public String checkByType1(String name, String address, String phone) {
        // Checks the recipient's name, address and phone in that order, toasting only for the
        // first empty one.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入收件人姓名");
            return null;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入收件人地址");
            return null;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入收件人手机号");
            return null;
        }
        return "success";
    }

    public String checkByType2(String mailbox) {
        // Only emptiness is checked; the format of the mailbox is not.
        if (TextUtils.isEmpty(mailbox)) {
            ToastUtils.showShort("请输入收件人邮箱");
            return null;
        }
        return "success";
    }

    public String checkByType3(String unitName, String naSeIdentity,
                               String unitAddress, String phone,
                               String openingBank, String bankAccount) {
        // Only the unit name and taxpayer number are required; the unit address, phone, opening
        // bank and bank account pass through even when empty.
        if (TextUtils.isEmpty(unitName)) {
            ToastUtils.showShort("请输入单位名称");
            return null;
        }
        if (TextUtils.isEmpty(naSeIdentity)) {
            ToastUtils.showShort("请输入纳税人识别号");
            return null;
        }
        return "success";
    }
}
