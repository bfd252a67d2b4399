/*
 * Loads fabric stores for MallMaterialListActivity ten per page, and a city list. Store pages go
 * straight to onGetMaterialListSucc along with their page number, so the activity decides whether
 * to replace or append. The adapter here only gets its empty view set.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.util.Log;

import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.activity.MallMaterialListActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

/**
 * <p>
 * 面料商家列表
 */
public class MallMaterialListPresenter extends BasePresenterWithAdapter<MallMaterialListActivity> {

    public MallMaterialListPresenter() {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    private int mSize = 10;

    public void getData(int page, String orderby, double jingdu, double weidu,String cityName) {
        // The fixed 3 and cityName are passed along with the paging values; page also goes to
        // loadingTransformer(page).
        put(ApiModel.getInstance().getFabricStoreList(getPageManager().getPageIndex(page), mSize, orderby, jingdu, weidu, 3,cityName)
                .compose(loadingTransformer(page))
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(list -> {
                    getV().onGetMaterialListSucc(page, list);
                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                }));
    }

    public void getCity(int type) {
        put(ApiModel.getInstance().getCity(type)
                .subscribe(response -> {
                    getV().onGetCitySucc(response);
                }, e -> {
                    // A failed city request is logged and shown to the user; the view gets no callback.
                    Log.d("TAG", "getCity: ", e);
                    ToastUtils.showShort(e.getMessage());
                }));
    }
}
