/*
 * Checks an after-sales request on the client and, if it passes, submits it and hands the returned
 * response bean to the activity; failures toast the error message.
 */
package app.store.presenter;

import android.text.TextUtils;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.bean.AfterSaleReqBean;
import com.solvirio.and.bean.ApplyAfterSalesRespBean;
import com.solvirio.and.module.custom_store.activity.MallApplyAfterSalesActivity;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import util.ToastUtils2;

public class MallApplyAfterSalesPresenter extends SelectImagePresenter<MallApplyAfterSalesActivity> {

    private void showApplySuccess(BasicResponse response) throws Exception {
        // The cast assumes the response results are an ApplyAfterSalesRespBean; any other type
        // throws ClassCastException here.
        getV().onApplySuccess((ApplyAfterSalesRespBean) response.getResults());
    }

    public static void showError(Throwable t) throws Exception {
        ToastUtils2.show(t.getMessage());
    }

    public void submitApply(AfterSaleReqBean req) {
        // Both checks return before any request is made, so a request without an order detail id
        // or without at least one image is never sent; each check shows its own prompt toast.
        if (TextUtils.isEmpty(req.getStoreOrderDetailId())) {
            ToastUtils2.show("请选择售后商品");
            return;
        }
        if (req.getImages() == null || req.getImages().isEmpty()) {
            ToastUtils2.show("请上传凭证");
            return;
        }
        put(StoreApiRepository.getInstance().applyAfterSales(req)
                .compose(loadingTransformer())
                .subscribe(response -> showApplySuccess(response),
                        e -> showError(e)));
    }
}
