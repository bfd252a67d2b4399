/*
 * Validates an address form and then creates a new address or updates an existing one, depending
 * on a mode value. Validation stops at the first failing field and shows a toast. Both paths build
 * the same request bean; only updates add the address id and type.
 */
package com.solvirio.and.module.measure_master.presenter;

import android.text.TextUtils;

import com.solvirio.and.module.measure_master.activity.MasterAddressEditActivity;
import com.solvirio.and.module.measure_master.bean.AddAddressReqBean;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class MasterAddressEditPresenter extends BasePresenter<MasterAddressEditActivity> {
    /**
     * fixAddress takes its own mType parameter, which hides this field inside that method, so the
     * field does not choose the path there.
     */
    public int mType = 0;

    /**
     * mType 0 adds the address; any other value updates the record named by storeAddressId and
     * sets its type.
     */
    public void fixAddress(int mType,
                           String storeAddressId,
                           String name,
                           String phone,
                           String code,
                           String address,
                           String province,
                           String city,
                           String qu,
                           String info,
                           int type) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入收货人姓名");
            return;
        }
        // Phones shorter than 11 characters are rejected; longer ones pass.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        // The region counts as missing only when province is empty and address still reads "请选择".
        // address is not put into the request; it serves only this check.
        if (TextUtils.isEmpty(province) && TextUtils.equals(address, "请选择")) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(info)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }

        AddAddressReqBean bean = new AddAddressReqBean();
        bean.setName(name);
        bean.setPhone(phone);
        bean.setPostalCode(code);
        bean.setProvince(province);
        bean.setCity(city);
        bean.setQu(qu);
        bean.setInfo(info);
        if (mType == 0) {
            put(ApiModel.getInstance().addAddress(bean)
                    .compose(loadingTransformer())
                    .map(BasicResponse::getResults)
                    .subscribe(o -> {
                        // A null results value is treated as a failed add; any non-null value
                        // counts as success.
                        if (o != null) {
                            getV().showAddSuccess();
                        } else {
                            ToastUtils.showShort("添加地址失败");
                        }
                    }, throwable -> ToastUtils.showShort(throwable.getMessage())));

        } else {
            bean.setStoreAddressId(storeAddressId);
            bean.setType(type);
            put(ApiModel.getInstance().updAddress(bean)
                    .compose(loadingTransformer())
                    .map(BasicResponse::getResults)
                    .subscribe(o -> {
                        // As with adding, only a null results value counts as a failed update.
                        if (o != null) {
                            getV().showUpdateSuccess();
                        } else {
                            ToastUtils.showShort("更新地址失败");
                        }
                    }, throwable -> ToastUtils.showShort(throwable.getMessage())));
        }

    }
}
