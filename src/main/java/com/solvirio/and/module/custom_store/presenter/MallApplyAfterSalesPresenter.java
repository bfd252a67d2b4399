/*
 * Validates an after-sale request before sending it. It rejects a request with no item chosen or
 * with no proof images, and passes the server result to the view on success.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.text.TextUtils;

import com.solvirio.and.base.BaseSelectImagePresenter;
import com.solvirio.and.bean.AfterSaleReqBean;
import com.solvirio.and.module.custom_store.activity.MallApplyAfterSalesActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;

public class MallApplyAfterSalesPresenter extends BaseSelectImagePresenter<MallApplyAfterSalesActivity> {

    /*买家发起 申请退货*/
    public void applyAfterSales(AfterSaleReqBean bean) {
        // The item check runs first, so a request missing both the item and the images only shows
        // the item message.
        if (TextUtils.isEmpty(bean.getStoreOrderDetailId())) {
            ToastUtils2.show("请选择售后商品");
            return;
        }
        // A null image list and an empty one are both rejected.
        if (bean.getImages() == null || bean.getImages().isEmpty()) {
            ToastUtils2.show("请上传凭证");
            return;
        }
        put(ApiModel.getInstance().mallApplyAfterSales(bean)
                .compose(loadingTransformer())
                .subscribe(response -> getV().onApplyAfterSalesSucc(response.getResults()),
                        e -> ToastUtils2.show(e.getMessage())));
    }
}
