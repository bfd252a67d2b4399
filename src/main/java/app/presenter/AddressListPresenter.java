/*
 * Drives the address list screen: it loads pages of addresses into the shared adapter, sends
 * single-address changes, and reports the results to the activity or as toasts. The instance
 * initializer gives the adapter an empty-page layout before any load. Loads ask for pageSize items
 * at the page index the page manager derives and pass the results through pageFunction. Page 1
 * replaces the list and later pages append to it. Every request is registered with put and runs
 * under the loading transformer.
 */
package app.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.activity.MasterAddressListActivity;
import com.solvirio.and.module.measure_master.bean.AddAddressReqBean;
import com.solvirio.and.module.measure_master.bean.AddressPageResBean;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.List;

public class AddressListPresenter extends BasePresenterWithAdapter<MasterAddressListActivity> {

    public int pageSize = 10;

    {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    /**
     * @param storeAddressId
     */
    public void setDefaultAddress(String storeAddressId) {
        // The repository call takes a list, so the single id is wrapped in one; on success the
        // view gets the same id back through onDeleteSuccess.
        ArrayList<String> list = new ArrayList<>();
        list.add(storeAddressId);
        put(StoreApiRepository.getInstance()
                .deleteAddresses(list)
                .compose(this.loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(response -> onDefaultSetSuccess(storeAddressId, response), AddressListPresenter::toastDefaultError));
    }

    private void onDefaultSetSuccess(String addressId, Object response) throws Exception {
        getV().onDeleteSuccess(addressId);
    }

    public static void toastDefaultError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * 加载我的收货地址
     */
    public void loadAddresses(int page) {
        put(StoreApiRepository.getInstance().getAddressPage(getPageManager().getPageIndex(page), pageSize)
                .compose(this.loadingTransformer())
                .map(BasicResponse::getResults)
                .map(this.pageFunction(page))
                .subscribe(list -> showItems(page, list), AddressListPresenter::toastListError));
    }

    /**
     * 显示收货地址列表
     *
     * @param data
     */
    private void showItems(int page, List data) throws Exception {
        // Page 1 starts a fresh list: a refresh after three loaded pages drops those 30 items,
        // while page 2 appends. refreshComplete runs afterwards so the view can end its refresh
        // state.
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(data);
        mAdapter.notifyDataSetChanged();
        getV().refreshComplete();
    }

    public static void toastListError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * 修改默认地址
     *
     * @param addressPageResBean
     */
    public void saveAddress(AddressPageResBean addressPageResBean) {
        // Copies every field of the listed address into an update request, keeping its id and its
        // stored default flag as the type, so the update carries the whole address.
        AddAddressReqBean item = new AddAddressReqBean();
        item.setName(addressPageResBean.getStoreAddressShoujianren());
        item.setPhone(addressPageResBean.getStoreAddressShoujianrenPhone());
        item.setPostalCode(addressPageResBean.getStoreAddressPostalCode());
        item.setProvince(addressPageResBean.getStoreAddressProvince());
        item.setCity(addressPageResBean.getStoreAddressCity());
        item.setQu(addressPageResBean.getStoreDdressQu());
        item.setInfo(addressPageResBean.getStoreDdressInfo());
        item.setStoreAddressId(addressPageResBean.getStoreAddressId());
        item.setType(addressPageResBean.getStoreDdressIsmoren());
        put(StoreApiRepository.getInstance()
                .updateAddress(item)
                .compose(this.loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(response -> onDefaultAddressSet(response), AddressListPresenter::toastAddressError));
    }

    public static void onDefaultAddressSet(Object response) throws Exception {
        ToastUtils.showShort("默认地址设置成功");
    }

    public static void toastAddressError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

}
