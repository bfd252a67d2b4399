/*
 * Validates the address form fields in order and, once all pass, builds one AddAddressReqBean and
 * either creates or updates the address through the store repository. The first failing check
 * shows a short toast and returns without any request. Each request runs under the presenter's
 * loading transformer, is kept with put, and is unwrapped to its results. A non-null result tells
 * the view about success, while a null result or an error becomes a toast.
 */
package app.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.measure_master.activity.MasterAddressEditActivity;
import com.solvirio.and.module.measure_master.bean.AddAddressReqBean;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

public class AddressEditPresenter extends BasePresenter<MasterAddressEditActivity> {

    /**
     * 保存地址
     *
     * @param type        0 为添加 --其他为修改
     * @param id          修改地址id
     * @param name        收货人名字
     * @param phone       收货人手机号码
     * @param code        邮编
     * @param address     省市区
     * @param areaP
     * @param areaC
     * @param areaX
     * @param detail      详细地址
     * @param currentType
     */
    public void saveAddress(int type, String id, String name, String phone, String code, String address, String areaP, String areaC, String areaX, String detail, int currentType) {

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入收货人姓名");
            return;
        }
        // Only the length is checked, so any non-empty phone of 11 or more characters passes; for
        // example, a 10-character number is rejected.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }


        // The region check fails only when the province is empty and the address label still
        // equals the picker's placeholder text; a filled label with no province passes.
        if (TextUtils.isEmpty(areaP) && TextUtils.equals(address, "请选择")) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }

        AddAddressReqBean reqBean = new AddAddressReqBean();
        reqBean.setName(name);
        reqBean.setPhone(phone);
        reqBean.setPostalCode(code);
        reqBean.setProvince(areaP);
        reqBean.setCity(areaC);
        reqBean.setQu(areaX);
        reqBean.setInfo(detail);
        // Type 0 creates the address and any other value updates it; only the update sets the
        // address id and currentType on the request.
        if (type == 0) {
            put(StoreApiRepository.getInstance().addAddress(reqBean)
                    .compose(this.loadingTransformer())
                    .map(BasicResponse::getResults)
                    .subscribe(response -> onAddSuccess(response), AddressEditPresenter::toastAddError));
        } else {
            reqBean.setStoreAddressId(id);
            reqBean.setType(currentType);
            put(StoreApiRepository.getInstance().updateAddress(reqBean)
                    .compose(this.loadingTransformer())
                    .map(BasicResponse::getResults)
                    .subscribe(response -> onUpdateSuccess(response), AddressEditPresenter::toastUpdateError));
        }
    }

    private void onAddSuccess(Object response) throws Exception {
        if (response != null) {
            getV().showAddSuccess();
        } else {
            ToastUtils.showShort("添加地址失败");
        }
    }

    public static void toastAddError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private void onUpdateSuccess(Object response) throws Exception {
        if (response != null) {
            getV().showUpdateSuccess();
        } else {
            ToastUtils.showShort("更新地址失败");
        }
    }

    public static void toastUpdateError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

}
