/*
 * Updates fields of the user or factory profile one at a time. Each call sends one request and,
 * only after it succeeds, shows a toast, writes the new value into AppDataUtils, updates the given
 * TextView where one is passed and calls refreshLocation. A failed request leaves both the local
 * copy and the screen unchanged.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.text.TextUtils;
import android.widget.TextView;

import com.solvirio.and.module.common.user.activity.UserInfoActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.utils.AppDataUtils;

public class PeltaLiaMessagePresenter extends BasePresenter<UserInfoActivity> {

    public void updateName(String name, TextView showText) {
        put(ApiModel.getInstance().updateUserName(name)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils2.show("更新成功");
                    AppDataUtils.setStoreName(name);
                    showText.setText(name);
                    getV().refreshLocation();
                }, e -> ToastUtils2.show(e.getMessage())));
    }

    public void updateUserTheDoor(boolean checked) {
        // true is sent as 1 and false as 0, and the same number is stored locally.
        put(ApiModel.getInstance().updateUserTheDoor(checked ? 1 : 0)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils2.show("更新成功");
                    AppDataUtils.setIsShangmenLt(checked ? 1 : 0);
                    getV().refreshLocation();
                }, e -> ToastUtils2.show(e.getMessage())));
    }

    public void updateUserRegion(String size, String province, String city, String district
            , double latitude, double longitude, String location) {
        // Only location is checked. Empty province, city or district values are sent as they are.
        if (TextUtils.isEmpty(location)) {
            ToastUtils2.show("请填写详细地址");
            return;
        }
        // The API takes location before latitude and longitude, which is the reverse of this
        // method's parameter order.
        put(ApiModel.getInstance().updateUserRegion(size, province, city, district, location, latitude, longitude)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils2.show("更新成功");
                    AppDataUtils.setProvince(province);
                    AppDataUtils.setCity(city);
                    AppDataUtils.setDistrict(district);
                    // Coordinates are stored as text, so 31.2 is saved as "31.2".
                    AppDataUtils.setLongitude(String.valueOf(longitude));
                    AppDataUtils.setLatitude(String.valueOf(latitude));
                    AppDataUtils.setArea(location);
                    AppDataUtils.setFactoryGuimo(size);
                    getV().refreshLocation();
                }, e -> ToastUtils2.show(e.getMessage())));
    }

    public void updateUserAddress(String address, TextView showText) {
        put(ApiModel.getInstance().updateUserAddress(address)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils2.show("更新成功");
                    // This writes the same Area key that updateUserRegion fills from location, so
                    // whichever call succeeds last wins.
                    AppDataUtils.setArea(address);
                    showText.setText(address);
                    getV().refreshLocation();
                }, e -> ToastUtils2.show(e.getMessage())));
    }

    public void updateUserContactPhone(String phone, TextView showText) {
        // Only the length is checked. "1380013" (7 characters) is rejected, any string of 11 or
        // more characters passes, and a null phone throws here.
        if (phone.length() < 11) {
            ToastUtils2.show("请输入正确的手机号");
            return;
        }
        put(ApiModel.getInstance().updateUserContactPhone(phone)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils2.show("更新成功");
                    AppDataUtils.setContactPhone(phone);
                    showText.setText(phone);
                    getV().refreshLocation();
                }, e -> ToastUtils2.show(e.getMessage())));
    }

    public void updateUserContactName(String name, TextView showText) {
        put(ApiModel.getInstance().updateUserContactName(name)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils2.show("更新成功");
                    AppDataUtils.setContactName(name);
                    showText.setText(name);
                    getV().refreshLocation();
                }, e -> ToastUtils2.show(e.getMessage())));
    }

    /*工厂主营*/
    public void updateUserBusiness(String intro) {
        // The intro is stored locally without being shown in any TextView, since none is passed.
        put(ApiModel.getInstance().updateUserBusiness(intro)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils2.show("更新成功");
                    AppDataUtils.setStoreZhuying(intro);
                    getV().refreshLocation();
                }, e -> ToastUtils2.show(e.getMessage())));
    }

    public void updateUserLegalPhone(String phone, TextView mTvLegalPersonPhone) {
        // Unlike updateUserContactPhone, this call does no length check before sending.
        put(ApiModel.getInstance().updateLegalePhone(phone)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils2.show("更新成功");
                    AppDataUtils.setLegalPhone(phone);
                    mTvLegalPersonPhone.setText(phone);
                    getV().refreshLocation();
                }, e -> ToastUtils2.show(e.getMessage())));
    }

    public void updateUserLegalName(String name, TextView mTvLegalPersonName) {
        put(ApiModel.getInstance().updateLegaleName(name)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils2.show("更新成功");
                    mTvLegalPersonName.setText(name);
                    AppDataUtils.setLegalName(name);
                    getV().refreshLocation();
                }, e -> ToastUtils2.show(e.getMessage())));
    }
}
