/*
 * Shows and edits a store's profile. initData copies the stored values from AppDataUtils into
 * fields and views, then relabels, hides or shows rows depending on which of four storeType
 * constants matches. bindViews fills the view fields that every other method reads, so initPage
 * runs it and then bindClickListeners before super.initPage. Each click goes through
 * onViewClicked, which opens a dialog, a picker or another screen; the chosen value comes back
 * through a save method that hands it to UserInfoPresenter. Province, city, district, detail
 * address, factoryScale and the coordinates are shared fields: each address update sends all seven
 * together, and updateLocationText redraws the region, address and coordinate text from them.
 */
package com.solvirio.and.module.common.user.activity;

import com.solvirio.and.R;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.solvirio.and.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.gmaplib.MyMapLocationHelper;

import java.util.List;

import ui.dialog.EditDialog;
import ui.dialog.RichTextEditDialog;
import app.store.presenter.UserInfoPresenter;

import com.blankj.utilcode.util.RegexUtils;
import util.PickerUtils;
import util.ToastUtils2;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> {

    public TextView storeNameTv, businessTypeTv, regionTv, addressTv, locationTv, homeMeasureLabelTv, contactNameTv,
            contactPhoneTv, legalNameTv, legalPhoneTv, mainBusinessTv, photoTv, certificateTv, nameLabelTv,
            phoneLabelTv, factoryScaleTv, factoryScaleLabelTv, openCustomizedTv;
    public LinearLayout legalInfoLayout, contactInfoLayout;
    public Switch homeMeasureSwitch;

    /**
     * Read from AppDataUtils in initData and shown in businessTypeTv; no code here changes it
     * afterwards.
     */
    public String businessTypeName;
    public String storeType;//商户类型
    public String mainBusiness;//主营业务
    /**
     * Created and initialised in initPage; pickCity hands it to PickerUtils for each pick.
     */
    public CityPickerView cityPicker;
    public MyMapLocationHelper locationHelper;
    /**
     * Province, city, district and address start from AppDataUtils in initData. After that, the
     * city picker and the detail-address dialog replace them.
     */
    public String province;
    public String city;
    public String district;
    public String address;
    /**
     * A value of 0 in either coordinate makes updateLocationText print no coordinates.
     */
    public double longitude;
    public double latitude;
    /**
     * Created lazily on the first geocodeAddress call, separate from locationHelper.
     */
    public MyMapLocationHelper addressHelper;
    /**
     * Sent as the first argument of every updateAddress call, so a change here is only stored
     * together with the full address set.
     */
    public String factoryScale;
    /**
     * 初始化开关状态时跳过一次回调
     */
    public boolean skipCheckedChange = false;

    /**
     * Forwards the switch state to the presenter's updateGender. The one exception is a call made
     * while skipCheckedChange is set: that call is dropped and the flag is cleared, so at most one
     * callback is skipped.
     */
    private void onCustomizeChanged(CompoundButton buttonView, boolean isChecked) {
        if (skipCheckedChange) {
            skipCheckedChange = false;
            return;
        }
        getPresenter().updateGender(isChecked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_store_message;
    }

    @Override
    public UserInfoPresenter newP() {
        return new UserInfoPresenter();
    }

    @Override
    public void initData() {
        businessTypeName = AppDataUtils.getStoreJingyingTypeName();
        storeType = AppDataUtils.getStoreJingyingTypeId();
        province = AppDataUtils.getProvince();
        String fang = AppDataUtils.getFactoryGuimo();
        factoryScale = fang;
        city = AppDataUtils.getCity();
        district = AppDataUtils.getDistrict();
        address = AppDataUtils.getArea();
        // An empty value leaves the coordinate at 0. A non-empty value that is not a number makes
        // parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(AppDataUtils.getLongitude())) {
            longitude = Double.parseDouble(AppDataUtils.getLongitude());
        }
        if (!TextUtils.isEmpty(AppDataUtils.getLatitude())) {
            latitude = Double.parseDouble(AppDataUtils.getLatitude());
        }
        // locationTv and phoneLabelTv start hidden; only the first storeType branch below makes
        // them visible again.
        locationTv.setVisibility(View.GONE);
        phoneLabelTv.setVisibility(View.GONE);
        //商户信息初始化
        if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D", storeType)) {
            nameLabelTv.setText("量体师姓名");
            phoneLabelTv.setText("手机号");
            mainBusinessTv.setText("个人经验介绍");
            photoTv.setText("白底照片");
            certificateTv.setText("量体师资格证书");
            locationTv.setText(AppDataUtils.getContactPhone());
            //隐藏不需要的字段
            contactInfoLayout.setVisibility(View.GONE);
            legalInfoLayout.setVisibility(View.GONE);
            homeMeasureLabelTv.setVisibility(View.GONE);
            homeMeasureSwitch.setVisibility(View.GONE);

            locationTv.setVisibility(View.VISIBLE);
            phoneLabelTv.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B", storeType)) {
            photoTv.setText("工厂照片");
            locationTv.setText(province + city + district);
            homeMeasureLabelTv.setVisibility(View.GONE);
            homeMeasureSwitch.setVisibility(View.GONE);
        } else if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A", storeType)) {
            photoTv.setText("工厂照片");
            homeMeasureLabelTv.setVisibility(View.INVISIBLE);
            homeMeasureSwitch.setVisibility(View.INVISIBLE);
            homeMeasureSwitch.setEnabled(false);
            factoryScaleTv.setVisibility(View.VISIBLE);
            factoryScaleLabelTv.setVisibility(View.VISIBLE);
            factoryScaleTv.setText(AppDataUtils.getFactoryGuimo());
            locationTv.setText(province + city + district);
        } else if (TextUtils.equals("JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C", storeType)) {
            photoTv.setText("门店照片");
            locationTv.setText(province + city + district);
            factoryScaleTv.setVisibility(View.GONE);
            factoryScaleLabelTv.setVisibility(View.GONE);
            openCustomizedTv.setVisibility(View.VISIBLE);
        }

        //是否定制商品初始化
        if (!AppDataUtils.isStoreCustomizedGoods()) {
            homeMeasureLabelTv.setVisibility(View.GONE);
            homeMeasureSwitch.setVisibility(View.GONE);
        }
        storeNameTv.setText(AppDataUtils.getStoreName());
        businessTypeTv.setText(businessTypeName);
        contactNameTv.setText(AppDataUtils.getContactName());
        contactPhoneTv.setText(AppDataUtils.getContactPhone());
        legalNameTv.setText(AppDataUtils.getLegalName());
        legalPhoneTv.setText(AppDataUtils.getLegalPhone());

        // Switch.setChecked only notifies its listener when the state actually changes. The flag
        // is therefore true exactly when the switch turns on from its default off state, and
        // onCustomizeChanged drops that one callback.
        skipCheckedChange = AppDataUtils.isHomeMeasure();
        homeMeasureSwitch.setChecked(AppDataUtils.isHomeMeasure());
        // When isQuantityMeasurer is false, this replaces the locationTv text set in the branches
        // above with the coordinate string.
        updateLocationText();
        // Appends a second span in colorPrimary after the base text, for stores whose customised
        // goods are enabled.
        if (AppDataUtils.isStoreCustomizedGoods()) {
            SpanUtils.with(openCustomizedTv)
                    .append("去开通定制商品功能")
                    .append("(已开通)").setForegroundColor(getColor(com.solvirio.and.R.color.colorPrimary)).create();
        }
    }

    private void onAddressResolved(List<Address> addresses) {
        // A null or empty result sends nothing and keeps the old coordinates, even though
        // province, city and district already hold the new pick.
        if (addresses != null && !addresses.isEmpty()) {
            latitude = addresses.get(0).getLatitude();
            longitude = addresses.get(0).getLongitude();
            // Only the coordinates come from the geocoder: the picked province, city and district
            // and the detail address are kept, and all seven fields are sent together.
            updateLocationText();
            getPresenter().updateAddress(factoryScale, province, city, district, latitude, longitude, address);
        }
    }

    public final void geocodeAddress(String cityName, String districtName) {
        if (addressHelper == null) {
            addressHelper = new MyMapLocationHelper(this);
        }
        // The lookup answers through a callback, which is posted with runOnUiThread because
        // onAddressResolved changes views and calls the presenter.
        addressHelper.lookupAddressAsync(cityName, districtName, results -> runOnUiThread(() -> onAddressResolved(results)));

    }

    @Override
    public void initListener() {
        super.initListener();
        // The switch listener is the only one attached here; the click listeners are set earlier,
        // in bindClickListeners.
        homeMeasureSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onCustomizeChanged(buttonView, isChecked));
    }

    private void saveMasterName(String input) {
        getPresenter().updateName(input, storeNameTv);
    }

    private void saveMainBusiness(String input) {
        getPresenter().updateAvatar(input);
    }

    /**
     * Called with the staff-size picker's choice. It updates factoryScale and its text, then
     * resends the whole address set with the new value.
     */
    private void saveStoreName(String input) {
        factoryScaleTv.setText((input));
        factoryScale = input;
        getPresenter().updateAddress(factoryScale, province, city, district, latitude, longitude, address);
    }

    private void saveExperience(String input) {
        getPresenter().updateAvatar(input);
    }

    private void saveShopName(String input) {
        getPresenter().updateName(input, storeNameTv);
    }

    public void refreshLocation() {
        updateLocationText();
    }

    /**
     * Stores the edited detail address, redraws it, and sends it together with the current region,
     * coordinates and factoryScale.
     */
    private void saveDetailAddress(String input) {
        address = input;
        updateLocationText();
        getPresenter().updateAddress(factoryScale, province, city, district, latitude, longitude, address);
    }

    private void savePhone(String input) {
        getPresenter().updatePhone(input, locationTv);
    }

    private void saveContactName(String input) {
        getPresenter().updateNickname(input, contactNameTv);
    }

    /**
     * The input is accepted if it passes either RegexUtils.isMobileSimple or RegexUtils.isTel.
     * Otherwise only a toast is shown and nothing is sent.
     */
    private void saveContactPhone(String input) {
        if (RegexUtils.isMobileSimple(input) || RegexUtils.isTel(input)) {
            getPresenter().updatePhone(input, contactPhoneTv);
        } else {
            ToastUtils2.show("请输入正确电话号码");
        }
    }

    private void saveLegalName(String input) {
        getPresenter().updateRegion(input, legalNameTv);
    }

    private void saveLegalPhone(String input) {
        if (RegexUtils.isMobileSimple(input) || RegexUtils.isTel(input)) {
            getPresenter().updateIntro(input, legalPhoneTv);
        } else {
            ToastUtils2.show("请输入正确电话号码");
        }
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        super.initPage(savedInstanceState);
        cityPicker = new CityPickerView();
        cityPicker.init(UserInfoActivity.this);
        locationHelper = new MyMapLocationHelper(UserInfoActivity.this);
    }

    public final void showUnsupported() {
        // 暂不处理
    }

    /**
     * Opens the region picker through PickerUtils with the current province, city and district. A
     * selection overwrites all three and then starts geocoding.
     */
    public void pickCity() {
        PickerUtils.configureCityPicker(province, city, district, cityPicker, new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // A pick without a district stores null, which updateLocationText later prints as
                // "null" in the region text.
                String districtName = district != null ? district.getName() : null;
                setProvince(UserInfoActivity.this, province.getName());
                setCity(UserInfoActivity.this, city.getName());
                setDistrict(UserInfoActivity.this, districtName);
                // The values are read back through the static getters, so the geocoder gets the
                // city and district just set. Its result supplies only the coordinates.
                triggerGeocode(UserInfoActivity.this, getCity(UserInfoActivity.this), getDistrict(UserInfoActivity.this));
            }
        });
    }

    /**
     * Dispatches every click registered in bindClickListeners. businessTypeTv has no case, so its
     * click falls to default and does nothing.
     */
    public final void onViewClicked(View view) {
        switch (view.getId()) {
            // The first storeType constant opens UploadLicensePicActivity; every other type opens
            // UploadCertificateActivity. Both receive "upload" and null.
            case R.id.tv_certificate:
                if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D", storeType)) {
                        UploadLicensePicActivity.start(UserInfoActivity.this, "upload", null);
                } else {
                    UploadCertificateActivity.start(UserInfoActivity.this, "upload", null);
                }
                break;
            case R.id.tv_contact:
                EditDialog.newTextInstance("联系人姓名", "联系人姓名", contactNameTv.getText().toString(), 16).setListener(input -> saveContactName(input)).show(UserInfoActivity.this);
                break;
            case R.id.tv_contact_phone:
                EditDialog.newNumberInstance("联系人手机号码", "联系人手机号码", contactPhoneTv.getText().toString(), 12).setListener(input -> saveContactPhone(input)).show(UserInfoActivity.this);
                break;
            case R.id.tv_factory_size:
                PickerUtils.showStaffSizePicker(UserInfoActivity.this, qty -> saveStoreName(qty));
                break;
            case R.id.tv_legal_person_name:
                EditDialog.newTextInstance("法人姓名", "法人姓名", legalNameTv.getText().toString(), 16).setListener(input -> saveLegalName(input)).show(UserInfoActivity.this);
                break;
            case R.id.tv_legal_person_phone:
                EditDialog.newNumberInstance("联系人法人号码", "联系人手机号码", legalPhoneTv.getText().toString(), 12).setListener(input -> saveLegalPhone(input)).show(UserInfoActivity.this);
                break;
            case R.id.tv_location:
                if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D", storeType)) {
                        EditDialog.newTextInstance("手机号码", "手机号码", locationTv.getText().toString(), 11).setListener(input -> savePhone(input)).show(UserInfoActivity.this);
                } else {
                    // For the other store types, locationTv shows coordinates or the region, and a
                    // click on it does nothing.
                    showUnsupported();
                }
                break;
            case R.id.tv_main_service:
                // The main-business text is read from AppDataUtils again on each click, not taken
                // from the view.
                mainBusiness = AppDataUtils.getStoreZhuying();
                if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D", storeType)) {
                    RichTextEditDialog.newInstance("个人经验介绍", "个人经验介绍", mainBusiness, 150).setListener(input -> saveExperience(input)).show(UserInfoActivity.this);
                } else {
                    RichTextEditDialog.newInstance("主营业务", "主营业务", mainBusiness, 150).setListener(input -> saveMainBusiness(input)).show(UserInfoActivity.this);
                }
                break;
            case R.id.tv_measure_master_name:
                if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D", storeType)) {
                        EditDialog.newInstanceWithDefault("量体师姓名", "姓名", storeNameTv.getText().toString()).setListener(input -> saveMasterName(input)).show(UserInfoActivity.this);
                } else {
                    EditDialog.newTextInstance("商家名称", "名称", storeNameTv.getText().toString(), 15).setListener(input -> saveShopName(input)).show(UserInfoActivity.this);
                }
                break;
            case R.id.tv_receiver_address:
                // The dialog starts from the address field, which saveDetailAddress keeps up to
                // date.
                RichTextEditDialog.newInstance("详细地址", "详细地址", address, 100).setListener(input -> saveDetailAddress(input)).show(UserInfoActivity.this);
                break;
            case R.id.tv_store_photo:
                if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D", storeType)) {
                    ActivityUtils.startActivity(UploadMasterPicActivity.class);
                } else {
                    ActivityUtils.startActivity(UploadStorePicActivity.class);
                }
                break;
            case R.id.tv_to_open_customized:
                ActivityUtils.startActivity(OpenCustomizedActivity.class);
                break;
            case R.id.tv_zone:
                pickCity();
                break;
            default:
                break;
        }
    }

    /**
     * Looks up every view the activity uses. It has to run before anything reads these fields, and
     * the clickable ones are wired in bindClickListeners.
     */
    public final void bindViews() {
        legalPhoneTv = findViewById(R.id.tv_legal_person_phone);
        contactInfoLayout = findViewById(R.id.layout_right_bottom_label);
        contactNameTv = findViewById(R.id.tv_contact);
        mainBusinessTv = findViewById(R.id.tv_main_service);
        nameLabelTv = findViewById(R.id.tv_name_label);
        legalInfoLayout = findViewById(R.id.layout_right_bottom);
        photoTv = findViewById(R.id.tv_store_photo);
        regionTv = findViewById(R.id.tv_zone);
        contactPhoneTv = findViewById(R.id.tv_contact_phone);
        businessTypeTv = findViewById(R.id.tv_merchant_type);
        factoryScaleLabelTv = findViewById(R.id.tv_factory_size_tag);
        legalNameTv = findViewById(R.id.tv_legal_person_name);
        phoneLabelTv = findViewById(R.id.tv_location_label);
        homeMeasureSwitch = findViewById(R.id.tv_switch);
        storeNameTv = findViewById(R.id.tv_measure_master_name);
        factoryScaleTv = findViewById(R.id.tv_factory_size);
        locationTv = findViewById(R.id.tv_location);
        addressTv = findViewById(R.id.tv_receiver_address);
        certificateTv = findViewById(R.id.tv_certificate);
        homeMeasureLabelTv = findViewById(R.id.tv_if_measure_offline);
        openCustomizedTv = findViewById(R.id.tv_to_open_customized);
    }

    /**
     * Every click goes to onViewClicked, which picks the action by view id.
     */
    public final void bindClickListeners() {
        storeNameTv.setOnClickListener(v -> onViewClicked(v));
        businessTypeTv.setOnClickListener(v -> onViewClicked(v));
        regionTv.setOnClickListener(v -> onViewClicked(v));
        addressTv.setOnClickListener(v -> onViewClicked(v));
        locationTv.setOnClickListener(v -> onViewClicked(v));
        contactNameTv.setOnClickListener(v -> onViewClicked(v));
        contactPhoneTv.setOnClickListener(v -> onViewClicked(v));
        legalNameTv.setOnClickListener(v -> onViewClicked(v));
        factoryScaleTv.setOnClickListener(v -> onViewClicked(v));
        legalPhoneTv.setOnClickListener(v -> onViewClicked(v));
        mainBusinessTv.setOnClickListener(v -> onViewClicked(v));
        photoTv.setOnClickListener(v -> onViewClicked(v));
        certificateTv.setOnClickListener(v -> onViewClicked(v));
        openCustomizedTv.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * Static accessors for province, city and district. The anonymous picker listener in pickCity
     * uses them to reach the activity's fields.
     */
    public static String getCity(UserInfoActivity activity) {
        return activity.city;
    }

    public static String getDistrict(UserInfoActivity activity) {
        return activity.district;
    }

    public static void setCity(UserInfoActivity activity, String value) {
        activity.city = value;
    }

    public static void setDistrict(UserInfoActivity activity, String value) {
        activity.district = value;
    }

    public static void setProvince(UserInfoActivity activity, String value) {
        activity.province = value;
    }

    public static void triggerGeocode(UserInfoActivity activity, String city, String district) {
        activity.geocodeAddress(city, district);
    }

    /**
     * Redraws the coordinate, address and region text from the fields. The coordinate text is
     * skipped when AppDataUtils.isQuantityMeasurer is true, so locationTv keeps its current text.
     */
    public final void updateLocationText() {
        StringBuffer coordinates = null;
        if (!AppDataUtils.isQuantityMeasurer()) {
            coordinates = new StringBuffer();
            // If either value is 0 the buffer stays empty, and setting it clears locationTv.
            if (longitude != 0 && latitude != 0) {
                String v1 = Double.toString(longitude);
                String v2 = Double.toString(latitude);
                coordinates.append('(');
                // Each number is cut to its first 12 characters. For example, longitude
                // 113.324520124567 prints as "113.32452012", so the text looks like
                // "(113.32452012,23.1291...)".
                if (v1.length() > 12) {
                    coordinates.append(v1.substring(0, 12));
                } else {
                    coordinates.append(v1);
                }
                coordinates.append(',');
                if (v2.length() > 12) {
                    coordinates.append(v2.substring(0, 12));
                } else {
                    coordinates.append(v2);
                }
                coordinates.append(')');
            }
            locationTv.setText(coordinates);
        }
        addressTv.setText(address);
        // String.format prints a null part as "null".
        regionTv.setText(String.format("%s-%s-%s", province, city, district));
    }

    @Override
    public void onDestroy() {
        // locationHelper is cleared after the superclass teardown.
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper = null;
        }
    }
}
