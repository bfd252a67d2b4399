/*
 * Sends single-field edits of the store profile shown in UserInfoActivity through
 * StoreApiRepository. Each update method makes one request with a loading state. On success it
 * toasts a fixed success text, saves the new value through AppDataUtils, writes it into the passed
 * TextView when there is one, and calls refreshLocation on the view. Local data and the TextView
 * only change after the server accepts the value. On failure the exception message is toasted and
 * nothing is stored.
 */
package app.store.presenter;

import android.text.TextUtils;
import android.widget.TextView;

import com.solvirio.and.module.common.user.activity.UserInfoActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;

import util.ToastUtils2;

public class UserInfoPresenter extends BasePresenter<UserInfoActivity> {

    public UserInfoPresenter() {
    }

    /**
     * The string is not checked here and is passed straight to updateStoreName; on success it is
     * stored with setStoreName.
     */
    public void updateName(String s, TextView textView) {
        put(StoreApiRepository
                .getInstance()
                .updateStoreName(s)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onNameUpdated(s, textView, basicResponse), UserInfoPresenter::handleNameError));
    }

    /**
     * Runs only after the server call succeeds. The new name is saved locally before the TextView
     * shows it.
     */
    private void onNameUpdated(String s, TextView textView, BasicResponse basicResponse) throws Exception {
        ToastUtils2.show("更新成功");
        AppDataUtils.setStoreName(s);
        textView.setText(s);
        getV().refreshLocation();
    }

    public static void handleNameError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * Sends the value through updateZhuyingYewu and stores it with setStoreZhuying. No TextView is
     * updated, so refreshLocation is the only view refresh.
     */
    public void updateAvatar(String s) {
        put(StoreApiRepository
                .getInstance()
                .updateZhuyingYewu(s)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onAvatarUpdated(s, basicResponse), UserInfoPresenter::handleAvatarError));
    }

    private void onAvatarUpdated(String s, BasicResponse basicResponse) throws Exception {
        ToastUtils2.show("更新成功");
        AppDataUtils.setStoreZhuying(s);
        getV().refreshLocation();
    }

    public static void handleAvatarError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * Sends through updateInCharge and, on success, stores the value as the contact name.
     */
    public void updateNickname(String s, TextView textView) {
        put(StoreApiRepository
                .getInstance()
                .updateInCharge(s)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onNicknameUpdated(s, textView, basicResponse), UserInfoPresenter::handleNicknameError));
    }

    private void onNicknameUpdated(String s, TextView textView, BasicResponse basicResponse) throws Exception {
        ToastUtils2.show("更新成功");
        AppDataUtils.setContactName(s);
        textView.setText(s);
        getV().refreshLocation();
    }

    public static void handleNicknameError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * Only rejects strings shorter than 11 characters; longer strings and non-digit strings pass.
     * A null string throws NullPointerException from length().
     */
    public void updatePhone(String s, TextView textView) {
        if (s.length() < 11) {
            ToastUtils2.show("请输入正确的手机号");
            return;
        }
        put(StoreApiRepository
                .getInstance()
                .updateLianxiPhone(s)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onPhoneUpdated(s, textView, basicResponse), UserInfoPresenter::handlePhoneError));
    }

    private void onPhoneUpdated(String s, TextView textView, BasicResponse basicResponse) throws Exception {
        ToastUtils2.show("更新成功");
        AppDataUtils.setContactPhone(s);
        textView.setText(s);
        getV().refreshLocation();

    }

    public static void handlePhoneError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * Sends through updateFarenName; on success the value is stored with setLegalName.
     */
    public void updateRegion(String s, TextView textView) {
        put(StoreApiRepository
                .getInstance()
                .updateFarenName(s)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onRegionUpdated(textView, s, basicResponse), UserInfoPresenter::handleRegionError));
    }

    private void onRegionUpdated(TextView textView, String s, BasicResponse basicResponse) throws Exception {
        ToastUtils2.show("更新成功");
        textView.setText(s);
        AppDataUtils.setLegalName(s);
        getV().refreshLocation();
    }

    public static void handleRegionError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * Sends through updateFarenPhone; on success the value is stored with setLegalPhone.
     */
    public void updateIntro(String s, TextView textView) {
        put(StoreApiRepository
                .getInstance()
                .updateFarenPhone(s)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onIntroUpdated(s, textView, basicResponse), UserInfoPresenter::handleIntroError));
    }

    private void onIntroUpdated(String s, TextView textView, BasicResponse basicResponse) throws Exception {
        ToastUtils2.show("更新成功");
        AppDataUtils.setLegalPhone(s);
        textView.setText(s);
        getV().refreshLocation();
    }

    public static void handleIntroError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * Only the detailed address is required; province, city, district and guimo are not checked.
     * The repository call takes address before lat and log, a different order from this method's
     * parameters.
     */
    public void updateAddress(String guimo, String province, String city, String district, double lat, double log, String address) {
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请填写详细地址");
            return;
        }
        put(StoreApiRepository
                .getInstance()
                .updateStoreLocation(guimo, province, city, district, address, lat, log)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onAddressUpdated(province, city, district, log, lat, address, guimo, basicResponse), UserInfoPresenter::handleAddressError));
    }

    /**
     * Coordinates are stored as strings by concatenation, so 31.23 becomes "31.23" and 120.0
     * becomes "120.0". All seven values are saved before refreshLocation.
     */
    private void onAddressUpdated(String province, String city, String district, double log, double lat, String address, String guimo, BasicResponse basicResponse) throws Exception {
        ToastUtils2.show("更新成功");
        AppDataUtils.setProvince(province);
        AppDataUtils.setCity(city);
        AppDataUtils.setDistrict(district);
        AppDataUtils.setLongitude(log + "");
        AppDataUtils.setLatitude(lat + "");
        AppDataUtils.setArea(address);
        AppDataUtils.setFactoryGuimo(guimo);
        getV().refreshLocation();
    }

    public static void handleAddressError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * true is sent as 1 and false as 0 through updateIsHomeLiangti.
     */
    public void updateGender(boolean b) {
        put(StoreApiRepository
                .getInstance()
                .updateIsHomeLiangti(b ? 1 : 0)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onGenderUpdated(b, basicResponse), UserInfoPresenter::handleGenderError));
    }

    /**
     * Stores the same 1 or 0 with setIsShangmenLt, so the saved flag matches what was sent.
     */
    private void onGenderUpdated(boolean b, BasicResponse basicResponse) throws Exception {
        ToastUtils2.show("更新成功");
        AppDataUtils.setIsShangmenLt(b ? 1 : 0);
        getV().refreshLocation();
    }

    public static void handleGenderError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
