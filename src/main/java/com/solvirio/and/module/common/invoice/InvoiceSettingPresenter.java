/*
 * Loads and saves the store's invoice settings for InvoiceSettingActivity. loadInvoiceOptions
 * fetches the options and passes them to fillOptions. saveSettings sends four flags and, on
 * success, only toasts the server's message, leaving the view unchanged.
 */
package com.solvirio.and.module.common.invoice;

import com.solvirio.and.bean.InvoiceOptionBean;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;

public class InvoiceSettingPresenter extends BasePresenter<InvoiceSettingActivity> {
    private void onOptionsLoaded(InvoiceOptionBean optionData) throws Exception {
        getV().fillOptions(optionData);
    }
    public static void onOptionsLoadFailed(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
    public static void onSettingSaved(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
    }
    public static void onSettingSaveFailed(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void loadInvoiceOptions() {
        // The current store id from AppDataUtils is passed as both arguments of getInvoiceOption.
        put(StoreApiRepository.getInstance().getInvoiceOption(AppDataUtils.getStoreId(),AppDataUtils.getStoreId()).compose(loadingTransformer()).map(BasicResponse::getResults).subscribe(
                optionData->onOptionsLoaded(optionData),
                e->onOptionsLoadFailed(e)
        ));
    }

    /**
     * Each flag goes to updateInvoiceSetting unchanged; no range check is made here, and the
     * response is not mapped, so onSettingSaved can read its message.
     */
    public void saveSettings(int ordinaryEnabled, int specialEnabled, int paperEnabled, int electronicEnabled) {
        put(StoreApiRepository.getInstance().updateInvoiceSetting(
                ordinaryEnabled,
                specialEnabled,
                paperEnabled,
                electronicEnabled
        ).compose(loadingTransformer()).subscribe(
                response->onSettingSaved(response),
                e->onSettingSaveFailed(e)
        ));
    }
}
