/*
 * Manages the address list screen. It pages addresses into the inherited adapter list ten at a
 * time, deletes single addresses, and marks an address as default by resending it. An empty-page
 * layout is set at construction. Errors in any request are shown as toasts.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.activity.MasterAddressListActivity;
import com.solvirio.and.module.measure_master.bean.AddAddressReqBean;
import com.solvirio.and.module.measure_master.bean.AddressPageResBean;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.ArrayList;
import java.util.List;

public class MasterAddressListPresenter extends BasePresenterWithAdapter<MasterAddressListActivity> {
    private int mSize = 10;

    public MasterAddressListPresenter() {
        super();
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void getAddressPage(int loadModel) {
        put(ApiModel.getInstance().addressPage(getPageManager().getPageIndex(loadModel),
                mSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(loadModel))
                .subscribe(list -> {
                    // loadModel 1 clears before adding. refreshComplete runs only on success, so
                    // after a failure the view's refresh state is left as it was.
                    if (loadModel == 1) {
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    getV().refreshComplete();
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    public void delAddress(String storeAddressId) {
        // The delete endpoint takes a list of ids, so the single id is wrapped in a one-item list.
        ArrayList<String> params = new ArrayList<>();
        params.add(storeAddressId);
        put(ApiModel.getInstance().delAddress(params)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(o -> {
                    // The view is told which id was removed; the returned results are not checked.
                    getV().onDeleteSuccess(storeAddressId);
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    /**
     * Copies every field of the listed item into an update request, using the item's default flag
     * as the type, so the server receives the full record. The success toast appears whenever the
     * call completes without error.
     */
    public void updateAddress(AddressPageResBean item) {
        AddAddressReqBean bean = new AddAddressReqBean();
        bean.setName(item.getStoreAddressShoujianren());
        bean.setPhone(item.getStoreAddressShoujianrenPhone());
        bean.setPostalCode(item.getStoreAddressPostalCode());
        bean.setProvince(item.getStoreAddressProvince());
        bean.setCity(item.getStoreAddressCity());
        bean.setQu(item.getStoreDdressQu());
        bean.setInfo(item.getStoreDdressInfo());
        bean.setStoreAddressId(item.getStoreAddressId());
        bean.setType(item.getStoreDdressIsmoren());
        put(ApiModel.getInstance().updAddress(bean)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(o -> {
                    ToastUtils.showShort("默认地址设置成功");
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }
}
