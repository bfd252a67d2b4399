/*
 * Sends purchase-order requests and fills in the store id of each order line before an order is
 * built. getDetails fetches goods details for each line in turn and writes each returned store id
 * into the matching bean as its factoryId, changing the caller's list in place. The other two
 * calls pass their results to the activity. Every request shows a toast with the error message on
 * failure.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.text.TextUtils;

import com.solvirio.and.bean.GoodsDetailsBean;
import com.solvirio.and.bean.PurchaseOrderBean;
import com.solvirio.and.module.custom_store.activity.CreatePurchaseOrderActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class CreatePurchaseOrderPresenter extends BasePresenter<CreatePurchaseOrderActivity> {

    public void createPurchaseOrder(String purchaseOrderStr) {
        put(ApiModel.getInstance().createPurchaseOrder(purchaseOrderStr)
                .compose(loadingTransformer())
                .subscribe(response -> getV().onCreatePurchaseOrder(response.getResults()),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    /**
     * 点了立即购买的 拼接采购单所需要的factoryId
     */
    public void getDetails(List<PurchaseOrderBean> list) {
        List<PurchaseOrderBean> newPurchaseOrderBeanList = new ArrayList<>();
        List<Flowable<BasicResponse<GoodsDetailsBean>>> fList = new ArrayList<>();
        for (PurchaseOrderBean purchaseOrderBean : list) {
            // Each request is only built here; none of them runs until concat below is subscribed.
            Flowable<BasicResponse<GoodsDetailsBean>> f =
                    ApiModel.getInstance().getMallGoodsDetails(purchaseOrderBean.getGoodsId());
            fList.add(f);
        }
        // concat subscribes to the requests in list order, one after another. If one fails, the
        // later ones are never made, and beans already updated keep their new factoryId.
        put(Flowable.concat(fList)
                .compose(loadingTransformer())
                .map(response -> {
                    // A response without results leaves every bean as it was.
                    if (response.getResults() != null) {
                        for (PurchaseOrderBean bean : list) {
                            // Every bean with this goodsId takes the store id. Two lines of one
                            // product therefore both get it, and that product is fetched twice.
                            if (TextUtils.equals(response.getResults().getGoodsId(), bean.getGoodsId())) {
                                bean.setFactoryId(response.getResults().getStoreId());
                            }
                        }
                    }
                    return response;
                })
                .toList()
                .subscribe(list1 -> {
                }, e -> ToastUtils.showShort(e.getMessage())));

    }

    public void getPersonOrderDetailPersonData(String id) {
        put(ApiModel.getInstance().getPersonOrderDetailPersonData(id)
                .compose(loadingTransformer())
                .subscribe(response -> getV().onGetCyverioDataSucc(id, response.getResults()),
                        e -> ToastUtils.showShort(e.getMessage())));
    }
}
