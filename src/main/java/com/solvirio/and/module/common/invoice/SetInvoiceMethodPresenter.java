/*
 * Sends the chosen invoice type for a cart through ApiModel rather than StoreApiRepository. On
 * success it calls back into the activity's saveInvoiceMethod; on failure it toasts the error
 * message.
 */
package com.solvirio.and.module.common.invoice;

import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;
import com.solvirio.and.net.ApiModel;

public class SetInvoiceMethodPresenter extends BasePresenter<SetInvoiceMethodActivity> {
    private void onMethodSaved(BasicResponse response) throws Exception {
        getV().saveInvoiceMethod();
    }
    public static void onMethodSaveFailed(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * The response body is not inspected, so any successful emission counts as saved.
     */
    public void saveInvoiceMethod(String cartId, int invoiceType) {
        put(ApiModel.getInstance().setInvoiceMode(cartId,invoiceType).compose(loadingTransformer()).subscribe(
                response->onMethodSaved(response),
                e->onMethodSaveFailed(e)
        ));
    }
}
