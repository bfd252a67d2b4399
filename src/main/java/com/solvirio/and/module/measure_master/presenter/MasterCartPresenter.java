/*
 * Manages the cart list: it pages cart items ten at a time into the adapter list, updates an
 * item's quantity and deletes checked items. Page loading and quantity updates run without
 * loadingTransformer, unlike deletion. A successful deletion reloads the first page, which
 * replaces the list.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.activity.MasterCartActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.List;

public class MasterCartPresenter extends BasePresenterWithAdapter<MasterCartActivity> {
    private int mSize = 10;

    public MasterCartPresenter() {
        super();
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void getShopCatPage(int loadModel) {
        put(ApiModel.getInstance().shopCatPage(getPageManager().getPageIndex(loadModel),
                mSize)
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    // loadModel 1 clears before adding. resetState is called only after a
                    // successful load.
                    if (loadModel == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    getV().resetState();
                }, throwable -> ToastUtils2.show(throwable.getMessage())));
    }

    /**
     * The result of a quantity change is ignored; only errors surface, as a toast.
     */
    public void updateShopCat(String storeJinhuoOrderId, int num) {
        put(ApiModel.getInstance().updateShopCat(storeJinhuoOrderId, num)
                .map(BasicResponse::getResults)
                .subscribe(o -> {
                }, throwable -> ToastUtils2.show(throwable.getMessage())));
    }

    public void delShopCat(List<String> storeJinhuoOrderId) {
        // A null or empty selection is rejected with a toast before any request is made.
        if (storeJinhuoOrderId == null || storeJinhuoOrderId.size() <= 0) {
            ToastUtils2.show("没有选中商品");
            return;
        }
        put(ApiModel.getInstance().delShopCat(storeJinhuoOrderId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(o -> {
                    // The results are cast to boolean. On true the view drops the checked goods
                    // and page 1 is reloaded; on false nothing is shown.
                    boolean result = (boolean) o;
                    if (result) {
                        ToastUtils2.show("删除成功");
                        getV().removeCheckedGoods();
                        getShopCatPage(1);
                    }
                }, throwable -> ToastUtils2.show(throwable.getMessage())));
    }
}
